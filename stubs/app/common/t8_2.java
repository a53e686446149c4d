/*
 * Stand-in for Guava's Joiner under the short name t8_2, in the one form the callers use: a turns
 * a part into the text a Joiner appends (a CharSequence as it is, anything else by toString; null
 * throws, as in Joiner).
 */
package app.common;

public final class t8_2 {
    private t8_2() {
    }

    public static CharSequence a(Object part) {
        com.google.common.base.Preconditions.checkNotNull(part);
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
