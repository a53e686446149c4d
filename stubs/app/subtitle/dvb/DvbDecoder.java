/*
 * Stands in for ExoPlayer's DVB subtitle decoder; it hands the decoding on to media3's
 * DvbParser.
 */
package app.subtitle.dvb;

import app.subtitle.SubtitleDecoder;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.dvb.DvbParser;

import java.util.List;

public class DvbDecoder extends SimpleSubtitleDecoder implements SubtitleDecoder {
    private final SubtitleParser parser;

    public DvbDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        this.parser = new DvbParser(initializationData);
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        if (reset) {
            parser.reset();
        }
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
