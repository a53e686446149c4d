/*
 * Stand-in for Material's ViewUtils.RelativePadding under the short name m0_2: a view's padding
 * by start (b), top (c), end (d) and bottom (e), which insets listeners add to before they set
 * it on the view. The (byte, int) constructor the callers use makes a zero padding that they
 * then fill in.
 */
package com.google.android.material.internal;

public final class m0_2 {

    /** Start padding. */
    public int b;
    /** Top padding. */
    public int c;
    /** End padding. */
    public int d;
    /** Bottom padding. */
    public int e;

    public m0_2(byte unused, int unused2) {
    }
}
