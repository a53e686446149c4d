// Stand-in for media3's Util under its short name: d(text) is toUpperInvariant, the text in upper case by the
// rules of Locale.US (null stays null).
package yi;

import java.util.Locale;

public final class sc_2 {
    private sc_2() {
    }

    public static String d(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
