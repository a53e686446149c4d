// Stand-in for Guava's Ascii under the name the WebVTT style parser uses: ASCII-only lower-casing, handed on to the real one.
package shared;

import com.google.common.base.Ascii;

public final class AsciiText {
    private AsciiText() {
    }

    public static String toLowerCase(String string) {
        return Ascii.toLowerCase(string);
    }
}
