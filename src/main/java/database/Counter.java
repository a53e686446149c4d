/*
 * Room's InvalidationTracker under the name the generated *_Impl databases give it in
 * createInvalidationTracker: the g6.i tracker (the database it watches, its shadow tables and
 * views, the tables it tracks), under this name.
 */
package database;

import java.util.Map;

import g6.i;
import g6.x_2;

public class Counter extends i {
    public Counter(x_2 database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
