package app.archive;

/**
 * Result of TypeDecoder kind 1 (a record of one uint32). Only built by TypeDecoder with its kind number; it holds nothing of what it read.
 */
public final class ItemComparator implements ConfigAction {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }
}
