/*
 * The parts of a text that the app's Splitter copy (androidx.media3.session.m_2, mode 4) cuts at
 * every character its matcher matches; the cutting is Guava's Splitter with the copy's settings
 * (d the trimmer, c whether empty parts are left out, b the most parts).
 */
package split;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import java.util.Iterator;

public final class FilterSplitIterator implements Iterator<String> {
    private final Iterator<String> parts;

    public FilterSplitIterator(androidx.media3.session.m_2 splitter, CharSequence text, CharMatcher separator) {
        Splitter guava = Splitter.on(separator).trimResults((CharMatcher) splitter.d);
        if (splitter.c) {
            guava = guava.omitEmptyStrings();
        }
        if (splitter.b != Integer.MAX_VALUE) {
            guava = guava.limit(splitter.b);
        }
        this.parts = guava.split(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public String next() {
        return parts.next();
    }
}
