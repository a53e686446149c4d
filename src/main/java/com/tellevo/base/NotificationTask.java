/*
 * Runs one of two UI actions on a Whale activity, picked by $id. Id 0 requests the
 * POST_NOTIFICATIONS permission through a PermissionPrompt; any other id shows the message in a
 * text dialog titled with the qrcode_result string.
 */
package com.tellevo.base;

import android.util.SparseArray;

import com.tellevo.file.Whale;

import app.ui2.TextDialogFragment2;

import permissions.PermissionHost;

import permissionprompt.PermissionPrompt;

import app.support5.PermissionHelper;
import pub.devrel.easypermissions.R;

public final class NotificationTask implements Runnable {
    public final int $id;
    public final String message;
    public final Whale whale;

    /**
     * Arguments come in the order activity, message, id, unlike the field order.
     */
    public NotificationTask(Whale activity, String str, int i) {
        this.$id = i;
        this.whale = activity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$id;
        String str = this.message;
        Whale whale = this.whale;
        switch (i) {
            case 0:
                // Skips the prompt if the activity is finishing or destroyed by the time the task
                // runs.
                if (whale.isFinishingOrDestroyed()) {
                    return;
                }
                PermissionHost prompter = PermissionHost.of(whale);
                // A null message falls back to the library's rationale_ask text, so callers may
                // pass null for id 0.
                if (str == null) {
                    str = prompter.getContext().getString(R.string.rationale_ask);
                }
                String string = prompter.getContext().getString(android.R.string.ok);
                String string2 = prompter.getContext().getString(android.R.string.cancel);
                // Requests this single permission with the rationale text and the platform's OK
                // and Cancel strings.
                PermissionHelper.request(new PermissionPrompt(prompter, new String[]{"android.permission.POST_NOTIFICATIONS"}, 373, str, string, string2));
                return;
            default:
                SparseArray sparseArray = Whale.volumeInfos;
                TextDialogFragment2.showTextDialog(whale, whale.getString(com.tellevo.file.R.string.qrcode_result), str);
                return;
        }
    }
}
