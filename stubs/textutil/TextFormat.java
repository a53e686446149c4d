/*
 * Stand-in for Kotlin's String.trimEnd('/') (kotlin.text.StringsKt) under the name the callers
 * use: the path without its trailing slashes.
 */
package textutil;

import kotlin.text.StringsKt;

public final class TextFormat {
    private TextFormat() {
    }

    public static String stripTrailingSlash(String path) {
        return StringsKt.trimEnd(path, new char[]{'/'});
    }
}
