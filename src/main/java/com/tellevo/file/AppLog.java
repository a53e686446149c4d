package com.tellevo.file;

/**
 * The app's error log: caught throwables go to crash reporting (CrashHandler.recordException2, as
 * CrashReporter does). report, logError and error are the callers' three names for the same thing.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void report(Throwable throwable) {
        CrashHandler.recordException2(throwable);
    }

    public static void logError(Throwable throwable) {
        CrashHandler.recordException2(throwable);
    }

    public static void error(Throwable throwable) {
        CrashHandler.recordException2(throwable);
    }
}
