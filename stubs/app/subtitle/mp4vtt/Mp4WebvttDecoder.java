/*
 * Stands in for ExoPlayer's MP4 WebVTT subtitle decoder; it hands the decoding on to media3's
 * Mp4WebvttParser.
 */
package app.subtitle.mp4vtt;

import app.subtitle.SubtitleDecoder;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;

public class Mp4WebvttDecoder extends SimpleSubtitleDecoder implements SubtitleDecoder {
    private final SubtitleParser parser;

    public Mp4WebvttDecoder() {
        super("Mp4WebvttDecoder");
        this.parser = new Mp4WebvttParser();
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        if (reset) {
            parser.reset();
        }
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
