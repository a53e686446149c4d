/*
 * Stand-in for Guava's ImmediateFuture under the name the callers use: EMPTY is a future already
 * completed with null.
 */
package futures;

public final class ImmediateResult extends BaseFuture<Object> {
    public static final ImmediateResult EMPTY = new ImmediateResult(null);

    public ImmediateResult(Object value) {
        set(value);
    }
}
