package app.archive;

/**
 * Result of TypeDecoder kind 2 (a record of one uint16), and the item the chained-record default adds for each record it passes (kind 23). Only built by TypeDecoder with its kind number; it holds nothing of what it read.
 */
public final class SimpleEntry implements ConfigAction {
    public final int kind;

    public SimpleEntry(int kind) {
        this.kind = kind;
    }
}
