/*
 * The bitmap size limits AudioPlayerService builds on API 29 (a sixth of the display's longer side
 * in each orientation) and hands, with the scaled bitmap loader, to the session's bitmap loader
 * chain (app.callbacks.s_2), also kept in j2_2.o: the first count values of limits.
 */
package tm;

public final class BitmapSizeLimits {
    public final int[] limits;
    public final int count;

    public BitmapSizeLimits(int[] limits, int count) {
        this.limits = limits;
        this.count = count;
    }
}
