/*
 * Button callback for the access confirmation dialog. In every kind, it drops the pending entry
 * for key when sourceId is set, dismisses the dialog and finishes the activity along with its
 * task. Any kind other than 0 first sets activity.user's allowed field to the string "true" and
 * adds the user to the ComponentWrapper instance.
 */
package app.ui3;

import com.tellevo.file.activity.AccessConfirmActivity;

import app.event.ComponentWrapper;

public final class AccessConfirmCallback implements m8.j_2 {
    public final AccessConfirmActivity activity;
    public final String sourceId;
    public final String key;
    public final int kind;

    public AccessConfirmCallback(AccessConfirmActivity activity, String sourceId, String key, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.sourceId = sourceId;
        this.key = key;
    }

    @Override
    public final void j(m8.k_2 dialog, m8.c_2 action) {
        switch (kind) {
            case 0:
                if (sourceId != null) {
                    AccessConfirmActivity.pendingUsers.remove(key);
                }
                dialog.dismiss();
                activity.finishAndRemoveTask();
                return;
            default:
                if (sourceId != null) {
                    AccessConfirmActivity.pendingUsers.remove(key);
                }
                // The flag is set before addItem, so addItem receives the user already marked as
                // allowed.
                activity.user.allowed = "true";
                ComponentWrapper.getInstance().addItem(activity.user);
                dialog.dismiss();
                activity.finishAndRemoveTask();
                return;
        }
    }
}
