// Stand-in for RxJava's Functions.EMPTY_ACTION under the name the callers use: the real empty action.
package app.callback;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class Callbacks {
    public static final Action defaultAction = Functions.EMPTY_ACTION;

    private Callbacks() {
    }
}
