/*
 * Turns Chinese characters into their pinyin in plain letters, so that app names can be sorted
 * by sound ("中文" → "zhongwen"); other characters stay as they are. It uses the platform's ICU
 * transliteration (Han-Latin, then Latin-ASCII to drop the tone marks), which Android has from
 * API 29; on older systems the text is returned unchanged.
 */
package pinyin;

import android.icu.text.Transliterator;
import android.os.Build;

public final class PinyinConverter {
    private static Transliterator transliterator;

    private PinyinConverter() {
    }

    public static String toPinyin(String text) {
        if (text == null || text.isEmpty() || Build.VERSION.SDK_INT < 29) {
            return text;
        }
        Transliterator t;
        synchronized (PinyinConverter.class) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            t = transliterator;
        }
        // The syllables of one name are joined without spaces, as one word.
        return t.transliterate(text).replace(" ", "");
    }
}
