/*
 * Loads thumbnail bitmaps into ImageViews for file paths through one lazily created, process-wide
 * instance. loadThumb first records which path each view last asked for, keyed by the view's
 * hashCode, so that isStale can later reject results meant for an older path. It then tries the
 * memory cache. If the file's recorded modification time still matches, a byte-less request goes
 * to the front of pendingQueue. Otherwise it starts a stream that works on a background scheduler
 * and delivers on the main thread, and it hands a decode task to a fixed pool chosen by file size.
 */
package media.thumb;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.media3.session.q1_2;

import actions.EventAction;
import app.core3.ResourceHolder;
import app.ui2.MultiActionListener;
import app.util3.PrefixFilter;

import cache.BitmapCache;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.NamedThreadFactory;

import collection.MapFactory;
import mainthread.MainThreadScheduler;
import observers.CaptureSession;
import operators.SingleValueSource;
import operators.TransformedSource;
import scheduling.TaskOrder;
import streams.Stream;
import taskqueue.TaskDeque;
import threads.SchedulerPool;
import util.Preconditions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MediaThumbLoader
{
    /**
     * Volatile, so the double-checked locking in getInstance gives other threads a fully
     * constructed loader.
     */
    public static volatile MediaThumbLoader instance;

    public static final String[] columns = new String[]{"thumb", "path", "modified"};
    public ResourceHolder cacheManager = ResourceHolder.getSingleton();
    public SQLiteDatabase database;
    public final Point screenSize;
    /**
     * An entry is removed when a memory-cache hit is shown at once, since no async result is then
     * pending for that view.
     */
    public final Map<Integer, String> pathByViewId = MapFactory.newMap();
    /**
     * Holds a file time per path; when it equals the file's current lastModified, loadThumb queues
     * a request instead of decoding again.
     */
    public final Map<String, Long> modifiedByPath;
    public final TaskDeque pendingQueue;
    /**
     * Each pool is fixed-size (core equals max, zero keep-alive): three video workers, two for
     * files of at least 50 MiB, two for other files, and two display workers fed from an unbounded
     * queue.
     */
    public final ThreadPoolExecutor videoExecutor;
    public final ThreadPoolExecutor hugeExecutor;
    public final ThreadPoolExecutor thumbExecutor;
    public final ThreadPoolExecutor displayExecutor;


    public final ExecutorService singleExecutor;
    public Handler handler;

    public MediaThumbLoader()
    {

        new WeakHashMap<>();
        screenSize = AppUtils2.screenSize;
        modifiedByPath = MapFactory.newMap();


        new TaskOrder();
        TaskDeque videoQueue = new TaskDeque();
        videoExecutor = new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS,
                videoQueue, new NamedThreadFactory(4, "QtVideoThumbLoader-"));

        new TaskOrder();
        TaskDeque hugeQueue = new TaskDeque();
        hugeExecutor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS,
                hugeQueue, new NamedThreadFactory(4, "QtHugeThumb-"));

        new TaskOrder();
        TaskDeque thumbQueue = new TaskDeque();
        thumbExecutor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS,
                thumbQueue, new NamedThreadFactory(4, "QtThumb-"));
        displayExecutor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory(4, "QtThumbDisplay-"));
        // loadThumb offers requests at the front of this deque, and VideoThumbTask appends encoded
        // thumbnails at the back.
        pendingQueue = new TaskDeque();
        singleExecutor = Executors.newSingleThreadExecutor();
        cacheManager = ResourceHolder.getSingleton();
    }

    public static MediaThumbLoader getInstance()
    {
        // The unlocked check avoids synchronizing once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building a loader.
        if (instance == null)
        {//if there is no instance available... create new one
            synchronized (MediaThumbLoader.class)
            {
                if (instance == null)
                {
                    instance = new MediaThumbLoader();
                }
            }
        }

        return instance;
    }


    public final void loadThumb(ImageView imageView, String path)
    {
        // A null or empty path, or a null view, is only logged, and the view is left as it was.
        if (TextUtils.isEmpty(path) || imageView == null)
        {
            DeviceUtils.logWarning("MediaThumbLoader", "!!!path:" + path + ",imageView:" + imageView);
            return;
        }
        File file = null;
        try
        {
            file = new File(path);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // file stays null only if the File constructor threw; a missing file also returns without
        // touching the view.
        if (file == null || !file.exists())
        {
            DeviceUtils.logWarning("MediaThumbLoader", "!!!file null path:" + path);
            return;
        }
        long fileLastModified = file.lastModified();
        long length = file.length();


        imageView.getMaxWidth();
        imageView.getMaxHeight();
        // Recorded before any async work starts, so a later call for the same view replaces it and
        // marks earlier results stale.
        this.pathByViewId.put(imageView.hashCode(), path);

        BitmapCache memoryCache = this.cacheManager.getMemoryCache();
        if (memoryCache != null)
        {
            // Keys are matched by prefix on the path's URI form, so any cached variant of this
            // file counts, and the first key found is used.
            ArrayList<String> memoryCacheKeysForImageUri = PrefixFilter.filterByPrefix(
                    com.nostra13.universalimageloader.core.download.b.FILE.c(path), memoryCache);
            if (memoryCacheKeysForImageUri.size() > 0)
            {

                Bitmap bitmap = memoryCache.get(memoryCacheKeysForImageUri.get(0));

                // A recycled bitmap cannot be drawn, so that case falls through to the reload
                // paths below.
                if (bitmap != null && !bitmap.isRecycled())
                {
                    imageView.setImageBitmap(bitmap);
                    this.pathByViewId.remove(imageView.hashCode());
                    return;
                }

            }
        }

        boolean isContainKey = false;
        if (modifiedByPath != null && modifiedByPath.containsKey(path))
        {
            isContainKey = true;
        }
        if (isContainKey)
        {
            // 判断是否修改过
            Long modified = modifiedByPath.get(path);
            // Reuse only when the stored time equals the current one; a stored 1000 against a file
            // now at 2000, or a null entry, forces a decode.
            isContainKey = modified != null && fileLastModified == modified;
        }
        // A weak reference lets queued work run without keeping a detached view alive.
        WeakReference<ImageView> imageViewRef = new WeakReference<>(imageView);
        if (isContainKey)
        {
            String imagePath = path;
            byte[] cache = null;
            ThumbRequest thumbRequest = new ThumbRequest(imageViewRef, imagePath, cache, fileLastModified);
            // offerFirst puts this request ahead of older ones, so the latest request is served
            // first.
            if (!pendingQueue.offerFirst(thumbRequest))
            {
                DeviceUtils.logWarning("MediaThumbLoader", "!!!path:" + imagePath + "offerFirst FAILED !!!");
            }
        } else
        {
            // One third of the screen width, using integer division: 1080 gives 360.
            int inSampleSize = screenSize.x / 3;

            // The no-argument Handler binds to the calling thread's Looper, so the first call that
            // reaches this branch must come from a thread that has one.
            if (handler == null)
            {
                handler = new Handler();
            }
            SingleValueSource observable = Stream.of(path);
            MultiActionListener multiActionListener = new MultiActionListener(19, this);
            Stream scheduled = new TransformedSource(observable, multiActionListener, 2)
                    .subscribeOn(SchedulerPool.background).observeOn(MainThreadScheduler.get());
            q1_2 action1 = new q1_2(7, this, imageViewRef, path);
            EventAction action2 = new EventAction(9);
            CaptureSession captureSession = new CaptureSession(action1, action2, Preconditions.NO_OP);
            scheduled.subscribe(captureSession);

            String modifierId = path;
            long modifiedTime = fileLastModified;
            // 1024 * 1024 * 50 is 52,428,800 bytes; files of that size or larger go to their own
            // two-thread pool so they never hold the ordinary workers.
            boolean isHuge = length >= 1024L * 1024 * 50;
            if (isHuge)
            {
                DeviceUtils.logWarning("MediaThumbLoader", "!!! Huge Image path:" + path + length);
            }
            ThreadPoolExecutor executor = isHuge ? hugeExecutor : thumbExecutor;
            executor.execute(new ThumbDecodeTask(this, modifierId, inSampleSize, imageViewRef, path, modifiedTime));
        }
    }


    public final boolean isStale(ImageView imageView, String path)
    {
        // A null view, or a view with no recorded path or a different one, counts as stale.
        String retreivingPath = imageView == null ? null : pathByViewId.get(imageView.hashCode());
        return !path.equals(retreivingPath);
    }
}
