package sp;

/**
 * A record helper told apart by kind; app.filebrowser.RecordReader builds kind 24 and only holds it, so it keeps its
 * kind and nothing more.
 */
public final class Entry {
    public final int kind;

    public Entry(int kind) {
        this.kind = kind;
    }
}
