/*
 * Stand-in for Guava's Joiner under the name the callers use: join hands on to Joiner.on(separator).
 * The second constructor argument is the copy's unused tag.
 */
package text;

import com.google.common.base.Joiner;

public final class TextJoiner {
    private final String separator;

    public TextJoiner(String separator, int tag) {
        this.separator = separator;
    }

    public String join(Iterable<?> parts) {
        return Joiner.on(separator).join(parts);
    }
}
