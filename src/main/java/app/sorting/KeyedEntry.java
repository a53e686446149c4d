/*
 * Entry sorted by its key (nullable, compared in natural order).
 */
package app.sorting;

public class KeyedEntry {
    public Comparable key;
}
