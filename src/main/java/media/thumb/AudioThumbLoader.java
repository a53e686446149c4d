package media.thumb;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.imagecache.BitmapMemoryCache;
import app.imageload.ThumbImageLoader;
import app.queue.RequestDeque;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.NamedThreadFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Singleton loader of audio cover thumbnails, the audio counterpart of MediaThumbLoader: it
 * remembers the path each view was last asked to show, serves covers it has stored (the
 * audio_thumbs table, read by the queue worker) and decodes the others from the file's embedded
 * picture on its executor, then caches them and queues the bytes for storing.
 */
public final class AudioThumbLoader {
    private static volatile AudioThumbLoader instance;

    /** The audio_thumb.db database, opened at startup; null until then. */
    public Object database;
    /** Last-modified time per path whose cover is stored. */
    public final Map<String, Long> modifiedByPath = new ConcurrentHashMap<>();
    /** Keyed by the view's hashCode: the path the view was last asked to show. */
    public final Map<Integer, String> pathByViewId = new ConcurrentHashMap<>();
    public final RequestDeque pendingQueue = new RequestDeque();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(), new NamedThreadFactory(4, "QtAudioThumb-"));
    public final ThumbImageLoader imageLoader = ThumbImageLoader.getInstance();
    /** The display host whose bitmap cache decoded covers fill; it has no cache until one is handed in. */
    public Object host = new display.DisplayHelper(null, null);
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AudioThumbLoader() {
    }

    public static AudioThumbLoader getInstance() {
        if (instance == null) {
            synchronized (AudioThumbLoader.class) {
                if (instance == null) {
                    instance = new AudioThumbLoader();
                }
            }
        }
        return instance;
    }

    /** True when the view now wants another path, or has no entry. */
    public static boolean isStale(AudioThumbLoader loader, ImageView view, String path) {
        String wanted = view == null ? null : loader.pathByViewId.get(view.hashCode());
        return !path.equals(wanted);
    }

    public void loadThumb(ImageView view, String path, long audioId, long albumId) {
        load(view, path, audioId, albumId);
    }

    public void load(ImageView view, String path, long audioId, long albumId) {
        if (view == null || path == null) {
            return;
        }
        final File file = new File(path);
        if (!file.exists()) {
            return;
        }
        final long lastModified = file.lastModified();
        pathByViewId.put(view.hashCode(), path);
        final WeakReference<ImageView> viewRef = new WeakReference<>(view);
        Long stored = modifiedByPath.get(path);
        if (stored != null && stored == lastModified) {
            // The stored cover is looked up by the queue worker, newest request first.
            pendingQueue.offerFirst(new ThumbRequest(viewRef, path, null, lastModified));
            return;
        }
        final String filePath = path;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                decode(viewRef, filePath, lastModified);
            }
        });
    }

    private void decode(final WeakReference<ImageView> viewRef, final String path, long lastModified) {
        byte[] picture = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            picture = retriever.getEmbeddedPicture();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (picture == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        if (bitmap == null) {
            return;
        }
        final Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, 256, 256, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        final ImageView view = viewRef.get();
        if (view != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isStale(AudioThumbLoader.this, view, path)) {
                        view.setImageBitmap(thumb);
                    }
                }
            });
        }
        BitmapMemoryCache memoryCache = imageLoader.getMemoryCache();
        if (memoryCache != null) {
            memoryCache.put(dramerex.g_2.l(com.nostra13.universalimageloader.core.download.b.FILE.c(path), "_0x0"), thumb);
        }
        byte[] data = DeviceUtils.compressBitmap(thumb, DeviceUtils.getThumbnailFormat(), 80);
        // Stored by the queue worker into audio_thumbs, behind the display requests.
        if (data != null) {
            pendingQueue.offerLast(new ThumbRequest(null, path, data, lastModified));
        }
    }
}
