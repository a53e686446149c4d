package app.archive;

/**
 * Result of TypeDecoder kind 15 (a record of one uint32). Only built by TypeDecoder with its kind number; it holds nothing of what it read.
 */
public final class AuthHandler implements ConfigAction {
    public final int kind;

    public AuthHandler(int kind) {
        this.kind = kind;
    }
}
