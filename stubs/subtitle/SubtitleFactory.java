// Stands in for media3's SubtitleParser.Factory (the app's media player copy; media3 is not served) under the name the
// extractor factories use: NONE is the factory that supports no subtitle format, so no subtitles are parsed.
package subtitle;

public final class SubtitleFactory {
    public static final SubtitleFactory NONE = new SubtitleFactory();

    private SubtitleFactory() {
    }
}
