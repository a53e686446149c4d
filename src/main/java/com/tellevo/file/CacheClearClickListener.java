/*
 * Click handler that clears the settings activity's cache directory by passing the directory's
 * absolute path, together with the activity, to PathCleaner.clear.
 */
package com.tellevo.file;

import android.view.View;

import com.tellevo.file.activity.Porpoise;

import app.crypto.misc.PathCleaner;

public final class CacheClearClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public CacheClearClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String cacheDir = activity.getCacheDir().getAbsolutePath();
        SettingActivity ctx = activity;
        int defaultVal = Porpoise.defaultValue;
        PathCleaner.clear(ctx, cacheDir);
    }
}
