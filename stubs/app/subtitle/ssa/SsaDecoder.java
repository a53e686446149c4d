/*
 * Stands in for ExoPlayer's SSA/ASS subtitle decoder; it hands the decoding on to media3's
 * SsaParser.
 */
package app.subtitle.ssa;

import app.subtitle.SubtitleDecoder;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.ssa.SsaParser;

import java.util.List;

public class SsaDecoder extends SimpleSubtitleDecoder implements SubtitleDecoder {
    private final SubtitleParser parser;

    public SsaDecoder(List<byte[]> initializationData) {
        super("SsaDecoder");
        this.parser = new SsaParser(initializationData);
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        if (reset) {
            parser.reset();
        }
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
