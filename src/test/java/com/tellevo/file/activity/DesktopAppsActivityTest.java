package com.tellevo.file.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.applist.AppListFragment2;

import cn.talbetor.greendao.AppInfo;

import host.AppRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The desktop apps screen lists an installed launcher app. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DesktopAppsActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void listsAnInstalledApp() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        String pkg = "org.example.notes";
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);

        DesktopAppsActivity screen = Robolectric.buildActivity(DesktopAppsActivity.class).setup().get();
        AppListFragment2 list = (AppListFragment2) screen.fragment;
        // The screen's scan request goes to the request service, which Robolectric leaves to the test to run.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService((Class<? extends Service>) Class.forName(request.getComponent().getClassName()), request)
                .create().startCommand(0, 1);
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < 100 && !packages.contains(pkg); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            packages.clear();
            for (Object item : list.adapter.getData()) {
                packages.add(((AppInfo) item).getPkgName());
            }
        }
        assertTrue(packages.toString(), packages.contains(pkg));
    }

    /** A package without a launcher activity beside it leaves the launcher app in the list. */
    @Test
    @SuppressWarnings("unchecked")
    public void listsALauncherAppBesideAnAppWithoutOne() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        PackageInfo other = new PackageInfo();
        other.packageName = "org.example.service";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
        listsAnInstalledApp();
    }

    /** A screen opened after the user saved a sort order (first install time, newest first) shows the apps in it. */
    @Test
    @SuppressWarnings("unchecked")
    public void listsAppsInTheSavedSortOrder() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        String older = "org.example.alpha";
        String newer = "org.example.beta";
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        long installTime = 1000L;
        for (String pkg : new String[] {older, newer}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.versionName = "1.0";
            info.firstInstallTime = installTime;
            info.lastUpdateTime = installTime;
            installTime += 4000L;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        // The first visit scans the apps into the list's table.
        listsAnInstalledApp();
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences_user", Context.MODE_PRIVATE).edit()
                .putInt("key_app_is_sort_type", 3).putBoolean("key_app_is_sort_ascend", false).commit();

        DesktopAppsActivity screen = Robolectric.buildActivity(DesktopAppsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> packages = new ArrayList<>();
        for (Object item : ((AppListFragment2) screen.fragment).adapter.getData()) {
            packages.add(((AppInfo) item).getPkgName());
        }
        // The screen's own scan request runs to its end, so that no request stays open after the test.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService((Class<? extends Service>) Class.forName(request.getComponent().getClassName()), request)
                .create().startCommand(0, 1);
        for (int i = 0; i < 100 && !app.util3.RequestManagerHolder.requestManager.receivers.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(packages.toString(), packages.contains(older) && packages.indexOf(newer) < packages.indexOf(older));
    }
}
