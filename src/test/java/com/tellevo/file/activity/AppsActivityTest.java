package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.MenuItem;

import cn.talbetor.greendao.AppInfo;

import host.AppRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;

/** The apps screen lists an installed app; long-press and Share sends its APK as a content URI of the app's file provider. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppsActivityTest {
    @Test
    public void shareSendsTheApkAsAContentUri() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File apk = new File(Environment.getExternalStorageDirectory(), "apks/notes.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), "apk bytes".getBytes());
        String pkg = "org.example.notes";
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

        AppsActivity screen = Robolectric.buildActivity(AppsActivity.class).setup().get();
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
