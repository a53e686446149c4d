/*
 * Stand-in for media3's BitmapLoader under the name the callers use: loads artwork from bytes, a
 * URI or a media item's metadata, each as a future bitmap.
 */
package media.common;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import media.meta.MediaInfo;

public interface ArtworkLoader {
    ListenableFuture decode(byte[] data);

    ListenableFuture load(Uri uri);

    ListenableFuture loadForMetadata(MediaInfo metadata);
}
