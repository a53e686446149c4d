/*
 * Runs one parameterised SQL statement on the SqlConnection passed to invoke. kind picks the
 * statement, and key and time supply its two bound values. Kind 0 prunes FILE_ITEM rows. Kind 1
 * counts MEDIA_THUMBS rows matching a path and modification time. Kind 2 and every other value
 * update a workspec timestamp by id. Each branch prepares, binds, steps once and closes its
 * statement in a finally block, so the cursor is released both on return and on exception.
 */
package app.holder;

import app.support4.ConnectionUtils;

import core.VoidResult;

import database.DbCursor;
import database.SqlConnection;

import functions.OneArgFunction;

public final class SqlTask implements OneArgFunction {
    /**
     * 0, 1 and 2 each select their own statement; any other value takes the default branch.
     */
    public final int kind;
    public final long time;
    public final String key;

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            SqlConnection _connection = (SqlConnection) obj;
            switch (i) {
                case 0:
                    long j = this.time;
                    // A null key binds SQL NULL, and SESSION_UUID = NULL is never true in SQL, so
                    // in that case only rows with TIME before the given time are deleted.
                    DbCursor _statement = _connection.prepare("DELETE FROM FILE_ITEM WHERE SESSION_UUID = ? OR TIME < ?");
                    try {
                        String str = this.key;
                        if (str == null) {
                            _statement.bindNull(1);
                        } else {
                            _statement.bindText(1, str);
                        }
                        _statement.bindLong(2, j);
                        _statement.step();
                        return null;
                    } finally {
                        _statement.close();
                    }
                case 1:
                    long j2 = this.time;
                    DbCursor _statement2 = _connection.prepare("SELECT COUNT(*) FROM MEDIA_THUMBS WHERE PATH = ? AND MODIFIED = ?");
                    try {
                        String str2 = this.key;
                        if (str2 == null) {
                            _statement2.bindNull(1);
                        } else {
                            _statement2.bindText(1, str2);
                        }
                        _statement2.bindLong(2, j2);
                        // step reports whether a row came back; if none did, 0L is returned, boxed
                        // as a Long like the counted value.
                        if (_statement2.step()) {
                            return Long.valueOf(_statement2.getLong(0));
                        }
                        return 0L;
                    } finally {
                        _statement2.close();
                    }
                case 2:
                    long j3 = this.time;
                    String str3 = this.key;
                    DbCursor _statement3 = _connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        // Unlike kinds 0 and 1, the id here is bound with bindText without a null
                        // branch.
                        _statement3.bindLong(1, j3);
                        _statement3.bindText(2, str3);
                        _statement3.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        _statement3.close();
                    }
                default:
                    long j4 = this.time;
                    String str4 = this.key;
                    DbCursor _statement4 = _connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    try {
                        _statement4.bindLong(1, j4);
                        _statement4.bindText(2, str4);
                        _statement4.step();
                        // The result comes from ConnectionUtils.changedRows on the same
                        // connection, read after step so it reflects this update; kind 0 returns
                        // null and kind 2 returns VoidResult.INSTANCE instead.
                        return Integer.valueOf(ConnectionUtils.changedRows(_connection));
                    } finally {
                        _statement4.close();
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public SqlTask(String str, long j, int i) {
        this.kind = i;
        this.key = str;
        this.time = j;
    }

    public SqlTask(long j, String str, int i) {
        this.kind = i;
        this.time = j;
        this.key = str;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
