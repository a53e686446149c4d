/*
 * Back button handler for AppsActivity: it logs "back" under the AppsActivity tag and then
 * finishes the activity.
 */
package app.ui3;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.tellevo.file.activity.AppsActivity;

public final class AppsBackClickListener implements View.OnClickListener {
    public final AppsActivity activity;

    public AppsBackClickListener(AppsActivity appsActivity) {
        this.activity = appsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = AppsActivity.sortLabel;
        Activity appsActivity = this.activity;
        appsActivity.getClass();
        Log.i("AppsActivity", "back");
        appsActivity.finish();
    }
}
