package com.teltario.inputdevices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * should do nothing for this package.
 */
public class InputDeviceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
