/*
 * The Glide transformation DolphinFolderAdapter hands the package-thumbnail request (a0 of the
 * app's request builder), built from the same FileLocation: as a Glide Key it stands for that
 * request's cache key (its id), so a changed package (new key) is not served from the old cache entry. What
 * it does to the decoded bitmap is not visible from any caller, so the bitmap is kept as it is.
 */
package transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.filebrowser2.FileLocation;

public final class ThumbnailTransform extends BitmapTransformation {
    private static final String ID = "transform.ThumbnailTransform";

    public final FileLocation request;

    public ThumbnailTransform(FileLocation request) {
        this.request = request;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + request.fileId).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThumbnailTransform && request.fileId.equals(((ThumbnailTransform) o).request.fileId);
    }

    @Override
    public int hashCode() {
        return (ID + request.fileId).hashCode();
    }
}
