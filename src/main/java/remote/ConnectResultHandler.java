/*
 * Saves a WebDAV server once its connection check has listed the root (the listing itself is not
 * used): a new server is saved from the checked client, an existing one gets the typed account,
 * host and path. Then the dialog is closed and the activity's status line hidden.
 */
package remote;

import android.view.View;

import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.ServerConfig;

import dialogs.InputDialog;

import io.reactivex.functions.Consumer;

public final class ConnectResultHandler implements Consumer<Object> {
    public final Object owner;
    public final RemoteItem server;
    public final BaseRemoteFile client;
    public final String username;
    public final String password;
    public final String host;
    public final String path;
    public final InputDialog dialog;
    public final int kind;

    public ConnectResultHandler(Object owner, RemoteItem server, BaseRemoteFile client, String username,
            String password, String host, String path, InputDialog dialog, int kind) {
        this.owner = owner;
        this.server = server;
        this.client = client;
        this.username = username;
        this.password = password;
        this.host = host;
        this.path = path;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void accept(Object listing) {
        RemoteManagerActivity activity = (RemoteManagerActivity) ((app.holder.ChatBinding) owner).getState();
        if (server == null) {
            RemoteManagerActivity.saveConnection(activity, (ServerConfig) client);
        } else {
            server.setUsername(username);
            server.setPassword(password);
            server.setIp(host);
            server.setPath(path);
            RemoteManagerActivity.saveItem(activity, server);
        }
        dialog.dismiss();
        activity.statusText.setVisibility(View.GONE);
    }
}
