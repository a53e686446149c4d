/*
 * Success consumers of the remote server dialogs, chosen by kind. Kind 4 follows the "Add WebDAV
 * Server" check of app.tasks3.TaggedHolder: the server answered, so it is saved to the remote
 * server list as a WebDAV entry with the typed credentials, address and path (as the remote
 * manager saves one), and the dialog is closed.
 */
package app.ui;

import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.room.AppDatabase_Impl;
import database.AsyncTaskRunner;
import app.callbacks.DatabaseHelper;
import io.reactivex.functions.Consumer;
import shared.DaoOperation;
import shared.RemoteItemDao;

public final class MultiConsumer implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final String user;
    public final String password;
    public final String uri;
    public final String path;
    public final android.app.Dialog dialog;

    public MultiConsumer(Object owner, String user, String password, String uri, String path, android.app.Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.user = user;
        this.password = password;
        this.uri = uri;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public void accept(Object result) {
        RemoteItem item = new RemoteItem();
        item.setUsername(this.user);
        item.setPassword(this.password);
        item.setIp(this.uri);
        item.setPath(this.path);
        item.setProtocolPrefix("WebDAV  ");
        RemoteItemDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").remoteItemDao();
        AsyncTaskRunner.run((AppDatabase_Impl) dao.database, false, true, new DaoOperation(dao, item, 1));
        this.dialog.dismiss();
    }
}
