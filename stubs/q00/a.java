/*
 * Stand-in for Kotlin's kotlin.text.Charsets under its short name: a is UTF-8.
 */
package q00;

import java.nio.charset.Charset;

public final class a {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a() {
    }
}
