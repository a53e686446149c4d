/*
 * Stand-in for Glide's VideoDecoder.MediaInitializer under the name the callers use: sets the
 * video source of a MediaExtractor or a MediaMetadataRetriever from the model that was loaded.
 */
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface RemoteActionItem {
    void initExtractor(MediaExtractor extractor, Object data) throws IOException;

    void initRetriever(MediaMetadataRetriever retriever, Object data);
}
