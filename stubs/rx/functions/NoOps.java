/*
 * Stand-in for RxJava's Functions.EMPTY_ACTION (spelled emptyAction and action by the callers) under the name the callers use.
 */
package rx.functions;

public final class NoOps {
    public static final io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
    public static final io.reactivex.functions.Action action = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    private NoOps() {}
}
