// Stand-in for RxJava's Functions.EMPTY_ACTION under the name the callers use: the real empty action.
package actions;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class EmptyActions {
    public static final Action NO_OP = Functions.EMPTY_ACTION;

    private EmptyActions() {
    }
}
