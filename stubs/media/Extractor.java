/*
 * Stand-in for ExoPlayer's Extractor as the app's copy of the extractor factory names it: the
 * type that an extension extractor is created as. It is media3's Extractor.
 */
package media;

public interface Extractor extends androidx.media3.extractor.Extractor {
}
