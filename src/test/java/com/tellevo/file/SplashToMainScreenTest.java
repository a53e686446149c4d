package com.tellevo.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import cn.talbetor.common.PermissionUtil;

/**
 * The start beyond the splash screen: SplashActivity's SplashTask/proceed path opens the main screen (Whale),
 * which comes up. The Application is made once the device has its shared storage, as in SplashActivityTest.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashToMainScreenTest {

    private Application startApp() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        return RuntimeEnvironment.getApplication();
    }

    private static SplashActivity runSplash(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return splash;
    }

    private static Intent assertOpensMainScreenOnce(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Whale.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void launcherStartEndsInTheMainScreen() {
        Application app = startApp();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        SplashActivity splash = runSplash(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // SplashTask steps 1 and 2 both call proceed; the main screen is started once.
        Intent next = assertOpensMainScreenOnce(splash);

        // Not resumed: Whale.onResume opens FileInfoDatabase, whose Room implementation is still in src/pending.
        Whale whale = Robolectric.buildActivity(Whale.class, next).create().start().get();
        assertFalse(whale.isFinishing());
        assertNotNull(whale.findViewById(R.id.whalePager));
        assertEquals(app.getString(R.string.app_name), whale.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void splashGoesOnWithoutStoragePermissionAndStaysWithoutMainScreenWhenAsked() {
        Application app = startApp();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Storage not granted: the splash asks for it; a refusal still goes on to the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertArrayEquals(PermissionUtil.REQUIRED_PERMISSIONS, request.requestedPermissions);
        shadowOf(splash).clearNextStartedActivities();
        splash.onRequestPermissionsResult(0, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertOpensMainScreenOnce(splash);

        // A start that says isGoWhale=false only closes the splash screen.
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        SplashActivity quiet = runSplash(new Intent(launch).putExtra("isGoWhale", false));
        assertNull(shadowOf(quiet).getNextStartedActivity());
        assertTrue(quiet.isFinishing());
    }
}
