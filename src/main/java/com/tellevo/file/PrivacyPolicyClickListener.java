/*
 * Each click opens the privacy statement page through FragmentContainerActivity.startUrl, with the
 * settings activity as the launching context.
 */
package com.tellevo.file;

import android.view.View;

import com.tellevo.file.activity.FragmentContainerActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public PrivacyPolicyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String[] tags = SettingActivity.languageTags;
        FragmentContainerActivity.startUrl(this.activity, "http://files.example/2018/02/24/Privacy-Statement");
    }
}
