/*
 * Stands in for RxJava's empty action under the name the list sorting uses.
 */
package app.rx.functions;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class Actions {
    public static final Action EMPTY = Functions.EMPTY_ACTION;

    private Actions() {}
}
