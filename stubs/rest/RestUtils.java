/*
 * Stand-in for Retrofit's Utils.throwIfFatal under the name the app's call code uses (the app
 * carries its own Retrofit-like copy): rethrows errors no caller should swallow; the same check as
 * serial.ErrorReporter.report, which it hands on to.
 */
package rest;

public final class RestUtils {
    private RestUtils() {
    }

    public static void throwIfFatal(Throwable error) {
        serial.ErrorReporter.report(error);
    }
}
