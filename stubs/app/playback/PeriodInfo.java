/*
 * Stands in for media3's Timeline.Period under the name the analytics queue tracker uses: the
 * scratch period it fills while looking up the current media period.
 */
package app.playback;

public class PeriodInfo {
}
