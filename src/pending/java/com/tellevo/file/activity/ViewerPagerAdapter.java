/*
 * Binds a list of image paths to recycled pager pages, each holding a gesture layout with a
 * still-image view and a GIF view. onBindHolder puts loading drawables in both views, tags the
 * image view with the page's path and shows GIFs directly. Every other path goes to an
 * ImageLoadTask on one of two single-thread executors, chosen by file size, so a file of 50 MB or
 * more does not queue ahead of smaller ones. onRecycleHolder clears the tag so tasks still running
 * for an old path skip the reused page. The constructor can raise the static maxImageEdge that
 * loadBitmap uses, and shutdownExecutors stops further loads.
 */
package com.tellevo.file.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.talbetor.common.ActivityUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.DeviceUtils;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.tellevo.file.view.LoadingDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pager.RecyclePagerAdapter;

import pl.droidsonroids.gif.GifImageView;

public class ViewerPagerAdapter extends RecyclePagerAdapter<ViewerPagerAdapter.PageHolder> {

    public static final String TAG = "ViewerPagerAdapter";

    public interface LongClickListener {
        void onLongClick(String path);
    }

    /**
     * These are static, so all adapters share them; the constructor overwrites the screen size and
     * can only raise maxImageEdge.
     */
    public static int maxImageEdge = 2560;
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;

    public final int maxCacheBytes = 64 * 1024 * 1024;
    public final int minCacheBytes = 15 * 1024 * 1024;


    public LongClickListener longClickListener;

    public final ViewPager pager;


    /**
     * Each executor has one thread, so its tasks run one at a time in submission order.
     */
    public ExecutorService smallFileExecutor = Executors.newSingleThreadExecutor();
    // 用于处理大文件（≥50MB）
    public ExecutorService largeFileExecutor = Executors.newSingleThreadExecutor();



    public static class PageHolder extends RecyclePagerAdapter.ViewHolder {
        public final GestureFrameLayout gestureLayout;
        public final View backgroundLayout;
        public final ImageView imageView;

        public final GifImageView gifView;

        public PageHolder(ViewGroup container) {
            this(LayoutInflater.from(container.getContext()).inflate(R.layout.layout_viewer, container, false));
        }

        private PageHolder(View view) {
            super(view);
            gestureLayout = view.findViewById(R.id.frame_item_layout);
            backgroundLayout = gestureLayout.findViewById(R.id.bgLayout);
            imageView = gestureLayout.findViewById(R.id.img);
            gifView = gestureLayout.findViewById(R.id.gifIv);
        }
    }

    /**
     * When the constructor is given a list, this field holds that same list, so getCount and
     * ImageLoadTask see later changes to it; otherwise it starts empty.
     */
    public List<String> paths = new ArrayList<>();

    // Constructors ===========================================================

    public ViewerPagerAdapter(ViewPager pager,List<String> paths) {
        this.pager = pager;
        if (pager != null)
        {
            Point screen = ActivityUtil.getScreenSize(pager.getContext());
            if (screen != null && screen.x > 0 && screen.y > 0) {
                screenWidth = screen.x;
                screenHeight = screen.y;
                // maxImageEdge becomes the larger of its current value and the longer screen side.
                // For example, it stays 2560 on a 1080x1920 screen and becomes 3200 on a 1440x3200
                // screen.
                int w = Math.max(screen.x, screen.y);
                maxImageEdge = Math.max(maxImageEdge, w);
            }
        }
        if (paths != null) {
            this.paths = paths;
        }

        long max = Runtime.getRuntime().maxMemory();
        // The clamp keeps the int cast below from overflowing. Example: a 512 MB heap gives 64 MB,
        // equal to the maximum, and a 96 MB heap gives 12 MB, which is raised to the 15 MB
        // minimum.
        max = max > Integer.MAX_VALUE ? (long) Integer.MAX_VALUE : max;
        // 1/8 of the max heap, kept between minCacheBytes and maxCacheBytes.
        int targetCacheBytes = Math.min((int)(max / 8), maxCacheBytes);
        targetCacheBytes = Math.max(targetCacheBytes, minCacheBytes); // Not less than min
    }

    public void setLongClickListener(LongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Returns true even when no listener is set, so the long click is always reported as handled.
     */
    public final boolean dispatchLongClick(String path, View sourceView) {
        if (longClickListener != null) {
            longClickListener.onLongClick(path);
        }
        return true;
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @NonNull
    @Override
    public PageHolder onCreateHolder(@NonNull ViewGroup parent) {
        PageHolder holder = new PageHolder(parent);
        // Setting some view pager parameters
        holder.gestureLayout.getController().OooooO0(pager);
        return holder;
    }

    @Override
    public void onRecycleHolder(@NonNull PageHolder holder) {
        // Clearing the tag makes any ImageLoadTask still working on the old path fail its tag
        // check. Setting a null bitmap drops the page's previous image.
        holder.gestureLayout.getController().OoooO0();
        holder.imageView.setImageBitmap(null);
        holder.imageView.setTag(null);
    }

    @Override
    public void onBindHolder(@NonNull PageHolder holder, final int position) {
        // Gesture settings
        holder.gestureLayout.getController().OooOOO()
                .OoooOoo(true)
                .OooooOO(true)
                .Oooo0o0(true)
                .Oooo0o(2f)
                .Ooooo0o(true)
                .Ooooo00(true)
                .OoooOOo(0f, 0f)
                .OoooOoO(2f)
                .OoooOO0(5f)
                .o000oOoO(0.2f)
                .Oooo(true)
                .OoooO00(com.alexvasilkov.gestures.OooO0O0_2.OooO0OO_2.INSIDE)
                .Oooo0OO(com.alexvasilkov.gestures.OooO0O0_2.OooO00o_2.NORMAL)
                .OoooO0(true)
                .OoooO0O(Gravity.CENTER)
                .Oooo0O0(100L);

        // The long-click listener captures path, so a long press reports this page's own path.
        final String path = paths.get(position);
        holder.gestureLayout.setOnLongClickListener(view -> dispatchLongClick(path, view));
        // This listener only logs, and it returns false from each boolean callback.
        holder.gestureLayout.getController().OoooO0O(new GestureController.OnGestureListener() {
            @Override
            public void onDown(@NonNull MotionEvent motionEvent) {
                Log.e(TAG,"onDown: ");
            }

            @Override
            public void onUpOrCancel(@NonNull MotionEvent motionEvent) {
                Log.e(TAG,"onUpOrCancel: ");
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent motionEvent) {
                Log.e(TAG,"onSingleTapConfirmed: ");
                return false;
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent motionEvent) {
                Log.e(TAG,"onSingleTapUp: ");
                return false;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent motionEvent) {
                Log.e(TAG,"onDoubleTap: ");
                return false;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent motionEvent) {
                Log.e(TAG,"onLongPress: ");
            }
        });

        LoadingDrawable defaultLoadingDrawable = new LoadingDrawable();

        LoadingDrawable gifLoadingDrawable = new LoadingDrawable();
        // Both views start with a loading drawable. The tag is set before any task is queued, so
        // the task's tag check matches this bind.
        holder.imageView.setImageDrawable(defaultLoadingDrawable);
        holder.gifView.setImageDrawable(gifLoadingDrawable);
        holder.imageView.setTag(path);

        FileType type = FileUtil.getFileType(path);
        // GIFs are loaded straight into gifView by URI and never reach ImageLoadTask.
        if (FileType.GIF == type) {
            holder.imageView.setVisibility(View.GONE);
            holder.gifView.setImageURI(Uri.fromFile(new File(path)));
            holder.gifView.setVisibility(View.VISIBLE);
            return;
        }
        ExecutorService executor = smallFileExecutor;

        // File.length returns 0 for a missing file, so such paths go to the small-file executor;
        // the cutoff is 52428800 bytes.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            long fileSize = file.length();
            // 根据文件大小选择执行器
            // 如果文件大于等于 50MB，使用大文件执行器；否则使用小文件执行器
            if (fileSize >= 50 * 1024 * 1024) {
                executor = largeFileExecutor;
            }
        }
        // After shutdownExecutors no task is submitted, so the page keeps its loading drawable.
        if (!executor.isShutdown()) {
            executor.execute(new ImageLoadTask(this,path,type,holder,position));
        }
    }

    /**
     * Each executor is shut down in its own try block, so a failure on the first does not stop the
     * second. shutdown lets queued tasks finish but accepts no new ones.
     */
    public void shutdownExecutors() {
        try {
            if (smallFileExecutor != null) {
                smallFileExecutor.shutdown();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            if (largeFileExecutor != null) {
                largeFileExecutor.shutdown();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * With origin true, the file is decoded at full size, and null is returned if it does not
     * exist. Otherwise DeviceUtils.decodeSampledBitmap is given maxImageEdge as both requested
     * dimensions. ImageLoadTask calls this with false.
     */
    public final Bitmap loadBitmap(String path, boolean origin) {
        if (origin) {
            File file = new File(path);
            if (file.exists())
            {
                return BitmapFactory.decodeFile(file.getAbsolutePath());
            }
            return null;
        }
        Bitmap ret = DeviceUtils.decodeSampledBitmap(maxImageEdge, maxImageEdge, path);
        return ret;
    }


}
