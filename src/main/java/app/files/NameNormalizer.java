/*
 * Keeps a flags int, a label and a list, substituting "" and an immutable empty list for nulls,
 * and offers a static helper that canonicalizes a name string.
 */
package app.files;

import dramerex.ErrorMessages;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class NameNormalizer {

    public final int flags;

    public final String label;
    public final List items;

    public NameNormalizer(int flags, String label, List items) {
        this.flags = flags;
        this.label = label == null ? "" : label;
        this.items = items == null ? Collections.EMPTY_LIST : items;
    }

    // Lower-cases and trims the name, drops surrounding brackets and trailing dots.
    public static String normalizeName(String name) {
        // Locale.US keeps lower-casing independent of the device locale; a null name throws
        // NullPointerException here.
        String normalized = name.trim().toLowerCase(Locale.US);
        if (normalized.startsWith("[") && normalized.endsWith("]")) {
            normalized = ErrorMessages.slice(1, 1, normalized);
        }
        while (normalized.endsWith(".")) {
            normalized = ErrorMessages.slice(1, 0, normalized);
        }
        return normalized;
    }
}
