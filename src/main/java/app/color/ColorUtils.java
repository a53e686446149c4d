/*
 * Builds and parses packed ARGB ints. argb checks four channels against
 * ColorConstants.channelRange and shifts them into one int. parseHex expands short hex forms to
 * eight digits before parsing them. serializer hands out the shared ColorSerializer.
 */
package app.color;

import dramerex.g_2;

import collections.Iterables;

import com.vanniktech.ui.Color;

import java.util.ArrayList;

import m00.c_2;

import radix.RadixUtils;

import text.StringSearch;

public final class ColorUtils {

    /**
     * creates an ARGB color value with the four components.
     * @param alpha alpha component of the color
     * @param red red component of the color
     * @param green green component of the color
     * @param blue blue component of the color
     * @return the combined ARGB component.
     */
    public static int argb(int alpha, int red, int green, int blue) {
        // Fields a and b of the shared range are used as inclusive bounds, 0 and 255.
        c_2 range = ColorConstants.channelRange;
        int first = range.a;
        int last = range.b;
        // Channels are checked in the order alpha, red, green, blue, and the first out-of-range
        // one throws; red 256 fails naming red.
        if (alpha > last || first > alpha) {
            String message = "alpha \"" + alpha + "\" is not in \"" + range + "\" range";
            throw new IllegalArgumentException(message);
        }

        if (red > last || first > red) {
            String message = "red \"" + red + "\" is not in \"" + range + "\" range";
            throw new IllegalArgumentException(message);
        }

        if (green > last || first > green) {
            String message = "green \"" + green + "\" is not in \"" + range + "\" range";
            throw new IllegalArgumentException(message);
        }

        if (blue > last || first > blue) {
            String message = "blue \"" + blue + "\" is not in \"" + range + "\" range";
            throw new IllegalArgumentException(message);
        }

        ColorUtils companion = Color.Companion;
        // For example, argb(255, 16, 32, 64) gives 0xFF102040, which is negative as an int because
        // alpha fills the sign bit.
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    // Parses 3, 4, 6 or 8 hex digits, with or without a leading '#'; returns null when the input is invalid.
    public static Color parseHex(String hex) {
        String digits = StringSearch.removePrefix(hex, "#");
        int length = digits.length();
        int i = 0;
        // With 3 digits each digit is doubled and "FF" is prepended, so "abc" becomes "FFaabbcc".
        // With 4 digits each digit is doubled and the first pair is alpha. With 6 digits "FF" is
        // prepended. 8 digits are kept, and any other length is rejected.
        if (length != 3) {
            if (length != 4) {
                if (length != 6) {
                    if (length != 8) {
                        digits = null;
                    }
                } else {
                    digits = "FF".concat(digits);
                }
            } else {
                ArrayList list = new ArrayList<>(digits.length());
                for (; i < digits.length(); i++) {
                    char ch = digits.charAt(i);
                    list.add("" + ch + ch);
                }
                digits = Iterables.joinToString(list, "", null, null, 0, null, 62);
            }
        } else {
            ArrayList list = new ArrayList<>(digits.length());
            for (; i < digits.length(); i++) {
                char ch = digits.charAt(i);
                list.add("" + ch + ch);
            }
            digits = g_2.l("FF", Iterables.joinToString(list, "", null, null, 0, null, 62));
        }
        if (digits != null) {
            try {
                RadixUtils.checkRadix(16);
                // Parsing as a long lets "FF112233" fit before the cast keeps its low 32 bits; a
                // non-hex digit throws, and the catch turns that into null.
                int value = (int) Long.parseLong(digits, 16);
                return new Color(value);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    public final d10.a_2 serializer() {
        return ColorSerializer.INSTANCE;
    }
}
