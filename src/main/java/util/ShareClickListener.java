/*
 * Rounds a scroll step of the PDF view's mouse handling to whole pixels (round half up, as
 * Math.round does).
 */
package util;

public final class ShareClickListener {
    private ShareClickListener() {
    }

    public static int round(float value) {
        return Math.round(value);
    }
}
