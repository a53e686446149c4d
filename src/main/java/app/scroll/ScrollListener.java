/*
 * Told how a scrolling view moves: progress with the current scroll offsets, and when it reaches
 * (or leaves) a scroll limit in a direction.
 */
package app.scroll;

public interface ScrollListener {
    void onScrollLimit(int x, int y, int direction, boolean limitReached);

    void onScrollProgress(int x, int y, int scrollX, int scrollY);
}
