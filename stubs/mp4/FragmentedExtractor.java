// Stands in for media3's fragmented MP4 extractor (the app's media player copy; media3 is not served) under the name the
// extractor factories use: made with a subtitle parser factory and its flags. Plain stand-in: it keeps its settings and
// extracts nothing.
package mp4;

import extractor.ConnectionSession;
import subtitle.SubtitleFactory;

public final class FragmentedExtractor implements ConnectionSession {
    public final SubtitleFactory subtitleFactory;
    public final int flags;

    public FragmentedExtractor(SubtitleFactory subtitleFactory, int flags) {
        this.subtitleFactory = subtitleFactory;
        this.flags = flags;
    }
}
