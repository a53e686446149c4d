/*
 * Stand-in for appcompat's ViewUtils state under the short name j3_2: a records that the
 * reflective look-up of View.computeFitSystemWindows was tried, b holds the method it found
 * (null when none).
 */
package androidx.appcompat.widget;

import java.lang.reflect.Method;

public final class j3_2 {

    /** Whether the look-up was tried. */
    public static boolean a;
    /** View.computeFitSystemWindows(Rect, Rect), or null. */
    public static Method b;

    private j3_2() {
    }
}
