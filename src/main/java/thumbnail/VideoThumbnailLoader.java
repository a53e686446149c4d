/*
 * Loads video thumbnails into image views: the frame is made off the main thread and shown only
 * if the view is still tagged with the same path (list rows are reused).
 */
package thumbnail;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VideoThumbnailLoader {
    private static final VideoThumbnailLoader INSTANCE = new VideoThumbnailLoader();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());

    private VideoThumbnailLoader() {
    }

    public static VideoThumbnailLoader getInstance() {
        return INSTANCE;
    }

    public void displayThumbnail(String path, ImageView imageView) {
        WeakReference<ImageView> viewRef = new WeakReference<>(imageView);
        executor.execute(() -> {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            if (bitmap == null) {
                return;
            }
            handler.post(() -> {
                ImageView view = viewRef.get();
                if (view != null && path.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }
}
