// Stands in for Room's DatabaseConfiguration under the name the callers use (the app carries its own copy of Room's connection code):
// the context whose database path names are resolved against, and the journal mode.
package dbsetup;

import android.content.Context;

public class DatabaseConfig {
    public final Context context;
    public final LogMode journalMode;

    public DatabaseConfig(Context context, LogMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
