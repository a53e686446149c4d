/*
 * Stand-in for Room's RoomDatabase.Builder under the name the callers use (the app carries a copy
 * of Room 2.7's runtime, which is not served): holds what the callers set on it (main-thread
 * queries under both spellings, callbacks, migrations, the migration flags), and build gives the
 * generated <Database>_Impl, found through the served Room 2.6.1's Room.getGeneratedImplementation.
 */
package roomdb;

import android.content.Context;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    public boolean mainThreadQueriesAllowed;
    public boolean allowMainThreadQueries;
    /** The database callbacks, in the order they were added. */
    public final List callbacks = new ArrayList();
    /** The migrations, in the order they were added. */
    public final List migrations = new ArrayList();
    /** Whether a version no migration reaches is refused (true) or the database rebuilt. */
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(Object... migrations) {
        Collections.addAll(this.migrations, migrations);
        return this;
    }

    public Object build() {
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        return Room.getGeneratedImplementation(klass, "_Impl");
    }
}
