/*
 * Room's InvalidationTracker under the short name i: the database it watches, its shadow tables
 * and views, and the names of the tables it tracks.
 */
package g6;

import java.util.Map;

public class i {
    public final x_2 database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final String[] tableNames;

    public i(x_2 database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
