/*
 * Stand-in for RxJava's Functions.EMPTY_ACTION under the name the callers use.
 */
package rxfunctions;

public final class EmptyActions {
    public static final io.reactivex.functions.Action NONE = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    private EmptyActions() {}
}
