/*
 * Pager adapter that shows one image per path and reuses page views. instantiateItem takes a
 * PageHolder from the recycled queue or builds a new one, records it in active under its position
 * and configures its gestures. It shows GIFs directly through the GifImageView and hands other
 * files to a background executor through InternalAdLoadEventEmitter. destroyItem reverses this: it
 * removes the holder from active, detaches its view, returns it to recycled and clears its image
 * and tag. Because getItemPosition returns POSITION_NONE, every page is rebuilt after a data
 * change.
 */
package app.ui3;

import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.folder.ops.ItemCallback;
import app.gesture.ScaleLimiter;
import app.ui.PagerLongClickListener;

import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FileUtil;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.tellevo.file.activity.ViewerViewPager;
import com.tellevo.file.file.FileType;
import com.tellevo.file.view.PlaceholderDrawable;

import h9.f_2;
import h9.g_2;

import pl.droidsonroids.gif.GifImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImagePagerAdapter extends PagerAdapter {

    /**
     * Holders detached by destroyItem wait here for reuse; the queue grows by one per destroyed
     * page and shrinks each time instantiateItem polls it.
     */
    public final LinkedList<PageHolder> recycled = new LinkedList<>();
    /**
     * Maps a page position to the holder currently attached there; a second put for the same
     * position overwrites the entry.
     */
    public final SparseArray<PageHolder> active = new SparseArray<>();
    /**
     * Large files get their own single-thread executor, so a slow decode of a big file cannot hold
     * up ordinary pages; each executor still runs its tasks one at a time, in submission order.
     */
    public final ExecutorService smallExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService largeExecutor = Executors.newSingleThreadExecutor();
    public List<String> paths = new ArrayList<>();
    /**
     * Static and shared by all instances. The constructor only ever raises it to the longer screen
     * side, so it never drops below 2560 and keeps the largest value seen. Example: a 1440x3200
     * screen raises it to 3200.
     */
    public static int maxSize = 2560;
    public final ViewerViewPager pager;
    public ItemCallback callback;

    public ImagePagerAdapter(ViewerViewPager pager, List<String> paths) {
        this.pager = pager;
        final Point windowSize = ByteUtil.getScreenSize(pager.getContext());
        // The screen size is used only when both dimensions are positive; a null or zero size
        // leaves maxSize unchanged.
        if (windowSize != null && windowSize.x > 0 && windowSize.y > 0) {
            final int maxWindowSize = Math.max(windowSize.x, windowSize.y);

            maxSize = Math.max(maxSize, maxWindowSize);
        }
        // A null list keeps the empty ArrayList, so getCount returns 0. A non-null list is held by
        // reference, so later changes to it show up here.
        if (paths != null) {
            this.paths = paths;
        }

        final long maxMemory = Runtime.getRuntime().maxMemory();
        final long safePool = Math.max(Math.min(Math.min(maxMemory, Integer.MAX_VALUE) / 8, 64L * 1024 * 1024), 15L * 1024 * 1024);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        final PageHolder holder = (PageHolder) object;

        // Order matters: the position leaves active and the view leaves the container before the
        // holder is queued for reuse.
        active.remove(position);
        container.removeView(holder.root);
        recycled.offer(holder);

        holder.gestureLayout.getController().stopAllAnimations();
        holder.imageView.setImageBitmap(null);
        // Clears the path that instantiateItem stored as the tag.
        holder.imageView.setTag(null);
    }

    @Override
    public final int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged all
        // pages are destroyed and recreated from the current paths.
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        PageHolder holder = recycled.poll();
        // Only a newly built holder is wired to the pager. The touch listener and the disabled
        // event splitting are set on the shared pager, so they are reapplied each time a new
        // holder is built.
        if (holder == null) {
            holder = new PageHolder((ViewPager) container);
            final com.alexvasilkov.gestures.GestureControllerForPager controller = holder.gestureLayout.getController();
            controller.enableScrollInViewPager(pager);
            pager.setOnTouchListener(f_2.X);
            pager.setMotionEventSplittingEnabled(false);
        }
        final GestureFrameLayout gestureFrameLayout = holder.gestureLayout;
        active.put(position, holder);

        container.addView(holder.root, null);

        // The gesture settings are reassigned on every call, reused holders included, so every
        // page starts with the same configuration.
        final g_2 settings = new g_2(gestureFrameLayout.getController().getSettings());
        {
            settings.r = true;
            settings.t = true;
            settings.w = true;
            settings.j = 2.0f;
            settings.u = true;
            settings.v = true;
            settings.l = 0f;
            settings.m = 0f;
            settings.k = 2f;
            settings.i = 5f;
            settings.h = 0.2f;
            settings.n = true;
            settings.p = 3;
            settings.q = 1;
            settings.s = true;
            settings.o = Gravity.CENTER;
            settings.A = 100L;
            settings.apply();
        }
        // position must be below getCount, or get throws.
        final String path = paths.get(position);
        // The long-click listener and ScaleLimiter are replaced on every call, so a recycled
        // holder acts on the current path.
        gestureFrameLayout.setOnLongClickListener(new PagerLongClickListener(2, this, path));
        gestureFrameLayout.getController().setOnGesturesListener(new ScaleLimiter(25));
        final PlaceholderDrawable placeholderDrawable = new PlaceholderDrawable();
        final PlaceholderDrawable placeholderDrawableGif = new PlaceholderDrawable();
        final ImageView imageView = holder.imageView;
        final GifImageView gifView = holder.gifView;
        // Both views get fresh placeholders, since a recycled holder may still hold the previous
        // page's drawable in either one.
        imageView.setImageDrawable(placeholderDrawable);
        gifView.setImageDrawable(placeholderDrawableGif);

        imageView.setTag(path);

        final FileType fileType = FileUtil.getFileType(path);
        // GIFs are loaded directly from a file Uri on the calling thread, without an executor.
        if (FileType.GIF == fileType) {
            imageView.setVisibility(View.GONE);
            gifView.setImageURI(Uri.fromFile(new File(path)));
            gifView.setVisibility(View.VISIBLE);
        } else {
            // Files of 50 MB and more are decoded on their own executor
            final boolean isLarge = !TextUtils.isEmpty(path) && new File(path).length() >= 50 * 1024 * 1024;
            ExecutorService executor = isLarge ? largeExecutor : smallExecutor;
            // Once the executor is shut down, no task is submitted and the page keeps its
            // placeholder.
            if (!executor.isShutdown())
                executor.execute(new InternalAdLoadEventEmitter(this, path, fileType, holder, position));
        }

        return holder;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Matches by identity against the holder's root view.
        return ((PageHolder) object).root == view;
    }

}
