/*
 * Stands in for media3's Timeline.Period under the name the player code uses; it is the period
 * type of app.playback under this package's name.
 */
package app.media;

public class TimelinePeriod extends app.playback.BitmapUtils {
}
