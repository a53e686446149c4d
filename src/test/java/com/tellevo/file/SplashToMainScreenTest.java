package com.tellevo.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import java.time.Duration;
import java.util.ArrayList;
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
 * which comes up, lists the storage root and has the databases its start opens holding their tables (the app scan
 * stores the installed apps), with no thread failing. The Application
 * is made once the device has its shared storage, as in SplashActivityTest.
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
        // An installed app with a launcher entry, which the start's app scan stores.
        String pkg = "org.example.notes";
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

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

        // The start's database work runs on its own threads (the kept selection cleared, the
        // installed apps read, the side menu's remotes read); the databases make their tables on
        // first open, greenDAO's and Room's in the one app database.
        File appDb = app.getDatabasePath("dolphin-greendao-db");
        File fileInfoDb = app.getDatabasePath("fileinfo-db");
        long until = System.currentTimeMillis() + 30_000;
        while (!(tables(appDb).containsAll(Arrays.asList("SELECTION_FILE", "APP_INFO", "REMOTE_ITEM", "TRASH_ITEM"))
                && tables(fileInfoDb).containsAll(Arrays.asList("FileInfo", "LeftMenuFile"))
                && storedApps(appDb).contains(pkg))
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
        // The app scan stored the installed apps, and no thread failed on the way.
        assertTrue(storedApps(appDb).toString(), storedApps(appDb).containsAll(Arrays.asList(pkg, app.getPackageName())));
        for (Throwable e : uncaught) {
            assertNull(Log.getStackTraceString(e), e);
        }
    }

    /** The package names in the app database's APP_INFO table. */
    private static Set<String> storedApps(File file) {
        Set<String> names = new HashSet<>();
        if (!tables(file).contains("APP_INFO")) {
            return names;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT PKG_NAME FROM APP_INFO", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        } finally {
            db.close();
        }
        return names;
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
