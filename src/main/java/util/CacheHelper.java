/*
 * OkHttp's header checks as a request builder's set(name, value) uses them: checkName and
 * checkValue (handed on to app.util3.HeaderChecks) and addUnchecked, which adds an already
 * checked pair to the headers builder.
 */
package util;

import app.util3.HeaderChecks;

public final class CacheHelper {
    private CacheHelper() {
    }

    public static void checkName(String name) {
        HeaderChecks.checkName(name);
    }

    public static void checkValue(String value, String name) {
        HeaderChecks.checkValue(value, name);
    }

    public static void addUnchecked(com.airbnb.epoxy.a_2 headers, String name, String value) {
        headers.f(name, value);
    }
}
