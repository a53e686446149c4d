/*
 * Pages through files given as path strings, each page a reusable holder with a gesture frame for
 * pan, zoom and rotation. instantiateItem takes a holder from the recycle pool or builds one, sets
 * its gesture settings, and shows a GIF directly. Other files get an ImageLoadTask queued on one
 * of two single-thread executors chosen by file size. destroyItem detaches the holder, resets it
 * and returns it to the pool. activeViews tracks bound holders by position. getItemPosition
 * returns POSITION_NONE, so every page is rebuilt when the data changes.
 */
package app.callbacks;

import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;

import com.alexvasilkov.gestures.GestureControllerForPager;
import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.tellevo.file.activity.ViewerViewPager;
import com.tellevo.file.file.FileType;
import com.tellevo.file.view.RotatingDotsDrawable;

import app.dialog.DialogActionHandler;
import app.media.qrcode.FlagValueQrWriter;
import app.ui2.MultiActionLongClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.droidsonroids.gif.GifImageView;

public final class ViewerPagerAdapter extends PagerAdapter {
    /**
     * Static and shared by all instances; it only ever grows. Example: a 1440x3200 screen raises
     * it from 2560 to 3200, and it stays 3200 for later adapters.
     */
    public static int maxDimension = 2560;
    public final ViewerViewPager viewPager;
    /**
     * Pool of detached page holders, taken from the head and returned at the tail.
     */
    public final LinkedList recycledViews;
    public final SparseArray activeViews;
    /**
     * Each executor runs its tasks one at a time in submission order. Large files therefore queue
     * separately and do not delay smaller ones.
     */
    public final ExecutorService loadExecutor;
    public final ExecutorService largeFileExecutor;
    public List paths;
    public DialogActionHandler callback;

    public ViewerPagerAdapter(ViewerViewPager viewPager, List items) {
        this.recycledViews = new LinkedList<>();
        this.activeViews = new SparseArray();
        this.loadExecutor = Executors.newSingleThreadExecutor();
        this.largeFileExecutor = Executors.newSingleThreadExecutor();
        this.paths = new ArrayList<>();
        this.viewPager = viewPager;
        Point screenSize = AppUtils2.getScreenSize(viewPager.getContext());
        if (screenSize != null) {
            int x = screenSize.x;
            if (x > 0 && screenSize.y > 0) {
                int max = Math.max(screenSize.x, screenSize.y);
                maxDimension = Math.max(maxDimension, max);
            }
        }
        if (items != null) {
            // The adapter keeps the caller's list itself, so changes to it show up in getCount and
            // instantiateItem.
            this.paths = items;
        }
        // An eighth of the heap, clamped to 15..64 MB; the result is not used.
        long maxMemory = Runtime.getRuntime().maxMemory();
        long capped = maxMemory;
        if (maxMemory > 2147483647L) {
            capped = 2147483647L;
        }
        // Example: a 256 MB heap gives 32 MB, which is already inside the 15 to 64 MB clamp.
        long eighth = capped / 8L;
        long upperLimit = 67108864L;
        long limited = Math.min(eighth, upperLimit);
        long lowerLimit = 15728640L;
        Math.max(limited, lowerLimit);
    }

    @Override
    public final int getCount() {
        List useList = this.paths;
        // A null list counts as no pages.
        int count = useList == null ? 0 : useList.size();
        return count;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        boolean eq = false;
        PageViewHolder pageViewHolder = (PageViewHolder) object;
        View root = pageViewHolder.root;
        // The holder is the page key, so a view matches only its own holder's root, compared by
        // identity.
        if (root == view) {
            eq = true;
        }
        return eq;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int i) {
        // poll returns null when the pool is empty, and a new holder is then built.
        PageViewHolder pageViewHolder = (PageViewHolder) this.recycledViews.poll();
        if (pageViewHolder == null) {
            ViewPager viewPager = (ViewPager) container;
            pageViewHolder = new PageViewHolder(viewPager);
            GestureControllerForPager controller = pageViewHolder.frameLayout.getController();
            ViewerViewPager viewerViewPager = this.viewPager;
            // Keeps the pager and gives it the controller's pager touch listener.
            controller.enableScrollInViewPager(viewerViewPager);
            ViewerViewPager viewerViewPager2 = this.viewPager;
            // Touch events are not split across child views, so a multi-finger gesture stays with
            // one page.
            viewerViewPager2.setMotionEventSplittingEnabled(false);
        }
        GestureFrameLayout frameLayout = pageViewHolder.frameLayout;
        this.activeViews.put(i, pageViewHolder);
        container.addView(pageViewHolder.root, null);
        // The settings are reapplied on every bind, so recycled and new holders behave alike.
        Settings settings = frameLayout.getController().getSettings();
        settings.setPanEnabled(true);
        settings.setZoomEnabled(true);
        settings.setDoubleTapEnabled(true);
        settings.setDoubleTapZoom(2.0F);
        settings.setRotationEnabled(true);
        settings.setRestrictRotation(true);
        settings.setOverscrollDistance(0.0F, 0.0F);
        settings.setOverzoomFactor(2.0F);
        settings.setMaxZoom(5.0F);
        settings.setMinZoom(0.2F);
        settings.setFillViewport(true);
        settings.setFitMethod(Settings.Fit.INSIDE);
        settings.setBoundsType(Settings.Bounds.NORMAL);
        settings.setFlingEnabled(true);
        // 17 is Gravity.CENTER.
        settings.setGravity(17);
        settings.setAnimationsDuration(100L);
        String path = (String) this.paths.get(i);
        MultiActionLongClickListener listener = new MultiActionLongClickListener(2, this, path);
        frameLayout.setOnLongClickListener(listener);
        frameLayout.getController().setOnGesturesListener(new FlagValueQrWriter(26));
        // Each bind puts fresh loading dots in both the still and the GIF view.
        RotatingDotsDrawable rotatingDotsDrawable = new RotatingDotsDrawable();
        RotatingDotsDrawable gifDrawable = new RotatingDotsDrawable();
        ImageView imageView = pageViewHolder.image;
        imageView.setImageDrawable(rotatingDotsDrawable);
        GifImageView gifImageView = pageViewHolder.gifImage;
        gifImageView.setImageDrawable(gifDrawable);
        // Binds the view to this path; destroyItem clears the tag along with the bitmap.
        imageView.setTag(path);
        FileType fileType = FileUtil.detectFileType(path);
        // GIFs are set directly on the GIF view without any executor task, and the still image
        // view is hidden.
        if (FileType.GIF == fileType) {
            imageView.setVisibility(8);
            File file = new File(path);
            Uri uri = Uri.fromFile(file);
            gifImageView.setImageURI(uri);
            gifImageView.setVisibility(0);
        } else {
            // Files of 50 MB or more are decoded on their own executor.
            ExecutorService exec;
            // 52428800 bytes is 50 × 1024 × 1024. An empty path skips the length check and uses
            // the normal executor.
            if (!TextUtils.isEmpty(path) && new File(path).length() >= 52428800L) {
                exec = largeFileExecutor;
            } else {
                exec = loadExecutor;
            }
            boolean isShut = exec.isShutdown();
            // Once the executor is shut down, no task is queued and the page keeps showing its
            // loading dots.
            if (!isShut) {
                // The GIF view carries the loading dots on this path, so it is the progress view
                // hidden once the still image is shown.
                ImageViewHolder imageViewHolder = new ImageViewHolder(pageViewHolder.image, gifImageView, gifImageView);
                // The task gets the page position as well as the path.
                ImageLoadTask loadTask = new ImageLoadTask(this, path, fileType, imageViewHolder, i);
                exec.execute(loadTask);
            }
        }
        return pageViewHolder;
    }

    @Override
    public final void destroyItem(ViewGroup container, int i, Object obj) {
        PageViewHolder holder = (PageViewHolder) obj;
        this.activeViews.remove(i);
        container.removeView(holder.root);
        // The holder is pooled before its gesture state and bitmap are cleared. The GIF view is
        // left as it is and is overwritten on the next bind.
        this.recycledViews.offer(holder);
        holder.frameLayout.getController().resetState();
        holder.image.setImageBitmap(null);
        holder.image.setTag(null);
    }

    @Override
    public final int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged destroys and recreates every
        // page.
        return -2;
    }
}
