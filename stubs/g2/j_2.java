/*
 * Stand-in for media3's DataSourceBitmapLoader under the short name j_2: loads and decodes
 * bitmaps through a default data source of the settings' context, limited to the settings' size;
 * every call hands on to the real loader. It is also the session copy's loader type (e2.c_2): i
 * loads from a Uri, j decodes bytes, and a finds no artwork in the copy's metadata, which carries none.
 */
package g2;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.util.BitmapLoader;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.datasource.DefaultDataSource;

import com.google.common.util.concurrent.ListenableFuture;

public final class j_2 implements BitmapLoader, e2.c_2 {
    private final DataSourceBitmapLoader loader;

    public j_2(i settings) {
        loader = new DataSourceBitmapLoader(DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.get(),
                new DefaultDataSource.Factory(settings.context), null, settings.b);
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

    @Override
    public ListenableFuture a(app.playback.m0_2 metadata) {
        return null;
    }

    @Override
    public ListenableFuture i(Uri uri) {
        return loadBitmap(uri);
    }

    @Override
    public ListenableFuture j(byte[] data) {
        return decodeBitmap(data);
    }
}
