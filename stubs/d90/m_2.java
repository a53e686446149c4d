/*
 * Stand-in for Bouncy Castle's org.bouncycastle.util.Strings under the short name m_2: e lowers
 * a name's case (the parameter tables' key), h raises it (an algorithm name). Each hands on to
 * the real Strings.
 */
package d90;

import org.bouncycastle.util.Strings;

public final class m_2 {
    private m_2() {
    }

    public static String e(String string) {
        return Strings.toLowerCase(string);
    }

    public static String h(String string) {
        return Strings.toUpperCase(string);
    }
}
