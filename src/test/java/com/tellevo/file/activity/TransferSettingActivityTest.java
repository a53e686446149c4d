package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import host.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The transfer settings' random-name switch: on, it shows and stores a new random name; off, the custom name. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferSettingActivityTest {
    @Test
    public void randomNameSwitchShowsAndStoresANewName() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("LanChatRandomNameOn", false).putString("LanChatCustomName", "Ann")
                .putString("LanChatRandomName", "Old").commit();
        TransferSettingActivity activity = Robolectric.buildActivity(TransferSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SwitchCompat random = (SwitchCompat) activity.binding.c;
        EditText name = (EditText) activity.binding.e;
        assertEquals("Ann", name.getText().toString());

        random.setChecked(true);
        String shown = name.getText().toString();
        assertFalse(name.isEnabled());
        assertNotEquals("Ann", shown);
        assertNotEquals("Old", shown);
        for (int tries = 0; !shown.equals(prefs.getString("LanChatRandomName", "")) || !prefs.getBoolean("LanChatRandomNameOn", false); tries++) {
            assertTrue("the name was not stored", tries < 500);
            Thread.sleep(10);
        }

        random.setChecked(false);
        assertEquals("Ann", name.getText().toString());
        assertTrue(name.isEnabled());
    }
}
