/*
 * One cue of a WebVTT subtitle of the app's media player copy, with the time it shows from and
 * until (ResourceHolder.getCues reads its cue).
 */
package subtitles;

import text.TextCue;

public final class CueEntry {
    public final TextCue cue;
    public final long startTimeUs;
    public final long endTimeUs;

    public CueEntry(TextCue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
