package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import cn.talbetor.common.PermissionUtil;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.activity.DownloadSelectActivity;
import com.tellevo.file.activity.FilesActivity;
import com.tellevo.file.activity.FtpServerActivity;
import com.tellevo.file.activity.OtgActivity;
import com.tellevo.file.activity.RemoteManagerActivity;

/**
 * The main screen (Whale) as the launcher opens it: its drawer's fixed entries open their screens.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenTest {

    /** Launcher → splash → main screen, with storage granted. */
    private static Whale startMainScreen() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Whale.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Whale.class, next).create().start().get();
    }

    private static void assertOpens(Whale whale, int itemId, Class<?> screen) {
        shadowOf(whale).clearNextStartedActivities();
        Menu menu = whale.navigationView.getMenu();
        assertTrue(menu.performIdentifierAction(itemId, 0));
        Intent started = shadowOf(whale).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        Whale whale = startMainScreen();
        assertOpens(whale, R.id.nav_otg, OtgActivity.class);
        assertOpens(whale, R.id.nav_app, AppsActivity.class);
        assertOpens(whale, R.id.nav_ftp, FtpServerActivity.class);
        assertOpens(whale, R.id.nav_doc, FilesActivity.class);
        assertOpens(whale, R.id.nav_download, DownloadSelectActivity.class);
        assertOpens(whale, R.id.nav_settings, SettingActivity.class);
        assertOpens(whale, R.id.nav_remote, RemoteManagerActivity.class);
    }
}
