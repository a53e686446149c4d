/*
 * Stand-in for one of WorkManager's WorkSpecDao blocks in the app's renamed copy, run on the work
 * database through helper.AsyncTaskRunner. Kind 1 stores the output data of the work of the given
 * id (the real DAO's setOutput).
 */
package workmodel;

import androidx.work.Data;

import db.WorkDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OutputUpdate implements Function1<Object, Object> {
    public final int kind;
    public final Data data;
    public final String id;

    public OutputUpdate(int kind, Data data, String id) {
        this.kind = kind;
        this.data = data;
        this.id = id;
    }

    @Override
    public Object invoke(Object database) {
        if (kind != 1) {
            throw new IllegalStateException("unknown work spec update " + kind);
        }
        ((WorkDatabase) database).delegate.workSpecDao().setOutput(id, data);
        return Unit.INSTANCE;
    }
}
