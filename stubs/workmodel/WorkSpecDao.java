/*
 * Stand-in for WorkManager's WorkSpecDao under the name the callers use (the app's renamed
 * WorkManager copy): the work spec table of the work database (database), each call handed to the
 * real DAO (dao). getState gives null when there is no such work.
 */
package workmodel;

import db.WorkDatabase;

import workcore.WorkState;

public final class WorkSpecDao {
    public final WorkDatabase database;
    public final androidx.work.impl.model.WorkSpecDao dao;

    public WorkSpecDao(WorkDatabase database) {
        this.database = database;
        this.dao = database.delegate.workSpecDao();
    }

    public WorkState getState(String id) {
        return WorkState.of(dao.getState(id));
    }

    public void setState(WorkState state, String id) {
        dao.setState(state.toState(), id);
    }

    public void setLastEnqueueTime(String id, long enqueueTime) {
        dao.setLastEnqueueTime(id, enqueueTime);
    }
}
