package k8;

/**
 * A record helper told apart by kind; app.filebrowser.RecordTypes builds kind 24 and only holds it, so it keeps its
 * kind and nothing more.
 */
public final class Mapper {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }
}
