/*
 * The subtitle extractor of the app's media player copy: its parser's cues arrive as samples
 * (FileActionCallback2 encodes them), all kept in samples, and those not before the seek time are
 * written to the track output as key frames.
 */
package subtitles;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import extractor.ConnectionSession;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleExtractor implements ConnectionSession {
    public final subtitle.SubtitleParser parser;
    public final List<SubtitleSample> samples = new ArrayList<>();
    /** The time to seek to, or -9223372036854775807 (unset). */
    public long seekTimeUs = -9223372036854775807L;
    /** The output samples are written to. */
    public TrackOutput trackOutput;
    private final ParsableByteArray scratch = new ParsableByteArray();

    public SubtitleExtractor(subtitle.SubtitleParser parser) {
        this.parser = parser;
    }

    public void writeSample(SubtitleSample sample) {
        if (trackOutput == null) {
            throw new IllegalStateException();
        }
        int size = sample.data.length;
        scratch.reset(sample.data);
        trackOutput.sampleData(scratch, size);
        // 1 is C.BUFFER_FLAG_KEY_FRAME: every subtitle sample stands alone.
        trackOutput.sampleMetadata(sample.timeUs, 1, size, 0, null);
    }
}
