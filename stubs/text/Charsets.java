// Stand-in for Kotlin's kotlin.text.Charsets under the name the callers use: DEFAULT is the charset Kotlin's String(bytes) decodes with, UTF-8, as is UTF_8.
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
