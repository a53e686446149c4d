/*
 * Tells which leading characters sort by their pinyin: Han ideographs.
 */
package app.common;

public final class CharClassifier {
    private CharClassifier() {
    }

    public static boolean needsPinyin(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
