/*
 * Holds a key with the two values seen for it and turns them into an IllegalArgumentException
 * describing the clash; all three fields are final and set once in the constructor.
 */
package app.filebrowser3;

public final class DuplicateEntry {

    public final Object key;
    public final Object value;
    public final Object duplicateValue;

    public DuplicateEntry(Object key, Object value, Object duplicateValue) {
        this.key = key;
        this.value = value;
        this.duplicateValue = duplicateValue;
    }

    /**
     * Returns an exception reporting the duplicate key with both of its values.
     */
    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        // The key is written twice, once beside each value, and every part goes through
        // String.valueOf, so null parts appear as the text null. The exception is returned, not
        // thrown, so the caller must throw it.
        String message = dramerex.g_2.p(
                dramerex.g_2.s("Multiple entries with same key: ", String.valueOf(key), "=",
                        String.valueOf(value), " and "),
                String.valueOf(key), "=", String.valueOf(duplicateValue));
        return new IllegalArgumentException(message);
    }
}
