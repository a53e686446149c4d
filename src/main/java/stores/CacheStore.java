/*
 * The store behind a bitmap cache; clear drops every cached entry.
 */
package stores;

public interface CacheStore {
    void clear();
}
