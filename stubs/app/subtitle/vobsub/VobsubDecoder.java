/*
 * Stands in for ExoPlayer's VobSub subtitle decoder. The served media3 has no VobSub parser, so
 * this decoder yields subtitles without cues.
 */
package app.subtitle.vobsub;

import app.subtitle.SubtitleDecoder;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

/**
 * Ignores the initialization data and every sample's bytes; each subtitle has no event times, so
 * getEventTime throws for any index.
 */
public class VobsubDecoder extends SimpleSubtitleDecoder implements SubtitleDecoder {
    public VobsubDecoder(List<byte[]> initializationData) {
        super("VobsubDecoder");
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        return new Subtitle() {
            @Override
            public int getNextEventTimeIndex(long timeUs) {
                return -1;
            }

            @Override
            public int getEventTimeCount() {
                return 0;
            }

            @Override
            public long getEventTime(int index) {
                throw new IndexOutOfBoundsException();
            }

            @Override
            public List<Cue> getCues(long timeUs) {
                return Collections.emptyList();
            }
        };
    }
}
