// Stand-in for media3's WebvttCueInfo under the name the callers use: a parsed cue and the times (in
// microseconds) it starts and ends at.
package webvtt;

import androidx.media3.common.text.Cue;

public final class WebVttCue {
    public final Cue cue;
    public final long startTime;
    public final long endTime;

    public WebVttCue(Cue cue, long startTime, long endTime) {
        this.cue = cue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
