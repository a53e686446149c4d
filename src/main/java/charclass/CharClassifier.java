/*
 * Han characters and their sort order for the file lists. table gives each character of the CJK
 * Unified Ideographs block (from U+4E00) its rank in the Chinese collation (pinyin order); init
 * builds it once, on the first comparison that needs it. Names that start with a Han character
 * are compared by their sort key.
 */
package charclass;

import android.content.Context;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public final class CharClassifier {

    private static final int FIRST = 0x4E00;
    private static final int LAST = 0x9FA5;

    public static volatile boolean initialized;
    public static volatile int[] table;

    private CharClassifier() {
    }

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        int count = LAST - FIRST + 1;
        Integer[] codes = new Integer[count];
        for (int i = 0; i < count; i++) {
            codes[i] = FIRST + i;
        }
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Arrays.sort(codes, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return collator.compare(String.valueOf((char) a.intValue()), String.valueOf((char) b.intValue()));
            }
        });
        int[] ranks = new int[count];
        for (int rank = 0; rank < count; rank++) {
            ranks[codes[rank] - FIRST] = rank;
        }
        table = ranks;
        initialized = true;
    }

    public static boolean isHan(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static boolean needsSortKey(char c) {
        return isHan(c);
    }
}
