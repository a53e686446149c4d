/*
 * Settings click listener that opens the privacy statement web page through
 * FragmentContainerActivity.openUrl, using the SettingActivity as the context.
 */
package com.tellevo.file;

import android.view.View;

import com.tellevo.file.activity.FragmentContainerActivity;

public final class PrivacyClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public PrivacyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = (this.activity);
        FragmentContainerActivity.openUrl(activity, "http://app.example/2018/02/24/Privacy-Statement");
    }
}
