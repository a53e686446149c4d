/*
 * Submit listener of the remote manager's server forms, picked by kind. Kind 17 is the CIFS/SMB
 * form: the address is split into host and path, the account comes from the form (none when
 * anonymous is ticked), and the server is probed off the main thread; a server that answers is
 * saved as a remote connection and the dialog closes, otherwise the form's status line says so.
 * remote is the connection being edited (null for a new one).
 */
package shared;

import android.text.TextUtils;

import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.SmbServerConfig;

import dialogs.Dialog2;
import dialogs.DialogButtonType;
import dialogs.DialogListener;

public final class ServerSaveHandler implements DialogListener {
    public final int kind;
    public final RemoteManagerActivity activity;
    public final RemoteItem remote;
    public final boolean flag;

    public ServerSaveHandler(int kind, RemoteManagerActivity activity, RemoteItem remote, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.remote = remote;
        this.flag = flag;
    }

    @Override
    public void onClick(Dialog2 dialog, DialogButtonType which) {
        final RemoteManagerActivity activity = this.activity;
        final String user;
        final String password;
        if (activity.anonymousCheck.isChecked()) {
            user = null;
            password = null;
        } else {
            user = activity.usernameInput.getText().toString();
            password = activity.passwordInput.getText().toString();
        }
        String input = activity.serverInput.getText().toString().trim();
        if (input.startsWith("smb://")) {
            input = input.substring(6);
        }
        while (input.startsWith("/")) {
            input = input.substring(1);
        }
        if (TextUtils.isEmpty(input)) {
            RemoteManagerActivity.showAddressError(activity, activity.pathLayout);
            return;
        }
        // The first '/' splits host from path: nas/share/dir gives host nas and path /share/dir.
        final String host;
        final String path;
        int slash = input.indexOf('/');
        if (slash >= 0) {
            host = input.substring(0, slash);
            path = input.substring(slash);
        } else {
            host = input;
            path = "/";
        }
        final SmbServerConfig config = new SmbServerConfig();
        config.setup(user, password, host, path, null);
        activity.executor.execute(() -> {
            boolean reachable;
            try {
                reachable = config.isReachable();
            } catch (Exception e) {
                e.printStackTrace();
                reachable = false;
            }
            final boolean saved = reachable;
            activity.runOnUiThread(() -> {
                if (saved) {
                    RemoteManagerActivity.saveRemote(activity, config);
                    dialog.dismiss();
                } else if (activity.statusText != null) {
                    activity.statusText.setText("Cannot connect to " + host);
                }
            });
        });
    }
}
