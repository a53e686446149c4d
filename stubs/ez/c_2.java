/*
 * Stand-in for RxJava's Functions under the short name c_2: b is the empty action, an Action
 * that hands on to the real Functions.EMPTY_ACTION.
 */
package ez;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class c_2 {
    public static final Action b = () -> Functions.EMPTY_ACTION.run();

    private c_2() {
    }
}
