package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.common.PermissionUtil;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** Another app asks for a file (GET_CONTENT); the chooser lists the folder, and the file tapped goes back to it. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ContentChooserActivityTest {
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void returnsThePickedFileToTheCaller() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File picked = new File(Environment.getExternalStorageDirectory(), "report.txt");
        Files.write(picked.toPath(), "quarterly".getBytes("UTF-8"));
        app.getSharedPreferences("DolphinAndroidCommon", 0).edit()
                .putString("ContentChooserPath", picked.getParent()).commit();

        Intent ask = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .setClass(app, ContentChooserActivity.class);
        ContentChooserActivity activity = Robolectric.buildActivity(ContentChooserActivity.class, ask).setup().get();
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ContentChooserFragment");
            if (chooser != null && chooser.getDialog() != null) {
                row = find(chooser.getDialog().getWindow().getDecorView(), "report.txt");
            }
        }
        assertNotNull(row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        try (InputStream in = app.getContentResolver().openInputStream(result.getData())) {
            assertEquals("quarterly", new String(in.readAllBytes(), "UTF-8"));
        }
    }

    @Test
    public void aSecondAskShowsOneChooser() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Intent ask = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .setClass(app, ContentChooserActivity.class);
        ActivityController<ContentChooserActivity> controller = Robolectric.buildActivity(ContentChooserActivity.class, ask).setup();
        controller.newIntent(ask);
        shadowOf(Looper.getMainLooper()).idle();
        int choosers = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if ("ContentChooserFragment".equals(fragment.getTag())) choosers++;
        }
        assertEquals(1, choosers);
    }
}
