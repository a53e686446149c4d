/*
 * Hands a parsed subtitle to the output as timed cue groups, the way a legacy subtitle becomes
 * cues with timing: for each event time that shows cues, the cues with their start and the time to
 * the next event; groups of no length are left out. The options name no start time (ParseOptions
 * carries none), so every cue goes out, in event order.
 */
package cuesink;

import cues.TimedCues;

import java.util.List;

import media.ParseOptions;

import subtitle.SubtitleOutput;

public final class CueSink {
    private CueSink() {
    }

    public static void publish(TimedCues subtitle, SubtitleOutput output, ParseOptions options) {
        int count = subtitle.getLength();
        for (int i = 0; i < count; i++) {
            long startTimeUs = subtitle.getLongAt(i);
            List cues = subtitle.getCues(startTimeUs);
            if (cues.isEmpty()) {
                continue;
            }
            // A last event that still shows cues would have no end.
            if (i == count - 1) {
                throw new IllegalStateException();
            }
            long durationUs = subtitle.getLongAt(i + 1) - startTimeUs;
            if (durationUs > 0) {
                output.accept(new subtitles.TimedCues(cues, startTimeUs, durationUs));
            }
        }
    }
}
