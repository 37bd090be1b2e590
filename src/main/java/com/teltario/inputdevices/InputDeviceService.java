/*
 * Keeps an alternate keyboard layout applied to the physical full keyboards. onStartCommand or the
 * first broadcast calls init, which obtains the InputManager, registers for device events and
 * caches the system layouts whose descriptor contains the package name. Broadcasts routed through
 * AlternateLayoutReceiver pick a layout by SKU substring and apply it to the current keyboards.
 * The remembered SKU is reapplied to devices added or changed later, and onDestroy clears the
 * layout and resets this state.
 */
package com.teltario.inputdevices;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.input.InputManager;
import android.hardware.input.KeyboardLayout;
import android.os.IBinder;
import android.view.InputDevice;

import java.util.Iterator;
import java.util.Vector;

/**
 * This service set the keyboard layout of all input devices to alternative layout.
 */
public class InputDeviceService extends Service implements InputManager.InputDeviceListener {
    public static final String TAG = "InputDeviceService";

    public static final String ACTION_SET_ALTERNATE_KEYBOARD_LAYOUT = "com.teltario.ime.inputdevices.action.SET_ALTERNATE_KEYBOARD_LAYOUT";
    public static final String ALTERNATE_KEYBOARD_LAYOUT_SKU = "alternate_keyboard_layout_sku";
    public static final String ALTERNATE_KEYBOARD_LAYOUT_PKG_NAME = "alternate_keyboard_layout_pkg_name";

    InputManager mIm = null;
    /**
     * Lower-cased SKU last applied; null means no alternate layout, and it is what new or changed
     * devices receive.
     */
    String mLastAlternateKeyboardLayoutSku = null;
    String mPackageName = null;

    /**
     * Layouts from the package named by mPackageName, filled by init and emptied in onDestroy.
     */
    Vector<KeyboardLayout> mKeyboardLayouts = new Vector<>();

    /**
     * Returns the first cached layout whose lower-cased descriptor contains the SKU, so the SKU
     * must already be lower case. A null SKU or no match gives null, which clears the alternate
     * layout when passed on.
     */
    private String getKeyboardLayoutDescriptor(String sku) {
        if (sku != null && mKeyboardLayouts.size() > 0) {
            for (Iterator<KeyboardLayout> iter = mKeyboardLayouts.iterator(); iter.hasNext();) {
                KeyboardLayout layout = iter.next();
                String descriptor = layout.getDescriptor();
                if (descriptor.toLowerCase().contains(sku)) {
                    return descriptor;
                }
            }
        }
        return null;
    }

    /**
     * The mIm check makes repeat calls from onStartCommand and the receiver do nothing after the
     * first.
     */
    final void init() {
        if (mIm == null) {
            mIm = (InputManager) getSystemService(Context.INPUT_SERVICE);
            mIm.registerInputDeviceListener(this, null);

            mKeyboardLayouts.clear();
            KeyboardLayout[] layouts = mIm.getKeyboardLayouts();
            if (mPackageName == null) {
                mPackageName = this.getPackageName();
            }
            for (KeyboardLayout layout : layouts) {
                if (layout.getDescriptor().contains(mPackageName)) {
                    mKeyboardLayouts.add(layout); // filter out non-interested
                                                  // keyboard layouts
                }
            }
        }
    }

    /**
     * A null or unmatched SKU passes a null descriptor to each keyboard. The SKU is recorded even
     * when nothing matched, so later devices get the same result.
     */
    final void setAlternateKeyboardLayout(String sku) {
        String desc = getKeyboardLayoutDescriptor(sku);
        int[] deviceIds = InputDevice.getDeviceIds();
        for (int id : deviceIds) {
            InputDevice device = InputDevice.getDevice(id);
            if (device != null) {
                if (!device.isVirtual() && device.isFullKeyboard()) {
                    String deviceDesc = device.getDescriptor();
                    mIm.setAlternateKeyboardLayoutForInputDevice(deviceDesc, desc);
                }
            }
        }

        mLastAlternateKeyboardLayoutSku = sku;
    }

    private void setAlternateKeyboardLayoutForInputDevice(String sku, int deviceId) {
        String desc = getKeyboardLayoutDescriptor(sku);

        InputDevice device = InputDevice.getDevice(deviceId);
        if (device != null) {
            if (!device.isVirtual() && device.isFullKeyboard()) {
                String deviceDesc = device.getDescriptor();
                mIm.setAlternateKeyboardLayoutForInputDevice(deviceDesc, desc);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter filter = new IntentFilter(ACTION_SET_ALTERNATE_KEYBOARD_LAYOUT);
        // Only senders holding the SET_KEYBOARD_LAYOUT permission can deliver the action.
        registerReceiver(mReceiver, filter, "android.permission.SET_KEYBOARD_LAYOUT", null);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mReceiver);
        // Clears the alternate layout on the keyboards before mIm is released below.
        setAlternateKeyboardLayout(null);
        if (mIm != null) {
            mIm.unregisterInputDeviceListener(this);
            mIm = null;
        }
        mLastAlternateKeyboardLayoutSku = null;
        mKeyboardLayouts.clear();

        super.onDestroy();
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        setAlternateKeyboardLayoutForInputDevice(mLastAlternateKeyboardLayoutSku, deviceId);
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
        setAlternateKeyboardLayoutForInputDevice(mLastAlternateKeyboardLayoutSku, deviceId);
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        // A null SKU clears the layout for that id if the device is still reported.
        setAlternateKeyboardLayoutForInputDevice(null, deviceId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mPackageName == null && intent != null) {
            mPackageName = intent.getStringExtra(ALTERNATE_KEYBOARD_LAYOUT_PKG_NAME);
        }

        init();

        // The system will not restart the service with a null intent after killing it.
        return START_NOT_STICKY;
    }

    /**
     * The field initialiser runs before onCreate, so the receiver exists when it is registered
     * there.
     */
    private BroadcastReceiver mReceiver = new AlternateLayoutReceiver(this);
}
