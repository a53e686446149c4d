/*
 * Sort keys for names with Han characters: each Han character is spelled in its pinyin (without
 * tone marks), so the name comparators can order Chinese names alphabetically. Other characters
 * are kept as they are. Returns null for a null name.
 */
package sortkey;

import android.icu.text.Transliterator;

public final class SortKeyConverter {
    private static Transliterator transliterator;

    private SortKeyConverter() {
    }

    private static synchronized Transliterator get() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    public static String toSortKey(String name) {
        if (name == null) {
            return null;
        }
        try {
            return get().transliterate(name);
        } catch (RuntimeException e) {
            return name;
        }
    }

    public static String toSortKeyChar(char c) {
        return toSortKey(String.valueOf(c));
    }

    /** Whether c is a Han character (the comparators put such names first). */
    public static boolean isHan(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
