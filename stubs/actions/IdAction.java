/*
 * Stand-in for WorkManager's DAO blocks that take one work id, in the app's renamed copy, run on
 * the work database through helper.AsyncTaskRunner. Kind 24 deletes the progress the work last
 * reported (WorkProgressDao.delete); kind 20 says whether every work the given one waits for has
 * succeeded (DependencyDao.hasCompletedAllPrerequisites).
 */
package actions;

import db.WorkDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdAction implements Function1<Object, Object> {
    public final String id;
    public final int kind;

    public IdAction(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        androidx.work.impl.WorkDatabase real = ((WorkDatabase) database).delegate;
        switch (kind) {
            case 20:
                return Boolean.valueOf(real.dependencyDao().hasCompletedAllPrerequisites(id));
            case 24:
                real.workProgressDao().delete(id);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown work id action " + kind);
        }
    }
}
