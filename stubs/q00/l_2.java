/*
 * Stand-in for Kotlin's kotlin.text.Regex under its short name: made from a pattern (the second
 * argument is the options mask, 0 for none); regex is the served Regex it stands for.
 */
package q00;

import kotlin.text.Regex;

public final class l_2 {
    public final Regex regex;

    public l_2(String pattern, int options) {
        this.regex = new Regex(pattern);
    }
}
