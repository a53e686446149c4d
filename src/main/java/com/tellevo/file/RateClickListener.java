package com.tellevo.file;

import android.view.View;

import cn.talbetor.common.AppUtils;

/**
 * Settings click listener that opens the app's store page on the web, if anything can show it
 * (the settings screen hangs it on the translator row).
 */
public final class RateClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public RateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openPlayStore(this.activity, this.activity.getPackageName());
    }
}
