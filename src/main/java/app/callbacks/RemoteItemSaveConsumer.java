/*
 * Runs when the stream emits a list, and saves the remote connection details. With no existing
 * RemoteItem, it saves the SftpFile connection through the activity. Otherwise it copies the
 * entered username, password, port, IP and path onto the item and saves that. Either way it then
 * closes the dialog and hides the activity's status text.
 */
package app.callbacks;

import android.view.View;

import app.holder.RemoteWrapper;

import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.SftpFile;

import java.util.List;

public final class RemoteItemSaveConsumer implements io.reactivex.functions.Consumer<Object> {
    public final SftpFile connection;
    public final m8.k_2 dialog;
    public final RemoteWrapper host;
    public final String ip;
    public final String password;
    public final String path;
    public final int port;
    public final RemoteItem remoteItem;
    public final String username;

    public RemoteItemSaveConsumer(RemoteWrapper host, RemoteItem remoteItem, SftpFile connection, String username, String password, int port, String ip, String path, m8.k_2 dialog) {
        this.host = host;
        this.remoteItem = remoteItem;
        this.connection = connection;
        this.username = username;
        this.password = password;
        this.port = port;
        this.ip = ip;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) {
        List files = (List) o;

        // host.extra must hold the RemoteManagerActivity, or this cast throws ClassCastException.
        RemoteManagerActivity activity = (RemoteManagerActivity) host.extra;

        RemoteItem item = remoteItem;
        if (item == null) {
            RemoteManagerActivity.saveConnection(activity, connection);
        } else {
            item.setUsername(username);
            item.setPassword(password);
            item.setPort((long) port);
            item.setIp(ip);
            String path = this.path;
            // A null path is stored as "/".
            if (path != null) {
                item.setPath(path);
            } else {
                item.setPath("/");
            }

            RemoteManagerActivity.saveItem(activity, item);
        }

        // Runs in both branches, after the save call returns.
        dialog.dismiss();
        activity.statusText.setVisibility(View.GONE);
    }
}
