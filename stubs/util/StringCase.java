// Stand-in for Bouncy Castle's Strings case helpers under the name the app's crypto policy copy uses: locale-free
// upper and lower case of algorithm and policy names; hands on to org.bouncycastle.util.Strings.
package util;

import org.bouncycastle.util.Strings;

public final class StringCase {
    private StringCase() {
    }

    public static String toUpperCase(String text) {
        return Strings.toUpperCase(text);
    }

    public static String toLowerCase(String text) {
        return Strings.toLowerCase(text);
    }
}
