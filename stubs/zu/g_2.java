/*
 * Stand-in for Universal Image Loader's ImageLoaderConfiguration.Builder under its short name,
 * its settings open as fields: a context; b, c the largest size kept in memory; d, e the task
 * executors (f, g: custom ones); h pool size; i thread priority; j deny several sizes of one image
 * in memory; s processing order (1 FIFO, 2 LIFO); k memory cache size; l disk cache size; m memory
 * cache; n disk cache; o file name generator; p downloader; r default display options.
 * a() builds the configuration through the served builder.
 */
package zu;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

public class g_2 {
    public Context a;
    public int b;
    public int c;
    public Executor d;
    public Executor e;
    public boolean f;
    public boolean g;
    public int h = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
    public int i = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;
    public boolean j;
    public int s = 1;
    public int k;
    public long l;
    public MemoryCache m;
    public DiskCache n;
    public FileNameGenerator o;
    public ImageDownloader p;
    public d_2 r;

    public i a() {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(a);
        if (b > 0 && c > 0) {
            builder.memoryCacheExtraOptions(b, c);
        }
        if (d != null) {
            builder.taskExecutor(d);
        } else {
            builder.threadPoolSize(h).threadPriority(i)
                    .tasksProcessingOrder(s == 2 ? QueueProcessingType.LIFO : QueueProcessingType.FIFO);
        }
        if (e != null) {
            builder.taskExecutorForCachedImages(e);
        }
        if (j) {
            builder.denyCacheImageMultipleSizesInMemory();
        }
        MemoryCache memoryCache = m != null ? m : DefaultConfigurationFactory.createMemoryCache(a, k);
        builder.memoryCache(memoryCache);
        if (n != null) {
            builder.diskCache(n);
        } else if (l > 0) {
            builder.diskCacheSize((int) l);
        }
        if (o != null) {
            builder.diskCacheFileNameGenerator(o);
        }
        if (p != null) {
            builder.imageDownloader(p);
        }
        if (r != null) {
            builder.defaultDisplayImageOptions(r.real);
        }
        return new i(memoryCache, builder.build());
    }

    /** The disk cache to use. */
    public g_2 b(DiskCache diskCache) {
        this.n = diskCache;
        return this;
    }

    /** Memory cache size as a percentage of the heap. */
    public g_2 c(int percent) {
        if (percent <= 0 || percent >= 100) {
            throw new IllegalArgumentException("availableMemoryPercent must be in range (0 < % < 100)");
        }
        this.k = (int) (Runtime.getRuntime().maxMemory() * (percent / 100f));
        return this;
    }
}
