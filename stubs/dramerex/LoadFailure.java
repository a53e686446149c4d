// Stand-in for the mobile ads SDK's failed rendering of a transaction (not served) under the name the callers use:
// the cause of the failure.
package dramerex;

public final class LoadFailure extends LoadResult {
    public final Throwable error;

    public LoadFailure(Throwable error) {
        this.error = error;
    }
}
