/*
 * Reports errors to crash reporting (CrashHandler.recordException2, which never throws): report
 * hands on a caught throwable, showError logs a failed operation on a path under the caller's tag
 * and reports it as an exception with the same text.
 */
package report;

import android.util.Log;

import com.tellevo.file.CrashHandler;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable, String tag) {
        CrashHandler.recordException2(throwable);
    }

    public static void showError(String path, String message, String tag) {
        String text = path + message;
        Log.e(tag, text);
        CrashHandler.recordException2(new Exception(text));
    }
}
