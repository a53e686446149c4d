/*
 * Stands in for Kotlin's kotlin.text.Regex, as used to split text.
 */
package app.text;

import java.util.List;

import kotlin.text.Regex;

public final class StringSplitter {
    private final Regex regex;

    public StringSplitter(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Splits input around matches; limit 0 means no limit. */
    public List<String> split(int limit, CharSequence input) {
        return this.regex.split(input, limit);
    }
}
