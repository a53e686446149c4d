/*
 * Stand-in for Kotlin's kotlin.text.Regex under its short name: c splits the input around the
 * pattern's matches (limit 0 keeps all pieces); it hands on to the real Regex.
 */
package p00;

import java.util.List;

import kotlin.text.Regex;

public final class k_2 {
    public final Regex regex;

    public k_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public List c(int limit, CharSequence input) {
        return regex.split(input, limit);
    }
}
