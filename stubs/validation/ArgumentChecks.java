/*
 * Stand-in for RxJava's ObjectHelper.verifyPositive under the name the callers use: the value if
 * it is above zero, else IllegalArgumentException naming the parameter; handed on to RxJava.
 */
package validation;

import io.reactivex.internal.functions.ObjectHelper;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static int verifyPositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
