/*
 * Stand-in for one of WorkManager's WorkSpecDao query blocks in the app's renamed copy, run
 * through the copy's Room blocking call on a connection of the work database. Kind 2 (the
 * rescheduling after a work ran, androidx.media3.session.d2_2 kind 22) asks whether the work of
 * the given id was cancelled: its workspec state is CANCELLED (stored as 5, the ordinal of
 * WorkInfo.State, as the copy's WorkSpecDao stores states). A missing work is not cancelled.
 */
package workmodel;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.WorkInfo;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1<Object, Object> {
    public final String id;
    public final int kind;

    public WorkSpecQuery(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind != 2) {
            throw new IllegalStateException("unknown work spec query " + kind);
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT state FROM workspec WHERE id=?");
        try {
            statement.bindText(1, id);
            boolean cancelled = statement.step() && !statement.isNull(0)
                    && statement.getLong(0) == WorkInfo.State.CANCELLED.ordinal();
            return Boolean.valueOf(cancelled);
        } finally {
            statement.close();
        }
    }
}
