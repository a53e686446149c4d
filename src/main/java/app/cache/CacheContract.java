/*
 * Marker for objects that take part in the cache contract; the variant holder implements it.
 */
package app.cache;

public interface CacheContract {
}
