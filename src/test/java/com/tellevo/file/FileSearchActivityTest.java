package com.tellevo.file;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talbetor.common.PermissionUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** A search for a name under a folder opens FileSearchActivity, which lists the files whose names match. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileSearchActivityTest {
    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void findsAFileByName() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        File root = new File(Environment.getExternalStorageDirectory(), "Documents");
        new File(root, "trip/2024").mkdirs();
        Files.write(new File(root, "trip/2024/Budget-final.txt").toPath(), "1".getBytes());
        Files.write(new File(root, "letter.txt").toPath(), "2".getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileSearchActivity.class)
                .setAction(Intent.ACTION_SEARCH)
                .putExtra(SearchManager.QUERY, "budget")
                .putExtra("extra_search_path", root.getAbsolutePath());
        FileSearchActivity activity = Robolectric.buildActivity(FileSearchActivity.class, intent).setup().get();
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            seen.clear();
            texts(activity.getWindow().getDecorView(), seen);
            if (seen.contains("Budget-final.txt")) break;
        }
        assertTrue(seen.toString(), seen.contains("Budget-final.txt"));
        assertFalse(seen.toString(), seen.contains("letter.txt"));
    }
}
