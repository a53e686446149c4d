// Stand-in for Kotlin's kotlin.text.Charsets under the name the callers use: DEFAULT_CHARSET is UTF-8, the charset Kotlin decodes with when none is named.
package text;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
