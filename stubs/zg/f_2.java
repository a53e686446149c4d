// Stand-in for datatransport's SQLiteEventStore.Function under its short name (the app carries a copy of the
// transport runtime): one step run on the store's database or cursor, apply(input) giving its result.
package zg;

public interface f_2 {
    Object apply(Object input);
}
