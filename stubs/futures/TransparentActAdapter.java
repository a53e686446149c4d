/*
 * Stand-in for Guava's ImmediateCancelledFuture under the name the callers use: a future that is
 * cancelled from the start; instance is the shared one.
 */
package futures;

public final class TransparentActAdapter extends BaseFuture<Object> {
    public static final TransparentActAdapter instance = new TransparentActAdapter();

    public TransparentActAdapter() {
        cancel(false);
    }
}
