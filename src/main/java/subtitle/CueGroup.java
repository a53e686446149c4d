/*
 * A group of subtitle cues with its timing, as media3's CuesWithTiming keeps it (in the app's
 * copy): the cues, when they start and how long they last, in microseconds; endTimeUs is the start
 * plus the duration, or unset (C.TIME_UNSET) when either of them is unset.
 */
package subtitle;

import collect.FixedList;

public final class CueGroup {
    private static final long TIME_UNSET = -9223372036854775807L;

    public final FixedList cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public CueGroup(FixedList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs == TIME_UNSET || durationUs == TIME_UNSET ? TIME_UNSET : startTimeUs + durationUs;
    }
}
