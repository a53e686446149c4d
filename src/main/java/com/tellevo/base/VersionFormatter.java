package com.tellevo.base;

/**
 * A number as text, for log lines (MultiDelegate logs the sort type with it).
 */
public final class VersionFormatter {
    private VersionFormatter() {
    }

    public static String format(int value) {
        return String.valueOf(value);
    }
}
