/*
 * The extractor provider of the app's media player copy for subtitle tracks: the samplers it makes
 * parse a format with its subtitle parser factory when the factory supports it.
 */
package source;

public final class ExtractorProvider {
    public final SubtitleParserFactory subtitleFactory;

    public ExtractorProvider(SubtitleParserFactory subtitleFactory) {
        this.subtitleFactory = subtitleFactory;
    }
}
