/*
 * Stand-in for RxJava's Functions.EMPTY_ACTION under the name the callers use.
 */
package rxinternal;

public final class NoOps {
    public static final io.reactivex.functions.Action action = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    private NoOps() {}
}
