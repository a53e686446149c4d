/*
 * Labels of the scan screens: a pie slice's name or a list's summary, made from the text the
 * caller has (an app's label or package name, a formatted size).
 */
package com.tellevo.file;

public final class LabelUtil {
    private LabelUtil() {
    }

    /** The text as a label; a null text gives "null", as string joining does. */
    public static String toLabel(String text) {
        return String.valueOf(text);
    }
}
