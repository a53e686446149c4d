package app.archive;

/**
 * Result of TypeDecoder kind 9, the shortest entry layout; adds nothing to BaseEntry.
 */
public final class ValueEntry extends BaseEntry {
    public ValueEntry(String key, long offset) {
        super(key, offset);
    }
}
