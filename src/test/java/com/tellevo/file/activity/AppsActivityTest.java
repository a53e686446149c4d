package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppPropertyDialog;
import app.notification.AppScanner;
import app.ui2.FolderChooserDialog;
import com.tellevo.file.R;
import android.view.MenuItem;

import cn.talbetor.greendao.AppInfo;

import host.AppRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The apps screen lists an installed app; long-press and Share sends its APK as a content URI of the app's file
 * provider, and Copy APK in its properties copies the APK into a folder picked in the folder chooser; the type chips
 * filter the list.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppsActivityTest {
    /** Installs a launcher app whose APK is apks/notes.apk under shared storage. */
    private static File installApp(String pkg) throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File apk = new File(Environment.getExternalStorageDirectory(), "apks/notes.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), "apk bytes".getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.firstInstallTime = 1000L;
        info.lastUpdateTime = 2000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
        return apk;
    }

    /** Lets the screen load until the package is listed; its position. */
    private static int positionOf(AppsActivity screen, String pkg) throws Exception {
        int position = -1;
        for (int i = 0; i < 300 && position < 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int j = 0; j < screen.adapter.getData().size(); j++) {
                if (pkg.equals(((AppInfo) screen.adapter.getItem(j)).getPkgName())) {
                    position = j;
                }
            }
        }
        assertTrue("app not listed", position >= 0);
        return position;
    }

    /** Installs a package with no launcher entry. */
    private static void installPackage(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The packages the list shows. */
    private static Set<String> listed(AppsActivity screen) {
        Set<String> names = new HashSet<>();
        for (Object item : screen.adapter.getData()) {
            names.add(((AppInfo) item).getPkgName());
        }
        return names;
    }

    /** Lets the main looper and background work run until the condition holds. */
    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The row of the list showing the text, or null. */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, text)) {
                return row;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void shareSendsTheApkAsAContentUri() throws Exception {
        String pkg = "org.example.notes";
        installApp(pkg);
        AppsActivity screen = Robolectric.buildActivity(AppsActivity.class).setup().get();
        int position = positionOf(screen, pkg);

        screen.adapter.getOnItemLongClickListener().onItemLongClick(screen.adapter, null, position);
        MenuItem share = new RoboMenuItem(10006);
        screen.onContextItemSelected(share);

        Intent sent = shadowOf(screen).getNextStartedActivity();
        Intent send = Intent.ACTION_CHOOSER.equals(sent.getAction()) ? (Intent) sent.getParcelableExtra(Intent.EXTRA_INTENT) : sent;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.tellevo.file.fileprovider", uri.getAuthority());
        try (InputStream in = screen.getContentResolver().openInputStream(uri)) {
            assertEquals("apk bytes", new String(in.readAllBytes()));
        }
    }

    @Test
    public void copyApkGoesIntoTheSubFolderPickedInTheChooser() throws Exception {
        String pkg = "org.example.notes";
        installApp(pkg);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File backups = new File(Environment.getExternalStorageDirectory(), "Backups");
        backups.mkdirs();
        AppsActivity screen = Robolectric.buildActivity(AppsActivity.class).setup().get();
        int position = positionOf(screen, pkg);

        screen.adapter.getOnItemLongClickListener().onItemLongClick(screen.adapter, null, position);
        screen.onContextItemSelected(new RoboMenuItem(10004)); // inspect: the app's properties
        shadowOf(Looper.getMainLooper()).idle();
        AppPropertyDialog properties = (AppPropertyDialog) screen.getSupportFragmentManager().findFragmentByTag("app_property");
        properties.requireDialog().findViewById(R.id.copyApk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderChooserDialog chooser = (FolderChooserDialog) properties.getChildFragmentManager().findFragmentByTag("copyApkChooseFolder");
        RecyclerView folders = chooser.requireDialog().findViewById(R.id.rv_folder_chooser);
        await(() -> rowWithText(folders, "Backups") != null);
        rowWithText(folders, "Backups").performClick();
        await(() -> backups.getPath().equals(chooser.currentPath) && rowWithText(folders, "Backups") == null);
        ((androidx.appcompat.app.o_2) chooser.requireDialog()).e(DialogInterface.BUTTON_POSITIVE).performClick();

        File copy = new File(backups, "notes.apk");
        await(copy::exists);
        assertEquals("apk bytes", new String(Files.readAllBytes(copy.toPath())));
    }

    @Test
    public void typeChipsFilterTheListAndAllBringsEveryAppBack() throws Exception {
        installApp("org.example.notes");
        installPackage("org.example.helper", 0);
        installPackage("org.example.sysapp", ApplicationInfo.FLAG_SYSTEM);
        installPackage("org.example.waves", 0);
        ComponentName waves = new ComponentName("org.example.waves", "org.example.waves.Waves");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(waves);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(waves, new IntentFilter("android.service.wallpaper.WallpaperService"));
        AppsActivity screen = Robolectric.buildActivity(AppsActivity.class).setup().get();
        positionOf(screen, "org.example.notes");
        assertFalse(listed(screen).contains("org.example.helper")); // in launcher at first

        ((View) screen.binding.filter).performClick();
        screen.findViewById(R.id.chipAll).performClick();
        await(() -> listed(screen).containsAll(Arrays.asList("org.example.notes", "org.example.helper", "org.example.sysapp")));
        screen.findViewById(R.id.chipWallpaper).performClick();
        await(() -> listed(screen).equals(Collections.singleton("org.example.waves")));
        screen.findViewById(R.id.chipInLauncher).performClick();
        await(() -> listed(screen).contains("org.example.notes") && !listed(screen).contains("org.example.helper"));
        screen.findViewById(R.id.chipSystem).performClick();
        await(() -> listed(screen).contains("org.example.sysapp") && !listed(screen).contains("org.example.notes"));
        screen.findViewById(R.id.chipAll).performClick();
        await(() -> listed(screen).containsAll(Arrays.asList("org.example.notes", "org.example.helper", "org.example.sysapp")));
    }

    /** Opened while another app scan runs (the start's), the screen waits for it and shows the apps it found. */
    @Test
    public void openedDuringAnotherScanListsWhatThatScanFound() throws Exception {
        installApp("org.example.notes");
        AppScanner.scanning.set(true);
        AppsActivity screen = Robolectric.buildActivity(AppsActivity.class).setup().get();
        // The screen shows the saved apps first, then finds the other scan running and waits for it.
        await(() -> screen.appList != null);
        Thread.sleep(200);
        AppScanner.loadApps(RuntimeEnvironment.getApplication());
        positionOf(screen, "org.example.notes");
    }

    @Test
    public void backClosesTheOpenFilterPanelFirst() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        AppsActivity screen = Robolectric.buildActivity(AppsActivity.class).setup().get();
        View panel = (View) screen.binding.filterBlurView;
        ((View) screen.binding.filter).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(screen.isFinishing());
    }
}
