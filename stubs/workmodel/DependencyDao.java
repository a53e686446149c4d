/*
 * Stand-in for WorkManager's DependencyDao under the name the callers use (the app's renamed
 * WorkManager copy): the dependency table of the work database (database); getDependents lists
 * the works that wait for the given one, through the real DAO.
 */
package workmodel;

import db.WorkDatabase;

import java.util.List;

public final class DependencyDao {
    public final WorkDatabase database;

    public DependencyDao(WorkDatabase database) {
        this.database = database;
    }

    public List<String> getDependents(String id) {
        return database.delegate.dependencyDao().getDependentWorkIds(id);
    }
}
