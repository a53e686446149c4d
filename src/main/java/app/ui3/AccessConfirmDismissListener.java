/*
 * Runs when the confirmation dialog is dismissed. If a sourceId was given, it drops the pending
 * entry for key from the activity's static pendingUsers collection. It then finishes the activity
 * and removes its task.
 */
package app.ui3;

import android.content.DialogInterface;

import com.tellevo.file.activity.AccessConfirmActivity;

public final class AccessConfirmDismissListener implements DialogInterface.OnDismissListener {
    public final String sourceId;
    public final String key;
    public final AccessConfirmActivity activity;

    public AccessConfirmDismissListener(AccessConfirmActivity activity, String sourceId, String key) {
        this.activity = activity;
        this.sourceId = sourceId;
        this.key = key;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final AccessConfirmActivity activity = this.activity;
        if (sourceId != null) {
            activity.getClass();
            // The entry is removed only when sourceId is non-null; key itself is not checked.
            AccessConfirmActivity.pendingUsers.remove(key);
        }
        // Runs on every dismissal, so the activity and its task close however the dialog went
        // away.
        activity.finishAndRemoveTask();
    }
}
