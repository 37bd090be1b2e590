/*
 * Stand-in for the system's input manager service: lists the layouts in the XML meta-data of every
 * receiver of ACTION_QUERY_KEYBOARD_LAYOUTS.
 */
package com.teltario.inputdevices;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.hardware.input.InputManager;
import android.hardware.input.KeyboardLayout;
import android.os.LocaleList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputManager;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

@Implements(InputManager.class)
public class ShadowKeyboardLayoutInputManager extends ShadowInputManager {
    private static final String NS = "http://schemas.android.com/apk/res/android";

    @Implementation
    protected KeyboardLayout[] getKeyboardLayouts() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<KeyboardLayout> layouts = new ArrayList<>();
        for (ResolveInfo info : pm.queryBroadcastReceivers(
                new Intent(InputManager.ACTION_QUERY_KEYBOARD_LAYOUTS), PackageManager.GET_META_DATA)) {
            ActivityInfo receiver = info.activityInfo;
            XmlResourceParser xml = receiver.loadXmlMetaData(pm, InputManager.META_DATA_KEYBOARD_LAYOUTS);
            for (int event; xml != null && (event = xml.next()) != XmlPullParser.END_DOCUMENT; ) {
                if (event == XmlPullParser.START_TAG && xml.getName().equals("keyboard-layout")) {
                    // Locales, layout type and vendor and product ids are fixed here (empty, 0,
                    // -1, -1), whereas the system service reads them from the element's
                    // attributes.
                    layouts.add(new KeyboardLayout(
                            receiver.packageName + "/" + receiver.name + "/" + xml.getAttributeValue(NS, "name"),
                            pm.getResourcesForApplication(receiver.applicationInfo)
                                    .getString(xml.getAttributeResourceValue(NS, "label", 0)),
                            receiver.loadLabel(pm).toString(), 0, LocaleList.getEmptyLocaleList(), 0, -1, -1));
                }
            }
        }
        return layouts.toArray(new KeyboardLayout[0]);
    }
}
