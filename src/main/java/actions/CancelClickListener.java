package actions;

import android.view.View;

import com.tellevo.file.activity.SecrecySettingActivity;

/**
 * The cancel button of SecrecySettingActivity: leaves the screen without going on.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final SecrecySettingActivity activity;

    public CancelClickListener(SecrecySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
