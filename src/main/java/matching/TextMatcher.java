package matching;

/**
 * Tells whether a piece of text is one that spans can be set on.
 */
public interface TextMatcher {
    boolean isSpannable(CharSequence text);
}
