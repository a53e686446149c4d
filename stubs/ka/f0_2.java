// Stand-in for Glide's VideoDecoder.MediaInitializer under the short name of the app's renamed Glide
// copy (the served one is package-private): n puts the source (a file descriptor, a uri, ...) into
// the retriever before a frame is read, f into a media extractor.
package ka;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface f0_2 {
    void n(MediaMetadataRetriever retriever, Object source);

    void f(MediaExtractor extractor, Object source) throws IOException;
}
