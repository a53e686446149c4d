/*
 * Loads the preview of a large file (over 10 MiB) of the trash list off the list's binding (kind
 * 1): TrashAdapter hands it to the app's executeSimple, and the cover uri is then displayed in the
 * row's icon through the adapter's image loader, on the view's thread, with the options the
 * adapter chose, unless the view has been bound to another item meanwhile.
 */
package app.ui;

import android.widget.ImageView;

import app.image.DisplayOptions;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.activity.TrashAdapter;
import com.tellevo.file.file.FileType;

public final class ThumbnailTask implements Runnable {
    public final TrashAdapter adapter;
    public final FileType type;
    public final long size;
    public final String filePath;
    public final ImageView imageView;
    public final FileItem item;
    public final String uri;
    public final DisplayOptions options;
    public final int kind;

    public ThumbnailTask(TrashAdapter adapter, FileType type, long size, String filePath, ImageView imageView,
            FileItem item, String uri, DisplayOptions options, int kind) {
        this.adapter = adapter;
        this.type = type;
        this.size = size;
        this.filePath = filePath;
        this.imageView = imageView;
        this.item = item;
        this.uri = uri;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.imageView.post(() -> {
            if (this.imageView.getTag() == this.item) {
                this.adapter.imageLoader.displayImage(this.uri, this.imageView, this.options);
            }
        });
    }
}
