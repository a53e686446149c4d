/*
 * Settings click listener that starts OpenSourceActivity with an explicit intent from the
 * SettingActivity. It adds no extras and expects no result.
 */
package com.tellevo.file;

import android.content.Intent;
import android.view.View;

import com.tellevo.file.activity.OpenSourceActivity;

public final class OpenSourceClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OpenSourceClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = (this.activity);
        activity.startActivity(new Intent(activity, OpenSourceActivity.class));
    }
}
