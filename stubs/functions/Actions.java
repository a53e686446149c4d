/*
 * Stand-in for RxJava's Functions.EMPTY_ACTION under the name the callers use: the real empty
 * action.
 */
package functions;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class Actions {
    public static final Action EMPTY = Functions.EMPTY_ACTION;

    private Actions() {
    }
}
