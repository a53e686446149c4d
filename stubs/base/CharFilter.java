/*
 * Stand-in for Guava's CharMatcher under the name the app's Splitter copy
 * (androidx.media3.session.m_2) uses: it is a served CharMatcher, matches(char) left to the
 * subclasses.
 */
package base;

import com.google.common.base.CharMatcher;

public abstract class CharFilter extends CharMatcher {
}
