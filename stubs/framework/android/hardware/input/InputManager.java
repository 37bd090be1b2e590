/*
 * Compile-only stand-in for the device maker's InputManager: the members this package calls.
 */
package android.hardware.input;

import android.os.Handler;

public final class InputManager {
    public interface InputDeviceListener {
        void onInputDeviceAdded(int deviceId);

        void onInputDeviceRemoved(int deviceId);

        void onInputDeviceChanged(int deviceId);
    }

    /**
     * Native with no body here, whereas the framework implements this as an ordinary Java method.
     */
    public native void registerInputDeviceListener(InputDeviceListener listener, Handler handler);

    public native void unregisterInputDeviceListener(InputDeviceListener listener);

    public native KeyboardLayout[] getKeyboardLayouts();

    public native void setAlternateKeyboardLayoutForInputDevice(String inputDeviceDescriptor,
            String keyboardLayoutDescriptor);
}
