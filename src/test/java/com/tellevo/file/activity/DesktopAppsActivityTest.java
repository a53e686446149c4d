package com.tellevo.file.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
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
}
