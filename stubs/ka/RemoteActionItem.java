// Stand-in for Glide's VideoDecoder.MediaInitializer under the name app.archive2.FileListLoader uses (the
// served one is package-private; ka.f0_2 is the same initializer as MediaPlatformHelper spells it):
// setDataSource puts the source (an asset file descriptor, ...) into a media extractor, setRetrieverSource
// into a metadata retriever, before a frame is read. n and f, the other spellings, hand on to setRetrieverSource
// and setDataSource.
package ka;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface RemoteActionItem extends f0_2 {
    void setDataSource(MediaExtractor extractor, Object source) throws IOException;

    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);

    @Override
    default void n(MediaMetadataRetriever retriever, Object source) {
        setRetrieverSource(retriever, source);
    }

    @Override
    default void f(MediaExtractor extractor, Object source) throws IOException {
        setDataSource(extractor, source);
    }
}
