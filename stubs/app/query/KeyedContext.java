/*
 * Stands in for threetenbp's TemporalAccessor query step under the name the date code uses: an
 * object that answers a query, such as its zone, or gives null.
 */
package app.query;

public interface KeyedContext {
    Object query(KeyedValueResolver query);
}
