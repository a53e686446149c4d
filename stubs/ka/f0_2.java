// Stand-in for Glide's VideoDecoder.MediaInitializer under the short name of the app's renamed Glide
// copy (the served one is package-private): n puts the source (a file descriptor, a uri, ...) into
// the retriever before a frame is read.
package ka;

import android.media.MediaMetadataRetriever;

public interface f0_2 {
    void n(MediaMetadataRetriever retriever, Object source);
}
