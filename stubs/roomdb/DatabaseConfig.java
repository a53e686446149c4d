/*
 * Stand-in for Room's DatabaseConfiguration under the name the callers use (the app carries a copy
 * of Room 2.7's runtime, which is not served): the context database names are resolved against,
 * and the journal mode.
 */
package roomdb;

import android.content.Context;

public class DatabaseConfig {
    public final Context context;
    public final JournalMode journalMode;

    public DatabaseConfig(Context context, JournalMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
