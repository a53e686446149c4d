/*
 * Stand-in for media3 session's CacheBitmapLoader under the short name k_2: a bitmap loader that
 * keeps the last bitmap it loaded and hands every call on to media3's CacheBitmapLoader around the
 * given loader.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.util.BitmapLoader;
import androidx.media3.session.CacheBitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

public final class k_2 implements BitmapLoader {
    private final CacheBitmapLoader loader;

    public k_2(BitmapLoader bitmapLoader) {
        this.loader = new CacheBitmapLoader(bitmapLoader);
    }

    @Override
    public boolean supportsMimeType(String mimeType) {
        return loader.supportsMimeType(mimeType);
    }

    @Override
    public ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
        return loader.decodeBitmap(data);
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        return loader.loadBitmap(uri);
    }
}
