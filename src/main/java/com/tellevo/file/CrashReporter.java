package com.tellevo.file;

/**
 * Reports a caught throwable to crash reporting (CrashHandler.recordException2, which never
 * throws).
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(Throwable throwable) {
        CrashHandler.recordException2(throwable);
    }
}
