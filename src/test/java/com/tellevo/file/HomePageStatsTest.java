package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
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
 * The home page's stats as the launcher's main screen shows them: its stats jobs (refreshStats) put
 * the storage root's used and total bytes in the volume card and the storage roots with theirs in the
 * card stack; the scan row counts the files of each type under the storage root; the trash card hides
 * while the trash is empty.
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

    /** Launcher → splash → the main screen, with shared storage mounted and granted: its home page. */
    private static MoreFragment showHomePage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Whale whale = Robolectric.buildActivity(Whale.class, shadowOf(splash).getNextStartedActivity())
                .create().start().resume().visible().get();
        return (MoreFragment) whale.pagerAdapter.getExistingFragment(0);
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

        MoreFragment home = showHomePage();

        String shown = FileUtil2.formatFileSize(used) + "  /  " + FileUtil2.formatFileSize(total);
        waitUntil(() -> shown.equals(String.valueOf(home.binding.text13.getText())));
        assertEquals(75, home.binding.progress1.getProgress());
        assertTrue(String.valueOf(home.binding.text12.getText()).startsWith(root.getAbsolutePath()));
        // A storage path longer than "/" shows its card.
        assertEquals(android.view.View.VISIBLE, home.binding.card6.getVisibility());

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

    private static long write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        return bytes;
    }

    @Test
    public void scanRowShowsTheFileTypeCounts() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        long images = write(new File(root, "DCIM/Camera/a.jpg"), 3000) + write(new File(root, "DCIM/b.png"), 2000);
        long video = write(new File(root, "Movies/clip.mp4"), 7000);
        long doc = write(new File(root, "Documents/report.pdf"), 1500);
        long apk = write(new File(root, "Download/app.apk"), 4000);
        long zip = write(new File(root, "Download/pack.zip"), 2500);
        MoreFragment home = showHomePage();

        // The scan row: the recent-changes scan of the storage root, its type counts in the text below it.
        home.binding.text10.performClick();
        String photos = "\n\u56fe\u7247" + 2 + "    " + FileUtil2.formatFileSize(images);
        waitUntil(() -> String.valueOf(home.binding.text11.getText()).contains(photos));
        // The row itself: the scan's sizes and counts, with the time it took once done.
        waitUntil(() -> String.valueOf(home.binding.text10.getText()).contains("\u8017\u65f6 "));
        assertTrue(String.valueOf(home.binding.text10.getText()).startsWith("\u6587\u4ef6\u5360\u7528 "));
        String shown = String.valueOf(home.binding.text11.getText());
        assertTrue(shown, shown.contains("\n\u89c6\u9891" + 1 + "    " + FileUtil2.formatFileSize(video)));
        assertTrue(shown, shown.contains("\nAPK" + 1 + "    " + FileUtil2.formatFileSize(apk)));
        assertTrue(shown, shown.contains("\n\u538b\u7f29\u6587\u4ef6" + 1 + "    " + FileUtil2.formatFileSize(zip)));
        assertTrue(shown, shown.contains("\n\u6587\u6863" + 1 + "    " + FileUtil2.formatFileSize(doc)));
    }

    @Test
    public void trashCardIsHiddenWhileTheTrashIsEmpty() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        MoreFragment home = showHomePage();
        // The trash listing finds the storage's trash folder holding only its .nomedia: no card.
        waitUntil(() -> home.binding.card2.getVisibility() == android.view.View.GONE);
    }
}
