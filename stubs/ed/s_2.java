/*
 * Stands in for WorkManager's DAO statements under their short name (the work database's generated
 * queries run as Room blocks on a connection); the kind picks the statement:
 * 24 deletes the progress stored for a work id, 20 says whether every prerequisite of a work id has
 * finished (succeeded, failed or cancelled). Values go in as parameters.
 */
package ed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class s_2 implements Function1<Object, Object> {
    public final String workSpecId;
    public final int kind;

    public s_2(String workSpecId, int kind) {
        this.workSpecId = workSpecId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteConnection db = (SQLiteConnection) connection;
        switch (kind) {
            case 24: {
                try (SQLiteStatement statement = db.prepare("DELETE from WorkProgress where work_spec_id=?")) {
                    statement.bindText(1, workSpecId);
                    statement.step();
                }
                return null;
            }
            case 20: {
                try (SQLiteStatement statement = db.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND "
                        + "prerequisite_id IN (SELECT id FROM workspec WHERE state!=2 AND state!=3 AND state!=5)")) {
                    statement.bindText(1, workSpecId);
                    boolean result = false;
                    if (statement.step()) {
                        result = statement.getLong(0) != 0;
                    }
                    return result;
                }
            }
            default:
                throw new IllegalArgumentException("Unknown statement kind " + kind);
        }
    }
}
