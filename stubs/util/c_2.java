/*
 * Stand-in for RxJava's ObjectHelper under the short name c_2: a(object, message) is the null
 * check with a message (requireNonNull), handed on to the real ObjectHelper.
 */
package util;

import io.reactivex.internal.functions.ObjectHelper;

public final class c_2 {
    private c_2() {
    }

    public static Object a(Object object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
