package com.tellevo.file;

import android.view.View;

import cn.talbetor.common.AppUtils;

/**
 * Settings row "Rate this app": opens the app's page in the store app (market: link), if one can
 * handle it.
 */
public final class ImageCollection implements View.OnClickListener {
    public final SettingActivity activity;

    public ImageCollection(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openMarket(this.activity, this.activity.getPackageName());
    }
}
