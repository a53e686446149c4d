/*
 * Runs when the remote list operation completes and saves the form values. With no existing item,
 * a new one is created from the config. Otherwise the credentials, port, IP and path are copied
 * onto the item and it is updated. In both cases the dialog is dismissed and the progress view
 * hidden afterwards.
 */
package app.ui3;

import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.RemoteConfig;

import app.callbacks.ResourceHandler;

import java.util.List;

import m8.Dialog2;

public final class RemoteItemSaveConsumer implements io.reactivex.functions.Consumer {
    public final ResourceHandler handler;
    public final RemoteItem item;
    public final RemoteConfig config;
    public final String username;
    public final String password;
    public final int port;
    public final String ip;
    public final String path;
    public final Dialog2 dialog;

    public RemoteItemSaveConsumer(ResourceHandler resourceHandler, RemoteItem remoteItem2, RemoteConfig remoteConfig, String str, String str2, int i, String str3, String str4, Dialog2 dialog2) {
        this.handler = resourceHandler;
        this.item = remoteItem2;
        this.config = remoteConfig;
        this.username = str;
        this.password = str2;
        this.port = i;
        this.ip = str3;
        this.path = str4;
        this.dialog = dialog2;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // The handler's config must be the RemoteManagerActivity, or the cast throws.
        RemoteManagerActivity activity = (RemoteManagerActivity) this.handler.config;
        RemoteItem remoteItem2 = this.item;
        if (remoteItem2 == null) {
            RemoteManagerActivity.saveRemote(activity, (com.tellevo.file.file.ServerConfig) this.config);
        } else {
            remoteItem2.setUsername(this.username);
            remoteItem2.setPassword(this.password);
            // The int port is widened to long for storage.
            remoteItem2.setPort((long) this.port);
            remoteItem2.setIp(this.ip);
            String str = this.path;
            // A missing path is stored as "/", the root.
            if (str != null) {
                remoteItem2.setPath(str);
            } else {
                remoteItem2.setPath("/");
            }
            RemoteManagerActivity.saveItem(activity, remoteItem2);
        }
        this.dialog.dismiss();
        activity.statusText.setVisibility(8);
    }
}
