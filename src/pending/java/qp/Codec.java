package qp;

/**
 * A record helper told apart by kind; app.filebrowser.RecordTypes builds kind 24 and only holds it, so it keeps its
 * kind and nothing more.
 */
public final class Codec {
    public final int kind;

    public Codec(int kind) {
        this.kind = kind;
    }
}
