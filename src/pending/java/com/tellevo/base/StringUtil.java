package com.tellevo.base;

/**
 * String building helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Appends text and then last to builder, and gives the built string. */
    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
