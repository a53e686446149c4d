// Stand-in for RxJava's Functions.EMPTY_ACTION under the name the markdown viewer uses: the real empty action.
package ez;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class Callbacks {
    public static final Action noop = Functions.EMPTY_ACTION;

    private Callbacks() {
    }
}
