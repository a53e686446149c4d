/*
 * Stands in for ExoPlayer's SubtitleDecoder as the subtitle decoder factory returns it; the
 * decoders here are media3 SimpleSubtitleDecoders that also carry this type.
 */
package app.subtitle;

public interface SubtitleDecoder {
}
