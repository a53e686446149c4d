/*
 * Value sorted by its key (nullable, compared in natural order).
 */
package app.sorting;

public class KeyedValue {
    public Comparable key;
}
