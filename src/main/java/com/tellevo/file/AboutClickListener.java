/*
 * Each click shows a new AboutDialogFragment through the settings activity's support fragment
 * manager, under the fragment tag "about".
 */
package com.tellevo.file;

import android.view.View;

import app.ui2.AboutDialogFragment;

public final class AboutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public AboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String[] tags = SettingActivity.languageTags;
        new AboutDialogFragment().show(this.activity.getSupportFragmentManager(), "about");
    }
}
