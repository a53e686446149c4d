/*
 * Stands in for ExoPlayer's TTML subtitle decoder; it hands the decoding on to media3's
 * TtmlParser.
 */
package app.subtitle.ttml;

import app.subtitle.SubtitleDecoder;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.ttml.TtmlParser;

public class TtmlDecoder extends SimpleSubtitleDecoder implements SubtitleDecoder {
    private final SubtitleParser parser;

    public TtmlDecoder() {
        super("TtmlDecoder");
        this.parser = new TtmlParser();
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        if (reset) {
            parser.reset();
        }
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
