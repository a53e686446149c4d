/*
 * Common base for decoded archive records, holding a name key and an offset.
 */
package app.archive;

public abstract class BaseEntry implements ConfigAction {
    public final long offset;
    public final String key;

    public BaseEntry(String key, long offset) {
        this.offset = offset;
        this.key = key;
    }
}
