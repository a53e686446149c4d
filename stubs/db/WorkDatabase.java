/*
 * Stand-in for WorkManager's WorkDatabase under the name the callers use (the app's renamed
 * WorkManager copy): the real work database (delegate), with the copy's DAO stand-ins over it.
 */
package db;

import java.util.concurrent.Callable;

import workmodel.DependencyDao;
import workmodel.WorkProgressDao;
import workmodel.WorkSpecDao;

public final class WorkDatabase {
    public final androidx.work.impl.WorkDatabase delegate;

    public WorkDatabase(androidx.work.impl.WorkDatabase delegate) {
        this.delegate = delegate;
    }

    public <V> V runInTransaction(Callable<V> body) {
        return delegate.runInTransaction(body);
    }

    public WorkSpecDao workSpecDao() {
        return new WorkSpecDao(this);
    }

    public DependencyDao dependencyDao() {
        return new DependencyDao(this);
    }

    public WorkProgressDao workProgressDao() {
        return new WorkProgressDao(this);
    }
}
