// Stand-in for Kotlin's kotlin.text.Charsets under the name the callers use: UTF_8 is the real UTF-8 charset.
package text;

import java.nio.charset.Charset;

public final class Utf8Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Utf8Charsets() {
    }
}
