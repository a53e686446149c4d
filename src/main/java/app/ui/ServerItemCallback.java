/*
 * The connect button of the FTP dialog that Whale opens for an ftp link (kind 6), with the entry
 * pre-filled from the link. Reads the dialog's views from FtpDialogViews the way the remote
 * manager's FTP form reads its own: no user or password when anonymous is ticked, an empty
 * address keeps the dialog open, "ftp://" is dropped, the first '/' splits host from path and the
 * path ends with '/'. The entry is then saved to the remote server list as an ftp:// server and
 * the dialog is closed.
 */
package app.ui;

import android.text.TextUtils;

import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.room.AppDatabase_Impl;
import database.AsyncTaskRunner;
import dialog.ButtonType;
import dialog.DialogCallback;
import dialog.InputDialog;
import helpers.FtpDialogViews;
import app.callbacks.DatabaseHelper;
import shared.DaoOperation;
import shared.RemoteItemDao;

public final class ServerItemCallback implements DialogCallback {
    public final int kind;
    public final RemoteItem remoteItem;

    public ServerItemCallback(int kind, RemoteItem remoteItem) {
        this.kind = kind;
        this.remoteItem = remoteItem;
    }

    @Override
    public void onClick(InputDialog dialog, ButtonType which) {
        String user;
        String password;
        if (FtpDialogViews.cbAnonymous.isChecked()) {
            user = null;
            password = null;
        } else {
            user = FtpDialogViews.etUsername.getText().toString();
            password = FtpDialogViews.etPassword.getText().toString();
        }
        String input = FtpDialogViews.etServer.getText().toString();
        if (TextUtils.isEmpty(input)) {
            FtpDialogViews.etServer.requestFocus();
            return;
        }
        if (input.startsWith("ftp://")) {
            input = input.substring(6);
        }
        String host;
        String path;
        if (input.contains("/")) {
            host = input.substring(0, input.indexOf("/"));
            path = input.substring(input.indexOf("/"));
        } else {
            host = input;
            path = "/";
        }
        if (!path.endsWith("/")) {
            path = path.concat("/");
        }
        RemoteItem item = this.remoteItem;
        item.setUsername(user);
        item.setPassword(password);
        item.setIp(host);
        item.setPath(path);
        item.setProtocolPrefix("ftp://");
        RemoteItemDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").remoteItemDao();
        AsyncTaskRunner.run((AppDatabase_Impl) dao.database, false, true, new DaoOperation(dao, item, 1));
        dialog.dismiss();
    }
}
