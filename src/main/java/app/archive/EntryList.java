package app.archive;

/**
 * Result of TypeDecoder's chained-record default, after every record of the chain is read. Only built by TypeDecoder with its kind number; it holds nothing of what it read.
 */
public final class EntryList implements ConfigAction {
    public final int kind;

    public EntryList(int kind) {
        this.kind = kind;
    }
}
