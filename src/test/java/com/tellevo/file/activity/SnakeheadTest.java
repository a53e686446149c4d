package com.tellevo.file.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import app.cache.scan.RootViewModel;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import host.AppRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The Snakehead screen opens on shared storage and lists the files there. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SnakeheadTest {
    @Test
    public void opensOnSharedStorageAndListsItsFiles() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        Files.write(new File(root, "b.txt").toPath(), new byte[3]);
        new File(root, "a").mkdirs();

        Snakehead screen = Robolectric.buildActivity(Snakehead.class).setup().get();
        Folder folder = null;
        for (int i = 0; i < 50 && folder == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            folder = (Folder) ((RootViewModel) screen.fragment.viewModel).folderLive.d();
        }

        List<String> names = new ArrayList<>();
        for (Object item : folder.items) {
            names.add(((FileItem) item).getName());
        }
        assertEquals(root.getAbsolutePath(), ((RootViewModel) screen.fragment.viewModel).currentPath);
        assertTrue(names.toString(), names.containsAll(List.of("a", "b.txt")));
    }
}
