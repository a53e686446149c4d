/*
 * Stands in for media3's Timeline under the name the player code uses: the windows and periods
 * of a playlist. Subclasses describe a concrete playlist.
 */
package app.playback;

public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    /** Fills period with the data of the period whose uid is periodUid, and returns it. */
    public abstract BitmapUtils getPeriod(Object periodUid, BitmapUtils period);

    /** Index of the window after windowIndex under the repeat and shuffle modes, or -1. */
    public abstract int nextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    /** Index of the window before windowIndex under the repeat and shuffle modes, or -1. */
    public abstract int previousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled);

    /** Fills window with the data of the window at windowIndex, and returns it. */
    public abstract TimelineWindow fillWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);
}
