/*
 * Receives the result of a test connection to a remote server. Kind 1 is the FTP add dialog: the
 * connection worked, so the remote item takes the user name, password, host and path that were
 * entered, the dialog closes and the remote list is reloaded.
 */
package app.callbacks;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import cn.talbetor.greendao.RemoteItem;

public final class RemoteRequestListener {
    public final Object owner;
    public final RemoteItem item;
    public final Object remoteFile;
    public final String username;
    public final String password;
    public final String host;
    public final String path;
    public final Object dialog;
    public final int kind;

    public RemoteRequestListener(Object owner, RemoteItem item, Object remoteFile, String username, String password,
                                 String host, String path, Object dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.remoteFile = remoteFile;
        this.username = username;
        this.password = password;
        this.host = host;
        this.path = path;
        this.dialog = dialog;
        this.kind = kind;
    }

    public final void accept(Object result) {
        if (kind != 1) {
            return;
        }
        if (item != null) {
            item.setUsername(username);
            item.setPassword(password);
            item.setIp(host);
            item.setPath(path);
        }
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).dismiss();
        } else if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }
}
