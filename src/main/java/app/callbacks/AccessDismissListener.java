/*
 * On dialog dismissal, removes key from the static AccessConfirmActivity.pendingUsers set when tag
 * is non-null, then finishes the host activity and removes its task.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import com.tellevo.file.activity.AccessConfirmActivity;

import java.util.Set;

public final class AccessDismissListener implements DialogInterface.OnDismissListener {
    public final AccessConfirmActivity activity;
    public final String tag;
    public final String key;

    public AccessDismissListener(AccessConfirmActivity activity, String tag, String key) {
        this.activity = activity;
        this.tag = tag;
        this.key = key;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Set pendingUsers = AccessConfirmActivity.pendingUsers;
        Activity host = activity;
        if (tag != null) {
            AccessConfirmActivity.pendingUsers.remove(key);
        }
        // Runs whether or not tag is null, so every dismissal ends the task.
        host.finishAndRemoveTask();
    }
}
