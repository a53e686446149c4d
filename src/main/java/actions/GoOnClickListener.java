package actions;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.tellevo.file.R;
import com.tellevo.file.activity.SecrecyActivity;
import com.tellevo.file.view.LockPatternView;

/**
 * The go-on button of SecrecyActivity: the pattern drawn is checked against the saved one
 * (key_lock_string); the right one lets the app on and leaves the screen, a wrong one is refused
 * and the pad cleared for another try.
 */
public final class GoOnClickListener implements View.OnClickListener {
    public final SecrecyActivity activity;

    public GoOnClickListener(SecrecyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String saved = activity.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE).getString("key_lock_string", null);
        String drawn = activity.patternListener.pattern;
        if (saved == null || saved.equals(drawn)) {
            SecrecyActivity.unlocked = true;
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.lockpattern_error, Toast.LENGTH_SHORT).show();
            ((LockPatternView) activity.findViewById(R.id.lockPattern)).clearPattern();
        }
    }
}
