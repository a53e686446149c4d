package listeners;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dismiss listener of the dialog an activity hosts (kind 7 for the info screen, 8 for the intent
 * chooser): once the dialog is gone, the activity that showed it finishes too.
 */
public final class ButtonListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Activity activity;

    public ButtonListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
