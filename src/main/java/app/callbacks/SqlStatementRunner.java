/*
 * Runs one prepared SQL statement on the connection passed to invoke, picked by kind and bound
 * with key and time. Kind 0 deletes FILE_ITEM rows of one session or older than time, and kind 1
 * counts matching thumbnail rows. Kind 2 sets a work spec's last enqueue time, and any other kind
 * sets its schedule time and returns the number of changed rows. The statement is always closed in
 * finally, even when binding or stepping throws.
 */
package app.callbacks;

import app.core.Unit;
import app.db.ConnectionStats;
import app.functions.Function1;
import app.sqlite.SqlConnection;
import app.sqlite.SqlStatement;

public final class SqlStatementRunner implements Function1 {
    public final int kind;


    public final String key;
    public final long time;

    /**
     * The two constructors differ only in argument order and fill the same fields.
     */
    public SqlStatementRunner(String key, long time, int kind) {
        this.kind = kind;
        this.key = key;
        this.time = time;
    }

    public SqlStatementRunner(long time, String key, int kind) {
        this.kind = kind;
        this.time = time;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        long time = this.time;
        switch (this.kind) {
            case 0: {
                SqlStatement statement = ((SqlConnection) obj).prepare("DELETE FROM FILE_ITEM WHERE SESSION_UUID = ? OR TIME < ?");
                try {
                    String key = this.key;
                    // A null key is bound as SQL NULL, and since "= NULL" never matches, only the
                    // TIME condition can then delete rows.
                    if (key == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, key);
                    }
                    statement.bindLong(2, time);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SqlStatement statement = ((SqlConnection) obj).prepare("SELECT COUNT(*) FROM MEDIA_THUMBS WHERE PATH = ? AND MODIFIED = ?");
                try {
                    String key = this.key;
                    if (key == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, key);
                    }
                    statement.bindLong(2, time);
                    // The count comes back as a Long; the 0 for no row is widened to long, so both
                    // branches box the same way.
                    return statement.step() ? statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                SqlConnection connection = (SqlConnection) obj;
                SqlStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement.bindLong(1, time);
                    statement.bindText(2, this.key);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            default: {
                SqlConnection connection = (SqlConnection) obj;
                SqlStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    statement.bindLong(1, time);
                    statement.bindText(2, this.key);
                    statement.step();
                    // Unlike kind 2, this returns how many rows the update changed, so 0 means no
                    // work spec had that id.
                    return ConnectionStats.changedRows(connection);
                } finally {
                    statement.close();
                }
            }
        }
    }
}
