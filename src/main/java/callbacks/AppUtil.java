/*
 * Holder with two roles. As the file item DAO of the Room database (AppDatabase_Impl's
 * getFileItemDao) it keeps its database, its insert adapter and its two update adapters; as the
 * view binding of the office reader screen it keeps the app bar, the content container, the
 * loading bar (also under progressBar) and the toolbar.
 */
package callbacks;

import java.util.List;

import app.dispatch.DaoAction;
import app.tasks.AsyncTaskRunner;

import cn.talbetor.room.AppDatabase_Impl;

public final class AppUtil {
    public Object db;
    public Object insertionAdapter;
    public Object updateAdapterOfFileItem;
    public Object updateAdapterOfFileItem_1;

    public Object appBarLayout;
    public Object containerLayout;
    public Object loadingBar;
    /** The same loading bar, as the reader's web view client and tasks (app.webreader) read it. */
    public Object progressBar;
    public Object toolbar;

    /** Every stored entry of the table, read on the database (the app list shown before a scan ends). */
    public List loadAll() {
        return (List) AsyncTaskRunner.execute((AppDatabase_Impl) db, true, false, new DaoAction(28));
    }
}
