package com.tellevo.file;

/**
 * Reports a caught exception to crash reporting, as CrashReporter does.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        CrashHandler.recordException2(throwable);
    }
}
