package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Looper;

import com.tellevo.file.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Wi-Fi Direct screen creates a P2P group when its button is pressed and tells how it went. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WifiDirectActivityTest {

    @Test
    public void createGroupButtonReportsTheOutcome() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<WifiDirectActivity> controller = Robolectric.buildActivity(WifiDirectActivity.class).setup();
        WifiDirectActivity activity = controller.get();
        WifiP2pManager manager = (WifiP2pManager) activity.getSystemService(Context.WIFI_P2P_SERVICE);

        activity.findViewById(R.id.createGroupButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());

        shadowOf(manager).setNextActionFailure(WifiP2pManager.BUSY);
        activity.findViewById(R.id.createGroupButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }
}
