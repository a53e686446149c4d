/*
 * Stand-in for RxJava's Functions.EMPTY_ACTION under the name the callers use.
 */
package rxfunctions;

public final class Actions {
    public static final io.reactivex.functions.Action EMPTY = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    private Actions() {}
}
