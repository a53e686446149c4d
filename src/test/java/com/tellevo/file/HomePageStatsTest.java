package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import app.core.FileUtil2;
import app.ui2.MoreFragment;
import app.core.StorageVolumeInfo;
import cn.talbetor.common.PermissionUtil;

/**
 * The home page's stats jobs (refreshStats) as the launcher's main screen runs them: the volume card
 * shows the storage root with its used and total bytes, and the card stack lists the storage roots
 * with theirs.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomePageStatsTest {

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void homePageShowsTheStorageSizes() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        // The device's shared storage: 1000 blocks of 4 KiB, 250 of them available.
        ShadowStatFs.registerStats(root, 1000, 300, 250);
        long total = 1000L * ShadowStatFs.BLOCK_SIZE;
        long used = 750L * ShadowStatFs.BLOCK_SIZE;

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Whale whale = Robolectric.buildActivity(Whale.class, shadowOf(splash).getNextStartedActivity())
                .create().start().resume().visible().get();
        MoreFragment home = (MoreFragment) whale.pagerAdapter.getExistingFragment(0);

        String shown = FileUtil2.formatFileSize(used) + "  /  " + FileUtil2.formatFileSize(total);
        waitUntil(() -> shown.equals(String.valueOf(home.binding.text13.getText())));
        assertEquals(75, home.binding.progress1.getProgress());
        assertTrue(String.valueOf(home.binding.text12.getText()).startsWith(root.getAbsolutePath()));

        // The card stack: the storage root among the volumes, with its sizes.
        waitUntil(() -> home.cardAdapter.getItemCount() > 0);
        StorageVolumeInfo volume = null;
        for (Object item : home.cardAdapter.items) {
            if (root.getAbsolutePath().equals(((StorageVolumeInfo) item).path)) {
                volume = (StorageVolumeInfo) item;
            }
        }
        assertEquals(total, volume.totalBytes);
        assertEquals(used, volume.usedBytes);
    }
}
