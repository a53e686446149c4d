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
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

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
 * which comes up with the databases its start opens holding their tables. The Application is made once the device
 * has its shared storage, as in SplashActivityTest.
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
    public void launcherStartEndsInTheMainScreen() throws Exception {
        Application app = startApp();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        // Every throwable that no thread catches, handed on to the app's own handler.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            uncaught.add(e);
            appHandler.uncaughtException(thread, e);
        });
        try {
            startsWithItsTables(app, uncaught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler);
        }
    }

    private void startsWithItsTables(Application app, List<Throwable> uncaught) throws Exception {
        SplashActivity splash = runSplash(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // SplashTask steps 1 and 2 both call proceed; the main screen is started once.
        Intent next = assertOpensMainScreenOnce(splash);

        // Not made visible: the first draw's file pages load the app's native library (FoldervLollipop).
        Whale whale = Robolectric.buildActivity(Whale.class, next).create().start().postCreate(null).resume().get();
        assertFalse(whale.isFinishing());
        assertNotNull(whale.findViewById(R.id.whalePager));
        assertEquals(app.getString(R.string.app_name), whale.getSupportActionBar().getTitle().toString());

        // The start's database work runs on its own threads (the kept selection cleared, the
        // installed apps read, the side menu's remotes read); the databases make their tables on
        // first open, greenDAO's and Room's in the one app database.
        File appDb = app.getDatabasePath("dolphin-greendao-db");
        File fileInfoDb = app.getDatabasePath("fileinfo-db");
        long until = System.currentTimeMillis() + 30_000;
        while (!(tables(appDb).containsAll(Arrays.asList("SELECTION_FILE", "APP_INFO", "REMOTE_ITEM", "TRASH_ITEM"))
                && tables(fileInfoDb).containsAll(Arrays.asList("FileInfo", "LeftMenuFile")))
                && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(200);
        }
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(200);
        }
        assertTrue(tables(appDb).containsAll(Arrays.asList("SELECTION_FILE", "APP_INFO", "REMOTE_ITEM", "TRASH_ITEM")));
        assertTrue(tables(fileInfoDb).containsAll(Arrays.asList("FileInfo", "LeftMenuFile")));
        // Other threads' failures at start (native library, casts) belong to their own issues.
        for (Throwable e : uncaught) {
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                assertFalse(Log.getStackTraceString(e), cause instanceof SQLiteException);
            }
        }
    }

    /** The tables in a database file (none while it doesn't exist). */
    private static Set<String> tables(File file) {
        Set<String> names = new HashSet<>();
        if (!file.isFile()) {
            return names;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        } finally {
            db.close();
        }
        return names;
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
