/*
 * Stands in for ExoPlayer's SubtitleDecoderFactory: says which subtitle formats it supports and
 * makes a decoder for one.
 */
package app.subtitle;

import androidx.media3.common.Format;

public interface SubtitleDecoderFactory {
    boolean supportsFormat(Format format);

    SubtitleDecoder createSubtitleDecoder(Format format);
}
