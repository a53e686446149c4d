/*
 * The log of the ads layer (ads are not served, so this is the app's plain stand-in): a error,
 * b info, c warning, each with an optional Throwable; b with a message supplier logs lazily, and
 * b with a raw result gives the text to put in a message. a is the logger object the callers
 * load before logging through the string helpers.
 */
package dramerex;

import android.util.Log;

import androidx.media3.session.m_2;

import kotlin.jvm.functions.Function0;

public final class j21 {
    private static final String TAG = "Ads";

    public static final m_2 a = new m_2();

    private j21() {
    }

    public static void a(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void b(String message, Throwable throwable) {
        Log.i(TAG, message, throwable);
    }

    public static void c(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    /** Logs the supplied message when debug logging is on. */
    public static void b(Function0 message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.valueOf(message.invoke()));
        }
    }

    /** The raw result as it goes into a message. */
    public static String b(String raw) {
        return String.valueOf(raw);
    }
}
