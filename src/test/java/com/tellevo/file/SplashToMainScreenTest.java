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
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
 * which comes up and lists the storage root. The Application is made once the device has its shared storage, as in SplashActivityTest.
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

    /** The texts shown in the rows of the screen's lists. */
    private static void listedNames(View v, boolean inList, List<String> out) {
        if (inList && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) listedNames(g.getChildAt(i), inList || v instanceof RecyclerView, out);
        }
    }

    @Test
    public void launcherStartEndsInTheMainScreen() throws Exception {
        Application app = startApp();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        SplashActivity splash = runSplash(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // SplashTask steps 1 and 2 both call proceed; the main screen is started once.
        Intent next = assertOpensMainScreenOnce(splash);

        // What the storage root holds when the main screen comes up: a folder and a file.
        File root = Environment.getExternalStorageDirectory();
        assertTrue(new File(root, "Holiday photos").mkdirs());
        Files.write(new File(root, "notes.txt").toPath(), new byte[12]);

        Whale whale = Robolectric.buildActivity(Whale.class, next).create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(whale.isFinishing());
        assertNotNull(whale.findViewById(R.id.whalePager));
        assertEquals(app.getString(R.string.app_name), whale.getSupportActionBar().getTitle().toString());
        // The file pages list the storage root (the app's native scanner lists and scans it).
        List<String> listed = new ArrayList<>();
        listedNames(whale.getWindow().getDecorView(), false, listed);
        assertTrue(listed.toString(), listed.contains("Holiday photos"));
        assertTrue(listed.toString(), listed.contains("notes.txt"));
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
