package actions;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.talbetor.common.AndroidVersion;

import com.tellevo.file.R;
import com.tellevo.file.activity.SecrecySettingActivity;
import com.tellevo.file.view.LockPatternView;

/**
 * The go-on button of SecrecySettingActivity: the first tap takes the pattern drawn and clears the
 * pad for it to be drawn again; the next tap, when the same pattern was drawn, saves it
 * (key_lock_string, as the lock screens read it), turns the lock on (key_lock) and leaves the
 * screen. A different second pattern is refused and the set-up starts over.
 */
public final class SettingGoOnClickListener implements View.OnClickListener {
    public final SecrecySettingActivity activity;

    public SettingGoOnClickListener(SecrecySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String drawn = activity.patternListener.drawnPattern;
        if (drawn == null) {
            return;
        }
        LockPatternView pad = activity.findViewById(R.id.lockPattern);
        if (activity.firstPattern == null) {
            activity.firstPattern = drawn;
            pad.clearPattern();
            return;
        }
        if (drawn.equals(activity.firstPattern)) {
            AndroidVersion.putString(activity, "key_lock_string", drawn);
            activity.getSharedPreferences("preferences_user", Context.MODE_PRIVATE).edit().putBoolean("key_lock", true).apply();
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.lockpattern_error, Toast.LENGTH_SHORT).show();
            activity.firstPattern = null;
            pad.clearPattern();
        }
    }
}
