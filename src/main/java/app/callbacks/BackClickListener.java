/*
 * Closes the apps screen when its back control is clicked: onClick logs a message and calls finish
 * on the AppsActivity passed in at construction.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.tellevo.file.activity.AppsActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AppsActivity activity;

    public BackClickListener(AppsActivity appsActivity) {
        this.activity = appsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = AppsActivity.defaultValue;
        AppsActivity appsActivity = this.activity;
        appsActivity.getClass();
        Log.i("AppsActivity", "back");
        appsActivity.finish();
    }
}
