/*
 * Stands in for ExoPlayer's SubtitleDecoderFactory: says which subtitle formats it supports and
 * makes a decoder for one; getCueType gives how a format's cues replace earlier ones (the
 * subtitle parser factory's getCueReplacementBehavior, which the same class serves).
 */
package app.subtitle;

import androidx.media3.common.Format;

public interface SubtitleDecoderFactory {
    boolean supportsFormat(Format format);

    SubtitleDecoder createSubtitleDecoder(Format format);

    int getCueType(Format format);
}
