/*
 * Stand-in for Guava's CharMatcher.is(char) under the name the app's Splitter copy uses: matches
 * the one character it was made with. kind is the copy's variant number (0 for this matcher).
 */
package base;

public class SingleCharMatcher extends CharFilter {
    public final char match;
    public final int kind;

    public SingleCharMatcher(char match, int kind) {
        this.match = match;
        this.kind = kind;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}
