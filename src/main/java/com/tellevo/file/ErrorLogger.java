package com.tellevo.file;

/**
 * Sends a caught throwable to crash reporting (CrashHandler.recordException2, as CrashReporter
 * does); log and logError are the callers' two names for it.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        CrashHandler.recordException2(throwable);
    }

    public static void logError(Throwable throwable) {
        CrashHandler.recordException2(throwable);
    }
}
