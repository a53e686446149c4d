/*
 * Stand-in for media3's CueEncoder under the name the subtitle extractor uses: the cues (media3
 * Cues, or SubtitleCues holding them) and their duration encoded as one sample's bytes; hands on
 * to the real CueEncoder.
 */
package cues;

import androidx.media3.common.text.Cue;
import java.util.ArrayList;
import java.util.List;

public final class CueEncoder {
    private CueEncoder() {
    }

    public static byte[] encode(List cues, long durationUs) {
        ArrayList<Cue> real = new ArrayList<>(cues.size());
        for (Object cue : cues) {
            real.add(cue instanceof SubtitleCue ? ((SubtitleCue) cue).cue : (Cue) cue);
        }
        return new androidx.media3.extractor.text.CueEncoder().encode(real, durationUs);
    }
}
