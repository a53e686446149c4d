/*
 * Handles a button press on the access confirmation dialog for one pending request held by an
 * AccessConfirmActivity. Both branches remove the path from the activity's static pendingUsers set
 * when a key is present, then dismiss the dialog and finish the activity's task. Only the allowing
 * branch first marks the request allowed and hands it to ActionDispatcher.
 */
package app.callbacks;

import app.filechange.ActionDispatcher;

import com.tellevo.file.activity.AccessConfirmActivity;

import java.util.Set;

public final class AccessConfirmListener implements m8.j_2 {
    // 0 denies the request, any other value allows it.
    public final int caseIndex;
    public final AccessConfirmActivity activity;
    public final String key;
    public final String path;

    public AccessConfirmListener(AccessConfirmActivity accessConfirmActivity, String str, String str2, int i) {
        this.caseIndex = i;
        this.activity = accessConfirmActivity;
        this.key = str;
        this.path = str2;
    }

    @Override
    public final void i(m8.k_2 dialog, m8.c_2 type) {
        String str = this.key;
        AccessConfirmActivity accessConfirmActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                Set set = AccessConfirmActivity.pendingUsers;
                if (str != null) {
                    AccessConfirmActivity.pendingUsers.remove(this.path);
                }
                dialog.dismiss();
                accessConfirmActivity.finishAndRemoveTask();
                return;
            default:
                if (str != null) {
                    AccessConfirmActivity.pendingUsers.remove(this.path);
                }
                // The request is flagged before sendResult so the dispatched request carries the
                // allowed value; the denying branch dispatches nothing at all.
                accessConfirmActivity.request.allowed = "true";
                ActionDispatcher.getInstance().sendResult(accessConfirmActivity.request);
                dialog.dismiss();
                accessConfirmActivity.finishAndRemoveTask();
                return;
        }
    }
}
