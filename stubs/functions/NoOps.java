/*
 * Stand-in for RxJava's Functions.EMPTY_ACTION under the names the callers use: the real empty
 * action.
 */
package functions;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class NoOps {
    public static final Action ACTION = Functions.EMPTY_ACTION;
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;
    public static final Action emptyAction = Functions.EMPTY_ACTION;
    public static final Action action = Functions.EMPTY_ACTION;

    private NoOps() {
    }
}
