package media.thumb;

import android.widget.ImageView;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One name for several owners that the renaming merged, all through untyped fields that each
 * caller casts: the video thumbnail loader (its cache manager, pending queue, database, stored
 * modification times, image loader and executor, and the path each view last asked for), the
 * event uploader of the transport layer (event store, source, guard, context, upload scheduler)
 * and the crash reporting settings controller (settings call and request).
 */
public class ThumbLoaderOwner {
    public Object cacheManager;
    public Object pendingQueue;
    public Object database;
    public Object modifiedByPath = new ConcurrentHashMap<String, Long>();
    public Object imageLoader;
    public Object executor;
    public final Map<Integer, String> pathByViewId = new ConcurrentHashMap<>();
    /** The display host whose bitmap cache decoded thumbnails fill; it has no cache until one is handed in. */
    public Object host;

    private static volatile ThumbLoaderOwner videoLoader;

    /** The video thumbnail loader: its queue, its two decode threads, the shared image loader. */
    public static ThumbLoaderOwner getInstance() {
        if (videoLoader == null) {
            synchronized (ThumbLoaderOwner.class) {
                if (videoLoader == null) {
                    ThumbLoaderOwner owner = new ThumbLoaderOwner();
                    owner.pendingQueue = new queues.ThumbQueue();
                    owner.executor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
                    owner.imageLoader = app.imageload.ThumbImageLoader.getInstance();
                    owner.host = new display.DisplayHelper(null, null);
                    videoLoader = owner;
                }
            }
        }
        return videoLoader;
    }

    public Object eventStore;
    public Object source;
    public Object guard;
    public Object context;
    public Object scheduler;

    public Object settingsCall;
    public Object settingsRequest;

    /**
     * The event uploader's logAndUpdateState: the events waiting for info are sent through the
     * served datatransport runtime's uploader, as attempt attemptNumber.
     */
    public void upload(transport.TransportInfo info, int attemptNumber) {
        com.google.android.datatransport.runtime.TransportContext real =
                com.google.android.datatransport.runtime.TransportContext.builder()
                        .setBackendName(info.backendName)
                        .setExtras(info.extras)
                        .setPriority(com.google.android.datatransport.Priority.values()[info.priority.ordinal()])
                        .build();
        com.google.android.datatransport.runtime.TransportRuntime.getInstance().getUploader()
                .logAndUpdateState(real, attemptNumber);
    }

    /** True when the view now wants another path, or has no entry. */
    public static boolean isStale(ThumbLoaderOwner owner, ImageView view, String path) {
        String wanted = view == null ? null : owner.pathByViewId.get(view.hashCode());
        return !path.equals(wanted);
    }
}
