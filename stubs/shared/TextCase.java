// Stand-in for Guava's Ascii under the name the map description code uses: ASCII-only lower-casing, handed on to the real one.
package shared;

import com.google.common.base.Ascii;

public final class TextCase {
    private TextCase() {
    }

    public static String toLowerCase(String string) {
        return Ascii.toLowerCase(string);
    }
}
