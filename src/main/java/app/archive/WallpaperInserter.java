package app.archive;

/**
 * Result of TypeDecoder kind 13 (a record of one uint16). Only built by TypeDecoder with its kind number; it holds nothing of what it read.
 */
public final class WallpaperInserter implements ConfigAction {
    public final int kind;

    public WallpaperInserter(int kind) {
        this.kind = kind;
    }
}
