package app.lookup;

/**
 * Finds the stored entry for a key, or null when there is none.
 */
public interface KeyLookup {
    Object findByKey(Object key);
}
