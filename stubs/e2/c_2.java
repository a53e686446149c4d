/*
 * Stands in for media3's BitmapLoader under its short name: a(metadata) loads the artwork a media
 * item's metadata points to, i(uri) loads a bitmap from a Uri, j(data) decodes one from bytes; each
 * gives a future of the bitmap.
 */
package e2;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import app.playback.m0_2;

public interface c_2 {
    ListenableFuture a(m0_2 metadata);

    ListenableFuture i(Uri uri);

    ListenableFuture j(byte[] data);
}
