/*
 * Stands in for Guava's Ascii.toUpperCase under the name the network observer uses (country codes);
 * hands on to Ascii.
 */
package app.support4;

import com.google.common.base.Ascii;

public final class CaseUtils {
    private CaseUtils() {
    }

    public static String toUpperCase(String text) {
        return Ascii.toUpperCase(text);
    }
}
