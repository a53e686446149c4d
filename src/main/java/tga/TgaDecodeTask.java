/*
 * Loads a TGA image for the image viewer: the file is decoded off the main thread and cached as a
 * PNG (keyed like the other viewer decoders by path hash, modification time and size), and the
 * PNG is then shown in the viewer's image view. Both the activity and the view are held weakly;
 * nothing is shown once either is gone or the decode failed. The static decoder cursor makes the
 * decode itself run under a lock.
 */
package tga;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.common.TgaDecoder;
import app.core.FileUtil2;

import cn.talbetor.common.DeviceUtils;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tellevo.file.ImageViewerActivity;

import java.io.File;
import java.lang.ref.WeakReference;

public final class TgaDecodeTask extends AsyncTask {
    public WeakReference<ImageViewerActivity> activityRef;
    public WeakReference<SubsamplingScaleImageView> imageViewRef;

    @Override
    public final Object doInBackground(Object[] params) {
        if (params == null || params.length == 0 || params[0] == null) {
            return null;
        }
        String path = (String) params[0];
        ImageViewerActivity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null) {
            return null;
        }
        File dir = ImageViewerActivity.getCacheSubDir(activity, activity, "tga");
        long key = path.hashCode();
        if (FileUtil2.pathExists(path)) {
            File file = new File(path);
            key = file.length() + (file.lastModified() + key);
        }
        File cacheFile = new File(dir, "tga_" + key);
        if (cacheFile.exists()) {
            return cacheFile.getAbsolutePath();
        }
        Bitmap bmp;
        try {
            synchronized (TgaDecoder.class) {
                bmp = TgaDecoder.decodeFile(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String result = null;
        if (bmp != null) {
            String outPath = cacheFile.getAbsolutePath();
            if (DeviceUtils.saveBitmap(bmp, outPath, Bitmap.CompressFormat.PNG, 100)) {
                result = outPath;
            }
            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object path) {
        SubsamplingScaleImageView view = imageViewRef != null ? imageViewRef.get() : null;
        if (view != null && path != null) {
            view.setImage(ImageSource.uri((String) path));
        }
    }
}
