// Stand-in for datatransport's SQLiteEventStore.Function under the name the callers use: a step applied to the
// store's database (an SQLiteDatabase), giving its result.
package store;

public interface StoreFunction {
    Object apply(Object db);
}
