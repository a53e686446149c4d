/*
 * The time display mode the app folder list reads and does not use.
 */
package cn.talbetor.common;

public final class TimeUtils {

    public static final int mode = 0;

    private TimeUtils() {
    }
}
