/*
 * Cues a subtitle parser of the app's media player copy hands out, with the time they start, how
 * long they last and when they end (-9223372036854775807, media3's unset time, when not known).
 */
package subtitles;

import java.util.List;

public final class TimedCues {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // The end is known only when both the start and the duration are.
        this.endTimeUs = startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
                ? -9223372036854775807L
                : startTimeUs + durationUs;
    }
}
