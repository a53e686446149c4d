/*
 * Stand-in for RxJava's Functions and ObjectHelper under the name the callers use: the real empty
 * action, and the null check with a message.
 */
package functions;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class FunctionUtils {
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;

    private FunctionUtils() {
    }

    public static Object requireNonNull(Object object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
