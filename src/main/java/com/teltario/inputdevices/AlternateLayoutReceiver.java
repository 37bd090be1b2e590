/*
 * Handles the set-alternate-layout broadcast for its owning service. On first use it fills in the
 * service's package name and input manager. It then lower-cases the requested SKU and hands it to
 * the service only when it differs from the last one applied.
 */
package com.teltario.inputdevices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * This receiver set the keyboard layout of all input devices to alternative layout.
 */
class AlternateLayoutReceiver extends BroadcastReceiver {
    final InputDeviceService service;

    AlternateLayoutReceiver(InputDeviceService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals(InputDeviceService.ACTION_SET_ALTERNATE_KEYBOARD_LAYOUT)) {
            // The package name must be in place before init(), which filters layouts by it and
            // otherwise falls back to this app's own package.
            if (service.mPackageName == null) {
                service.mPackageName = intent
                        .getStringExtra(InputDeviceService.ALTERNATE_KEYBOARD_LAYOUT_PKG_NAME);
            }

            if (service.mIm == null) {
                service.init();
            }

            String alternateKeyboardLayoutSku = intent.getStringExtra(
                    InputDeviceService.ALTERNATE_KEYBOARD_LAYOUT_SKU);
            if (alternateKeyboardLayoutSku != null) {
                alternateKeyboardLayoutSku = alternateKeyboardLayoutSku.toLowerCase();
            }
            // Two nulls compare equal here, so a first broadcast without an SKU does nothing; "DE"
            // becomes "de" and is applied once.
            if (!TextUtils.equals(alternateKeyboardLayoutSku, service.mLastAlternateKeyboardLayoutSku)) {
                service.setAlternateKeyboardLayout(alternateKeyboardLayoutSku);
            }
        }
    }
}
