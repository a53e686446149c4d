/*
 * How far one arrow-key press scrolls the document view: a fifth of the visible extent (in content
 * pixels), at least one pixel.
 */
package app.support4;

public final class ScrollUtils {
    private ScrollUtils() {
    }

    public static int scrollStep(float visibleExtent) {
        return Math.max(1, Math.round(visibleExtent / 5f));
    }
}
