package app.ui2;

/**
 * A factory marker of a given kind; CloseableRegistry keeps kind 3 as its default factory.
 * Nothing reads more of it than its kind.
 */
public final class AppInstance {
    public final int kind;

    public AppInstance(int kind) {
        this.kind = kind;
    }
}
