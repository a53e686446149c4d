package app.folder.ops;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import imageloader.DisplayImageOptions;
import imageloader.ImageLoader;

import java.io.File;

import runtime.ValueRef;

/**
 * Loads the cover of a large file (over 10 MB) for a file list row. It runs on the app's
 * background executor, where it checks that the file is still there, and then shows the cover
 * with the chosen display options on the UI thread, unless the row's icon view was reused for
 * another path meanwhile. Kind 7 serves FileChooserAdapter, kind 8 FixFilesAdapter.
 */
public final class NotificationUpdater implements Runnable {
    public final String path;
    public final ImageView imageView;
    public final Object item;
    public final Object adapter;
    public final ValueRef cover;
    public final ValueRef options;
    public final int kind;

    public NotificationUpdater(String path, ImageView imageView, Object item, Object adapter, ValueRef cover, ValueRef options, int kind) {
        this.path = path;
        this.imageView = imageView;
        this.item = item;
        this.adapter = adapter;
        this.cover = cover;
        this.options = options;
        this.kind = kind;
        imageView.setTag(path);
    }

    @Override
    public void run() {
        if (this.path == null || !new File(this.path).exists()) {
            return;
        }
        final String coverUri = (String) this.cover.value;
        final DisplayImageOptions displayOptions = (DisplayImageOptions) this.options.value;
        if (coverUri == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.path.equals(this.imageView.getTag())) {
                ImageLoader.getInstance().displayImage(coverUri, this.imageView, displayOptions);
            }
        });
    }
}
