/*
 * Compile-time stand-in: declares the members of the device maker's InputManager that this package
 * calls, setAlternateKeyboardLayoutForInputDevice among them. Never packed: the system's class runs.
 */
package android.hardware.input;

import android.os.Handler;

public final class InputManager {
    public interface InputDeviceListener {
        void onInputDeviceAdded(int deviceId);

        void onInputDeviceRemoved(int deviceId);

        void onInputDeviceChanged(int deviceId);
    }

    public native void registerInputDeviceListener(InputDeviceListener listener, Handler handler);

    public native void unregisterInputDeviceListener(InputDeviceListener listener);

    public native KeyboardLayout[] getKeyboardLayouts();

    public native void setAlternateKeyboardLayoutForInputDevice(String inputDeviceDescriptor,
            String keyboardLayoutDescriptor);
}
