/*
 * Success callback of the remote manager's FTP form (kind 1): the server answered with a listing,
 * so the connection (account, host and path as typed) is saved as an FTP remote, the remote
 * being edited (if any) gives way to it, and the form closes.
 */
package app.ui3;

import app.callbacks.ObjectPair;

import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.FtpServerConfig;
import com.tellevo.file.file.RemoteFileList;

import dialogs.Dialog2;

import io.reactivex.functions.Consumer;

public final class RemoteConnectConsumer implements Consumer<Object> {
    public final ObjectPair pair;
    public final RemoteItem remoteItem;
    public final RemoteFileList fileList;
    public final String user;
    public final String password;
    public final String host;
    public final String path;
    public final Dialog2 dialog;
    public final int kind;

    public RemoteConnectConsumer(ObjectPair pair, RemoteItem remoteItem, RemoteFileList fileList, String user, String password, String host, String path, Dialog2 dialog, int kind) {
        this.pair = pair;
        this.remoteItem = remoteItem;
        this.fileList = fileList;
        this.user = user;
        this.password = password;
        this.host = host;
        this.path = path;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void accept(Object listing) {
        RemoteManagerActivity activity = (RemoteManagerActivity) this.pair.second;
        if (this.remoteItem != null) {
            RemoteManagerActivity.deleteRemote(activity, this.remoteItem);
        }
        FtpServerConfig config = new FtpServerConfig();
        config.init(this.user, this.password, this.host, this.path, null);
        RemoteManagerActivity.saveRemote(activity, config);
        this.dialog.dismiss();
    }
}
