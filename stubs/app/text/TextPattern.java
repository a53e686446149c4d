/*
 * Stands in for a compiled java.util.regex.Pattern as OkHttp's media-type parser keeps it.
 */
package app.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextPattern {
    public final Pattern pattern;

    public TextPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public Matcher matcher(CharSequence input) {
        return this.pattern.matcher(input);
    }
}
