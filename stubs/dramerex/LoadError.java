// Stand-in for the mobile ads SDK's failed ad load result (not served) under the name the callers use: the cause and
// its kind (1: the load timed out).
package dramerex;

public final class LoadError extends LoadResult {
    public final Throwable error;
    public final int kind;

    public LoadError(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
    }
}
