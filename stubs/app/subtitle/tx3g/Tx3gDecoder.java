/*
 * Stands in for ExoPlayer's Tx3g (3GPP timed text) subtitle decoder; it hands the decoding on to media3's
 * Tx3gParser.
 */
package app.subtitle.tx3g;

import app.subtitle.SubtitleDecoder;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.tx3g.Tx3gParser;

import java.util.List;

public class Tx3gDecoder extends SimpleSubtitleDecoder implements SubtitleDecoder {
    private final SubtitleParser parser;

    public Tx3gDecoder(List<byte[]> initializationData) {
        super("Tx3gDecoder");
        this.parser = new Tx3gParser(initializationData);
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        if (reset) {
            parser.reset();
        }
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
