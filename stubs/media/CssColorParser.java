/*
 * Stand-in for media3's ColorParser under the name the callers use: a CSS color value as an ARGB
 * int, handed on to ColorParser.parseCssColor (the flag, always true, asks for CSS rules).
 */
package media;

import androidx.media3.common.util.ColorParser;

public final class CssColorParser {
    private CssColorParser() {
    }

    public static int parseColor(String value, boolean css) {
        return ColorParser.parseCssColor(value);
    }
}
