/*
 * Room DAO of the stored file selection (table SELECTION_FILE) under the name most callers use:
 * database.SelectionDao's database, insert adapter and queries.
 */
package app.holder;

import app.support4.QueryHelper;

import cn.talbetor.room.AppDatabase_Impl;

public class SelectionDao extends database.SelectionDao implements fe.Component {
    /** The scanner and labeler sessions' role (hsdp.TaskRunnable kinds 6 and 7): the cache they read, and the request params they leave for the result callback. */
    public Object cache;
    public Object result;

    /** The Dropbox new-folder dialog's role (kind 16, ImportDialogClickListener): the browser fragment and the folder's view model it was made for. */
    public int kind;
    public Object fragment;
    public Object viewModel;

    /** The favourites dialog's role (kind 9, FavoriteClickListener): the browser fragment and the dialog, given as the third argument. */
    public Object dialog;

    public SelectionDao(AppDatabase_Impl database) {
        super(database);
    }

    /** A session role alone (kind 7 as the component factory FileListLoader makes it). */
    public SelectionDao(int kind) {
        super(null);
        this.kind = kind;
    }

    public SelectionDao(int kind, Object fragment, Object viewModel) {
        super(null);
        this.kind = kind;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.dialog = viewModel;
    }

    /**
     * The paste dialog's skip for one conflicting file: its SELECTION_FILE rows are deleted, so
     * the copy or move that follows leaves the file out.
     */
    public void addPath(String path) {
        QueryHelper.execute((AppDatabase_Impl) this.database, false, true, connection -> {
            o6.c_2 statement = ((o6.a_2) connection).K2("DELETE FROM SELECTION_FILE WHERE ABS_PATH = ?");
            try {
                statement.Y0(1, path);
                statement.G2();
            } finally {
                statement.close();
            }
            return null;
        });
    }
}
