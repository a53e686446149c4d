/*
 * Runnable that builds a square thumbnail for a video file on a worker thread. It tries a sized
 * frame grab first and falls back to the platform video thumbnail extractor, then crops the
 * result. If the view is still alive, the result is posted to it through the handler. The bitmap
 * is also put in the owner's memory cache, and compressed bytes are appended to the owner's
 * pendingQueue as a request with no view.
 */
package media.thumb;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.widget.ImageView;

import androidx.media3.session.d2_2;

import app.core.FileUtil2;
import app.core3.ResourceHolder;
import app.syvaria.Log2;
import app.syvaria.SyvaRiaHelper;

import cache.BitmapCache;

import cn.talbetor.common.DeviceUtils;

import taskqueue.TaskDeque;
import video.VideoFrames;

import java.io.File;
import java.lang.ref.WeakReference;

public final class VideoThumbTask implements Runnable
{
    public final ThumbLoaderOwner owner;
    public final String path;
    public final int size;
    /**
     * A raw reference, cast to ImageView when read; it may already be cleared when the task runs.
     */
    public final WeakReference viewRef;
    public final Handler handler;
    /**
     * Handed together with the bitmap to the runnable posted on handler.
     */
    public final String key;
    public final long lastModified;

    public VideoThumbTask(ThumbLoaderOwner owner, String path, int size, WeakReference viewRef, Handler handler, String key, long lastModified)
    {
        this.owner = owner;
        this.path = path;
        this.size = size;
        this.viewRef = viewRef;
        this.handler = handler;
        this.key = key;
        this.lastModified = lastModified;
    }

    @Override
    public final void run()
    {

        Bitmap bitmap = null;
        // The sized grab is tried only when the device reports support and the path exists;
        // exceptions are printed, and bitmap stays null so the fallback runs.
        if (DeviceUtils.supportsSizedThumbnails()
                && FileUtil2.pathExists(this.path)
        )
        {
            Size size = new Size(this.size, this.size);
            File file = new File(this.path);
            try
            {
                bitmap = VideoFrames.createThumbnail(file, size);
            } catch (Exception ex)
            {

                ex.printStackTrace();

            }
        }


        if (bitmap == null)
        {
            // Fallback extractor, which can itself return null, for example for an unreadable
            // file.
            bitmap = ThumbnailUtils.createVideoThumbnail(this.path, 2);
        } else
        {
            Log.d("VideoThumbLoader", "createVideoThumbnail: " + bitmap.getWidth() + " x " + bitmap.getHeight());
        }
        if (bitmap != null)
        {
            // Centre-crops and scales to size by size: with size 360, a 1920x1080 frame becomes
            // 360x360.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, this.size, this.size, 2);
        }
        if (bitmap != null)
        {
            SyvaRiaHelper logger = Log2.withTag("VideoThumbLoader");
            String decodedPath = this.path;
            StringBuilder builder = new StringBuilder();
            builder.append(bitmap.getByteCount())
                    .append(",")
                    .append(decodedPath)
                    .append(" ")
                    .append(bitmap.getWidth())
                    .append(" x ")
                    .append(bitmap.getHeight());
            logger.log(builder.toString());
        }
        if (bitmap != null)
        {

            // The post happens only while the view exists, but caching and queuing below run
            // either way.
            ImageView iv = (ImageView) viewRef.get();
            if (iv != null)
            {
                Runnable r = new d2_2(this, iv, this.key, bitmap, 21);
                handler.post(r);
            }
            // 保存缩略图并添加显示任务
            ResourceHolder holder = (ResourceHolder) owner.cacheManager;
            BitmapCache memoryCache = holder.getMemoryCache();
            // The key is the path's URI form with "_0x0" appended, so the prefix search in
            // MediaThumbLoader.loadThumb finds it.
            String key = dramerex.g_2.l(
                    com.nostra13.universalimageloader.core.download.b.FILE.c(this.path), "_0x0");
            if (memoryCache != null)
            {
                memoryCache.put(key, bitmap);
            }
            // Encoded at quality 80; when compression yields null, nothing is queued.
            byte[] data = DeviceUtils.compressBitmap(bitmap, DeviceUtils.getThumbnailFormat(), 80);
            if (data != null)
            {
                String str = this.path;
                long lm = this.lastModified;
                // Carries no view reference and the file time captured earlier, and is appended at
                // the back of the owner's pending queue.
                ThumbRequest request = new ThumbRequest(null, str, data, lm);
                TaskDeque pendingQueue = (TaskDeque) owner.pendingQueue;
                pendingQueue.offerLast(request);
            }

        }
    }


}
