package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import host.AppRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import treemap.TreeModel;

/** The storage map opened on a folder shows one block per entry, a folder weighted by all the files under it. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VisualizationMapActivityTest {
    @Test
    public void folderShowsABlockPerEntryWeightedBySize() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File dir = new File(Environment.getExternalStorageDirectory(), "Map");
        new File(dir, "pics/raw").mkdirs();
        Files.write(new File(dir, "pics/a.jpg").toPath(), new byte[300]);
        Files.write(new File(dir, "pics/raw/b.dng").toPath(), new byte[700]);
        Files.write(new File(dir, "notes.txt").toPath(), new byte[50]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisualizationMapActivity.class)
                .putExtra("path", dir.getPath());

        VisualizationMapActivity map = Robolectric.buildActivity(VisualizationMapActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && map.mapModel == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        Map<String, Double> blocks = new TreeMap<>();
        for (TreeModel child : map.mapModel.children) {
            blocks.put(child.tile.label, child.tile.size);
        }
        Map<String, Double> expected = new TreeMap<>();
        expected.put("notes.txt", 50.0);
        expected.put("pics", 1000.0);
        assertEquals(expected, blocks);
    }
}
