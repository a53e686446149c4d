// Stand-in for media3's CuesWithTiming under its short name (the app's copy of the subtitle parsers): the cues a
// parser gives for one piece of input (c, the copy's d2.b cues) with their start time (a) and duration (b) in
// microseconds.
package v3;

import java.util.List;

public final class a_2 {
    public final long a;
    public final long b;
    public final List<?> c;

    public a_2(long startTimeUs, long durationUs, List<?> cues) {
        this.a = startTimeUs;
        this.b = durationUs;
        this.c = cues;
    }
}
