package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.SecrecySettingActivity;

/**
 * The close button only finishes the activity. Reading the static code has no effect.
 */
public final class SecrecySettingCloseListener implements View.OnClickListener {
    public final SecrecySettingActivity activity;

    public SecrecySettingCloseListener(SecrecySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int num = SecrecySettingActivity.code;
        this.activity.finish();
    }
}
