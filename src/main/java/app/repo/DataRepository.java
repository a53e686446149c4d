/*
 * Repository that reads the app's data from the source the database holder gave it.
 */
package app.repo;

import app.data.DataSource;

public class DataRepository {
    public final DataSource source;

    public DataRepository(DataSource source) {
        this.source = source;
    }
}
