package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.core.FileUtil2;
import app.screen.StorageDashboardBinding;

import cn.talbetor.common.PermissionUtil;

import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.tellevo.file.activity.FragmentContainerActivity;

import host.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The cleaner, opened from the main screen's Scan entry (FragmentContainerActivity, type 1), scans the storage with the
 * folders and files on it through the native scanner and shows their count and size.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CleanerScanTest {
    /** The first shown view with this text (a button only if asked). */
    private static View withText(View v, String text, boolean button) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()
                && (!button || v instanceof Button)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text, button);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void write(File f, int size) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
    }

    @Test
    public void scanFromTheMainScreenCountsTheStoragesFiles() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Camera/a.jpg"), 3000);
        write(new File(root, "Camera/old/b.jpg"), 2000);
        write(new File(root, "Music/song.mp3"), 5000);
        write(new File(root, "Music/.thumbs/t.tmp"), 100);

        Whale whale = Robolectric.buildActivity(Whale.class).create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View scan = withText(whale.getWindow().getDecorView(), whale.getString(R.string.scan), false);
        assertNotNull(scan);
        ((View) scan.getParent()).performClick();
        Intent next = shadowOf(whale).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type_id", 0));

        FragmentContainerActivity cleaner = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The storage holds the four files and what the app's start keeps there (its trash folder, and its external
        // cache folder, which the host puts in shared storage).
        long[] held = new long[2];
        Files.walk(root.toPath()).filter(Files::isRegularFile).forEach(p -> {
            held[0]++;
            held[1] += p.toFile().length();
        });
        String count = String.valueOf(held[0]);
        withText(cleaner.getWindow().getDecorView(), cleaner.getString(R.string.scan), true).performClick();
        app.ui.CleanerFragment fragment = (app.ui.CleanerFragment) cleaner.getSupportFragmentManager().getFragments().get(0);
        StorageDashboardBinding binding = fragment.binding;
        long end = System.currentTimeMillis() + 20000;
        while (!count.contentEquals(binding.caption2.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        // The four files (one of them in a hidden folder) of 10,100 bytes, and the app's.
        assertEquals(count, binding.caption2.getText().toString());
        assertEquals(FileUtil2.formatFileSize(held[1]), binding.caption5.getText().toString().split("\n")[0]);
    }
}
