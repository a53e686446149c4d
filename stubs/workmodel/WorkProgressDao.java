/*
 * Stand-in for WorkManager's WorkProgressDao under the name the callers use (the app's renamed
 * WorkManager copy): the progress table of the work database (database), which the callers change
 * through blocks run on it (actions.IdAction).
 */
package workmodel;

import db.WorkDatabase;

public final class WorkProgressDao {
    public final WorkDatabase database;

    public WorkProgressDao(WorkDatabase database) {
        this.database = database;
    }
}
