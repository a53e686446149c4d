package com.tellevo.file.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import app.filebrowser2.AppItem;
import app.tasks2.TaskRunnable;

import com.tellevo.file.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The app chooser that Android/data opens: the apps with a folder there reach its list. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppSelectDialogFragmentTest {
    @Test
    public void appsWithAFolderInAndroidDataReachTheList() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
        assertTrue(new File(data, activity.getPackageName()).mkdirs());
        AppSelectDialogFragment dialog = AppSelectDialogFragment.Companion.newInstance(true, data.getPath(), false);
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "apps").commitNow();
        new TaskRunnable(5, dialog).run();
        List<String> shown = new ArrayList<>();
        for (AppItem item : dialog.appAdapter.getData()) {
            shown.add(item.packageName);
        }
        assertEquals(List.of(activity.getPackageName()), shown);
    }
}
