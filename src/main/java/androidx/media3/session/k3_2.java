/*
 * Shows the fully decoded image in the image viewer, on its UI thread (ImageLoadTask queues it):
 * a very large image that was saved to the temporary PNG (saved, file; the EXIF orientation was
 * written into it) is shown tiled by the subsampling image view, which reads that orientation;
 * otherwise the decoded bitmap goes to gifView as BitmapUpdateTask does. Either way the loading
 * view goes away. App code under the renamed package its caller imports.
 */
package androidx.media3.session;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.tellevo.file.BitmapUpdateTask;
import com.tellevo.file.ImageViewerActivity;

import java.io.File;

public final class k3_2 implements Runnable {
    public final ImageViewerActivity activity;
    public final boolean saved;
    public final File file;
    public final int rotation;
    public final Bitmap decoded;

    public k3_2(ImageViewerActivity activity, boolean saved, File file, int rotation, Bitmap decoded) {
        this.activity = activity;
        this.saved = saved;
        this.file = file;
        this.rotation = rotation;
        this.decoded = decoded;
    }

    @Override
    public void run() {
        if (saved) {
            activity.imageView.setImage(ImageSource.uri(file.getAbsolutePath()));
            activity.imageView.setVisibility(0);
            activity.gifView.setVisibility(8);
            activity.hideLoading();
            return;
        }
        new BitmapUpdateTask(activity, decoded, 1).run();
    }
}
