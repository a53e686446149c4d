/*
 * Stands in for media3's Timeline.Period under the name the player code uses: the slot a timeline
 * fills with one period's data. Only the window offset is read.
 */
package app.playback;

public class BitmapUtils {
    /** Offset of the period's start from the start of its window, in microseconds. */
    public long windowOffsetUs;
}
