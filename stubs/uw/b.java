// Stand-in for the emoji library's EmojiProvider (vanniktech emoji, not served) under its short name b: a() gives
// the categories, each of which lists its emoji through a(). The library's emoji tables are not served, so the
// stand-in fills its eight categories from the Unicode emoji blocks (one emoji a code point, no variants).
package uw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b {
    /** First and last code point of each category, in the order the application reads them (0 to 7). */
    private static final int[][] RANGES = {
            {0x1F600, 0x1F64F}, // smileys
            {0x1F300, 0x1F32F}, // nature and weather
            {0x1F330, 0x1F37F}, // food
            {0x1F380, 0x1F3FF}, // activities
            {0x1F680, 0x1F6C5}, // travel
            {0x1F4A0, 0x1F4FF}, // objects
            {0x1F500, 0x1F53D}, // symbols
            {0x1F910, 0x1F9FF}, // supplemental
    };

    private final Category[] categories;

    public b() {
        categories = new Category[RANGES.length];
        for (int i = 0; i < RANGES.length; i++) {
            List<a> emojis = new ArrayList<>();
            for (int cp = RANGES[i][0]; cp <= RANGES[i][1]; cp++) {
                emojis.add(new a(new String(Character.toChars(cp))));
            }
            categories[i] = new Category(Collections.unmodifiableList(emojis));
        }
    }

    public Category[] a() {
        return categories;
    }

    /** The library's EmojiCategory: a() lists its emoji. */
    public static final class Category {
        private final List<a> emojis;

        Category(List<a> emojis) {
            this.emojis = emojis;
        }

        public List a() {
            return emojis;
        }
    }
}
