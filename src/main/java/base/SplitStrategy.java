/*
 * Guava's Splitter.Strategy in the app's Splitter copy (androidx.media3.session.m_2): split gives
 * the pieces of a text, as the splitter (its filter, omit flag and limit) asks for them.
 */
package base;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator split(androidx.media3.session.m_2 splitter, CharSequence text);
}
