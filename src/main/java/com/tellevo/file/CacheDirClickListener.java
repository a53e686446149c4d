/*
 * Click handler that opens the activity's app-private cache directory by passing its absolute path
 * to ShareUtil.openPath.
 */
package com.tellevo.file;

import android.view.View;

import com.tellevo.file.activity.Porpoise;

import app.support5.ShareUtil;

public final class CacheDirClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public CacheDirClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String absolutePath = this.activity.getCacheDir().getAbsolutePath();
        int state = Porpoise.state;
        ShareUtil.openPath(this.activity, absolutePath);
    }
}
