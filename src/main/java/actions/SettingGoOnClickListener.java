package actions;

import android.view.View;

import com.tellevo.file.activity.SecrecySettingActivity;

/**
 * The go-on button of SecrecySettingActivity: leaves the screen, as the secrecy screen's go-on
 * button does.
 */
public final class SettingGoOnClickListener implements View.OnClickListener {
    public final SecrecySettingActivity activity;

    public SettingGoOnClickListener(SecrecySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
