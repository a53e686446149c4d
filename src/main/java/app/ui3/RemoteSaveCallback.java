/*
 * Finishes saving a remote server entry after an earlier step has succeeded. It either registers a
 * new server or writes the edited credentials and path into the existing stored item, then
 * dismisses the edit dialog and hides the activity's loading view. mode picks the protocol. With
 * 0, the owner is treated as a TaggedHolder and the config as a WebDavFile; any other value treats
 * them as an ObjectPair and an FtpServerConfig. In each case the activity is taken from the
 * holder.
 */
package app.ui3;

import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.FtpServerConfig;
import com.tellevo.file.file.ServerConfig;
import com.tellevo.file.file.WebDavFile;

import app.callbacks.ObjectPair;
import app.callbacks.TaggedHolder;
import app.dialogs.Dialog2;
import app.dialogs.DialogListener;
import app.functions.ValueConsumer;

import java.util.List;

public final class RemoteSaveCallback implements ValueConsumer {
    /**
     * The constructor does not check mode against owner and target, so a mismatch surfaces as a
     * ClassCastException inside accept.
     */
    public final int mode;
    public final DialogListener owner;
    public final RemoteItem item;
    public final ServerConfig target;
    public final String username;
    public final String password;
    public final String ip;
    public final String path;
    public final Dialog2 dialog;
    public RemoteSaveCallback(DialogListener dialog, RemoteItem info, ServerConfig config, String username, String password, String ip, String path, Dialog2 build, int mode) {
        this.mode = mode;
        owner = dialog;
        item = info;
        target = config;
        this.username = username;
        this.password = password;
        this.ip = ip;
        this.path = path;
        this.dialog = build;
    }

    @Override
    public final void accept(Object u) { switch(mode) {
        case 0:
        TaggedHolder holder = (TaggedHolder) this.owner;
        WebDavFile file = (WebDavFile) this.target;
        List data = (List) u;
        RemoteManagerActivity remoteManagerActivity = (RemoteManagerActivity) holder.extra;
        RemoteItem remoteitem = this.item;
        // With no stored item, the config itself is added and the typed fields are not copied.
        if (remoteitem == null) {
            RemoteManagerActivity.saveRemote(remoteManagerActivity, file);
        } else {
            remoteitem.setUsername(this.username);
            remoteitem.setPassword(this.password);
            remoteitem.setIp(this.ip);
            remoteitem.setPath(this.path);
            RemoteManagerActivity.saveItem(remoteManagerActivity, remoteitem);
        }
        this.dialog.dismiss();
        // 8 is View.GONE, which hides the loading view in both the add and the update case.
        remoteManagerActivity.statusText.setVisibility(8);
        return;
        default:
        ObjectPair holderEx = (ObjectPair) (Object) this.owner;
        FtpServerConfig svrCfg = (FtpServerConfig) this.target;
        List list = (List) u;
        RemoteManagerActivity managerActivity = (RemoteManagerActivity) holderEx.second;
        RemoteItem existingItem = this.item;
        if (existingItem == null) {
            RemoteManagerActivity.saveRemote(managerActivity, svrCfg);
        } else {
            existingItem.setUsername(this.username);
            existingItem.setPassword(this.password);
            existingItem.setIp(this.ip);
            String path = this.path;
            if (path != null) {
                existingItem.setPath(path);
            } else {
                // Only the FTP branch replaces a null path with the root "/"; the WebDAV branch
                // above passes a null path through unchanged.
                existingItem.setPath("/");
            }
            RemoteManagerActivity.saveItem(managerActivity, existingItem);
        }
        this.dialog.dismiss();
        managerActivity.statusText.setVisibility(8);
        return;
    }
    }
}
