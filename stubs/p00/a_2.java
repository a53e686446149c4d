/*
 * Stand-in for Kotlin's kotlin.text.Charsets under its short name in another renaming:
 * a is UTF-8.
 */
package p00;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
