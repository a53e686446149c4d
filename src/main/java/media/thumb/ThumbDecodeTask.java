package media.thumb;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.widget.ImageView;

import app.core3.ResourceHolder;

import cache.BitmapCache;

import cn.talbetor.common.DeviceUtils;

import java.lang.ref.WeakReference;

/**
 * Decodes an image thumbnail off the main thread for MediaThumbLoader, shows it if the view still
 * wants this path, then caches it and queues the compressed bytes for the thumbs table.
 */
public final class ThumbDecodeTask implements Runnable {
    public final MediaThumbLoader loader;
    public final String key;
    public final int size;
    public final WeakReference viewRef;
    public final String path;
    public final long lastModified;

    public ThumbDecodeTask(MediaThumbLoader loader, String key, int size, WeakReference viewRef, String path, long lastModified) {
        this.loader = loader;
        this.key = key;
        this.size = size;
        this.viewRef = viewRef;
        this.path = path;
        this.lastModified = lastModified;
    }

    @Override
    public void run() {
        // Only the bounds are read first, so the sample size keeps the decoded bitmap near size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        // Center-cropped to a size-by-size square, as the video thumbnails are.
        final Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, size, size, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        if (thumb == null) {
            return;
        }
        final ImageView view = (ImageView) viewRef.get();
        if (view != null && loader.handler != null) {
            loader.handler.post(new Runnable() {
                @Override
                public void run() {
                    // A view recycled for another path in the meantime keeps its new image.
                    if (!loader.isStale(view, path)) {
                        view.setImageBitmap(thumb);
                    }
                }
            });
        }
        ResourceHolder holder = loader.cacheManager;
        BitmapCache memoryCache = holder.getMemoryCache();
        if (memoryCache != null) {
            memoryCache.put(dramerex.g_2.l(com.nostra13.universalimageloader.core.download.b.FILE.c(path), "_0x0"), thumb);
        }
        byte[] data = DeviceUtils.compressBitmap(thumb, DeviceUtils.getThumbnailFormat(), 80);
        // The bytes go to the tail of the pending queue, behind the display requests at its head.
        if (data != null) {
            loader.pendingQueue.offerLast(new ThumbRequest(null, path, data, lastModified));
        }
    }
}
