package ro;

/**
 * A record helper told apart by kind; app.filebrowser.RecordTypes builds kind 24 and only holds it, so it keeps its
 * kind and nothing more.
 */
public final class Parser {
    public final int kind;

    public Parser(int kind) {
        this.kind = kind;
    }
}
