package com.tellevo.file;

import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Settings row that empties the app's internal cache folder (the folder itself stays) and says
 * so with a toast.
 */
public final class InnerCacheClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public InnerCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        File[] children = this.activity.getCacheDir().listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        Toast.makeText(this.activity, "OK", Toast.LENGTH_SHORT).show();
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
