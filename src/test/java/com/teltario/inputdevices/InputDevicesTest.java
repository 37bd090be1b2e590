/*
 * Robolectric tests of InputDeviceService, which keeps the keyboard layouts of one package,
 * registers one input device listener and remembers a layout SKU broadcast by senders holding
 * SET_KEYBOARD_LAYOUT. The helpers share one application context: start grants the permission and
 * starts the service, send broadcasts the SKU and package and then runs the main looper, and
 * attach makes a device visible through the shadowed InputManager. deviceListeners reads
 * InputManagerGlobal's listener list by reflection. Any path that reaches the maker's layout call
 * ends in NoSuchMethodError, so the tests use that error to detect the call.
 */
package com.teltario.inputdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.input.InputManager;
import android.hardware.input.InputManagerGlobal;
import android.hardware.input.KeyboardLayout;
import android.os.Looper;
import android.view.InputDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InputDevicesTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private ServiceController<InputDeviceService> start(Intent intent) {
        // Granted before starting so that later broadcasts from this test pass the service's
        // sender check; without it a send changes nothing.
        shadowOf(context).grantPermissions("android.permission.SET_KEYBOARD_LAYOUT");
        // With a null intent the service falls back to its own package, whose layouts the start
        // test counts.
        return Robolectric.buildService(InputDeviceService.class, intent).create().startCommand(0, 1);
    }

    private void send(String sku, String packageName) {
        context.sendBroadcast(new Intent(InputDeviceService.ACTION_SET_ALTERNATE_KEYBOARD_LAYOUT)
                .putExtra(InputDeviceService.ALTERNATE_KEYBOARD_LAYOUT_SKU, sku)
                .putExtra(InputDeviceService.ALTERNATE_KEYBOARD_LAYOUT_PKG_NAME, packageName));
        // The receiver only runs when the main looper idles, so without this the asserts would
        // still see the old fields.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void attach(int id, int sources, int keyboardType) {
        shadowOf(context.getSystemService(InputManager.class)).addInputDevice(new InputDevice.Builder()
                .setId(id).setSources(sources).setKeyboardType(keyboardType).build());
    }

    private static List<?> deviceListeners() {
        // The size of this private list tells whether the service's listener is registered.
        return ReflectionHelpers.getField(InputManagerGlobal.getInstance(), "mInputDeviceListeners");
    }

    @Test
    public void everyIdTheCodeHoldsNamesItsResource() throws Exception {
        // Each R field's int id must resolve to an entry of the same name, so an id pointing at
        // another resource fails here.
        for (Class<?> type : new Class<?>[] {R.string.class, R.raw.class, R.xml.class}) {
            for (Field field : type.getFields()) {
                assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)));
            }
        }
    }

    @Test
    public void startKeepsTheLayoutsOfThePackageItIsGiven() {
        InputDeviceService service = start(null).get();
        assertEquals(1, deviceListeners().size());
        // 42 layouts are read through ShadowKeyboardLayoutInputManager from the package's
        // meta-data XML; entry 6 is de_ch, with descriptor package/receiver/name and the
        // receiver's label as collection.
        assertEquals(42, service.mKeyboardLayouts.size());
        KeyboardLayout deCh = service.mKeyboardLayouts.get(6);
        assertEquals("com.teltario.inputdevices/com.teltario.inputdevices.InputDeviceReceiver/"
                + "keyboard_layout_de_ch", deCh.getDescriptor());
        assertEquals("German (Switzerland)", deCh.getLabel());
        assertEquals("Keyboard layouts", deCh.getCollection());

        Intent other = new Intent().putExtra(InputDeviceService.ALTERNATE_KEYBOARD_LAYOUT_PKG_NAME, "com.example");
        // No layout belongs to com.example, so the list is empty.
        assertTrue(start(other).get().mKeyboardLayouts.isEmpty());
    }

    @Test
    public void skuBroadcastSetsTheLayoutOnFullKeyboardsWhenTheSkuChanges() {
        // Created but not started, so no listener is registered until a permitted broadcast
        // arrives.
        InputDeviceService service = Robolectric.buildService(InputDeviceService.class).create().get();
        attach(3, InputDevice.SOURCE_MOUSE, InputDevice.KEYBOARD_TYPE_NONE);
        send("fr_fr", "com.example"); // a sender without the permission changes nothing
        assertNull(service.mPackageName);
        shadowOf(context).grantPermissions("android.permission.SET_KEYBOARD_LAYOUT");
        send("DE_CH", "com.teltario"); // before the start
        assertEquals("com.teltario", service.mPackageName);
        assertEquals(1, deviceListeners().size());
        // "DE_CH" is stored lowercased as "de_ch".
        assertEquals("de_ch", service.mLastAlternateKeyboardLayoutSku);
        send(null, null);
        assertNull(service.mLastAlternateKeyboardLayoutSku);
        // Only a mouse is attached, so the new SKU is remembered without the maker's call.
        send("de_ch", null);
        attach(7, InputDevice.SOURCE_KEYBOARD, InputDevice.KEYBOARD_TYPE_ALPHABETIC);
        // "De_Ch" lowercases to the remembered "de_ch", so nothing is set even with the keyboard
        // attached; "fr_fr" then differs and reaches the call.
        send("De_Ch", null);
        assertThrows(NoSuchMethodError.class, () -> send("fr_fr", null)); // the maker's call: see README
    }

    @Test
    public void keyboardPluggedOrUnpluggedGetsTheRememberedLayout() {
        InputDeviceService service = start(null).get();
        send("de_ch", null);
        // Device 7 is not attached yet, so this returns without the maker's call.
        service.onInputDeviceAdded(7);
        attach(7, InputDevice.SOURCE_KEYBOARD, InputDevice.KEYBOARD_TYPE_ALPHABETIC);
        assertThrows(NoSuchMethodError.class, () -> service.onInputDeviceAdded(7));
        // Removal also reaches the maker's call with the remembered layout.
        assertThrows(NoSuchMethodError.class, () -> service.onInputDeviceRemoved(7));
    }

    @Test
    public void stopUnregistersAndForgets() {
        ServiceController<InputDeviceService> controller = start(null);
        InputDeviceService service = controller.get();
        send("de_ch", null);
        controller.destroy();
        assertNull(service.mIm);
        assertNull(service.mLastAlternateKeyboardLayoutSku);
        assertTrue(service.mKeyboardLayouts.isEmpty());
        assertTrue(deviceListeners().isEmpty());
        // After destroy a broadcast leaves the SKU null.
        send("fr_fr", null);
        assertNull(service.mLastAlternateKeyboardLayoutSku);
    }
}
