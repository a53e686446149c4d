// Stand-in for Kotlin's kotlin.text.StringsKt.startsWith(String, String, Boolean) under the name the callers use; it hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringIndexedSource {
    private StringIndexedSource() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
