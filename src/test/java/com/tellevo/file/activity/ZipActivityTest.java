package com.tellevo.file.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import host.AppRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The archive screen, started as the file page's open-as dialog starts it (the zip's uri and path), lists the zip's entries. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ZipActivityTest {

    /** The texts shown in the rows of the screen's lists. */
    private static void listedNames(View v, boolean inList, List<String> out) {
        if (inList && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) listedNames(g.getChildAt(i), inList || v instanceof RecyclerView, out);
        }
    }

    @Test
    public void listsTheZipsEntries() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File zip = new File(Environment.getExternalStorageDirectory(), "Download/photos.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("readme.md"));
            out.write("read me".getBytes("UTF-8"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("pics/cat.jpg"));
            out.write("cat".getBytes("UTF-8"));
            out.closeEntry();
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZipActivity.class);
        intent.setData(Uri.fromFile(zip));
        intent.putExtra("path", zip.getAbsolutePath());
        ZipActivity screen = Robolectric.buildActivity(ZipActivity.class, intent).setup().get();
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < 100 && !(listed.contains("readme.md") && listed.contains("pics")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            listed.clear();
            listedNames(screen.getWindow().getDecorView(), false, listed);
        }
        assertTrue(listed.toString(), listed.contains("readme.md"));
        assertTrue(listed.toString(), listed.contains("pics"));
    }
}
