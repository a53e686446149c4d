/*
 * Extracts the icon images from a file of at most 1 MiB and returns a string for the largest one
 * saved, so that a view can show it. doInBackground writes each bitmap from IconExtractor into an
 * ico folder of the cache directory, under a name built from the path's hashCode. It reuses an
 * existing file of that name instead of extracting again. onPostExecute passes the string to the
 * shared image loader with options for an ImageView, or to ImageSource.uri for a
 * SubsamplingScaleImageView.
 */
package app.archive3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.talbetor.common.AppSettings;
import cn.talbetor.common.AppUtils2;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;

import app.core3.DisplayOptions;
import app.core3.DisplayOptionsBuilder;
import app.core3.ResourceHolder;
import app.icons.IconExtractor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoadTask extends AsyncTask<String, String, String> {
    
    /**
     * Built once for all tasks. It uses the same drawable for loading, empty and failed images,
     * caches in memory only, and decodes RGB_565 bitmaps at two bytes a pixel.
     */
    public static final DisplayOptions options;
    /**
     * Expected to hold an ImageView or a SubsamplingScaleImageView; any other view type is
     * ignored.
     */
    public WeakReference imageView;
    /**
     * Without a live context, no work is done and null is returned.
     */
    public WeakReference context;
    
    static {
        DisplayOptionsBuilder builder = new DisplayOptionsBuilder();
        builder.imageOnLoading = R.drawable.icon_jpg;
        builder.imageForEmptyUri = R.drawable.icon_jpg;
        builder.imageOnFail = R.drawable.icon_jpg;
        builder.cacheInMemory = true;
        builder.cacheOnDisk = false;
        builder.imageScaleType = 5;
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        options = new DisplayOptions(builder);
    }
    
    @Override
    public final String doInBackground(String... strings) {
        Context ctx = context != null ? (Context) context.get() : null;
        if (ctx == null) {
            return null;
        }
        if (strings.length < 1 || strings[0] == null) {
            return null;
        }
        String path = strings[0];
        Log.e("GetIconImageTask", path);
        File srcFile = new File(path);
        // Files over 1,048,576 bytes are skipped. A missing file has length 0 and passes this
        // check.
        if (srcFile.length() > 1024 * 1024) {
            return null;
        }
        String rst = null;
        String maxIcoOut = null;
        try {
            vFISHv.getInstance().getMyCacheDir();
            // Uses the external cache when external storage is mounted, otherwise the internal
            // cache. The ico subfolder is created on demand inside it.
            File externalCacheDir = AppUtils2.isExternalStorageMounted() ? ctx.getExternalCacheDir() : ctx.getCacheDir();
            if (externalCacheDir != null) {
                if (!externalCacheDir.exists()) {
                    try {
                        externalCacheDir.mkdir();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                File icoDir = new File(externalCacheDir, "ico");
                if (!icoDir.exists()) {
                    icoDir.mkdir();
                }
                externalCacheDir = icoDir;
            }
    
            File icoFile = new File(externalCacheDir, "ico_" + path.hashCode());
            if (icoFile.exists()) {
                rst = com.nostra13.universalimageloader.core.download.b.FILE.c(icoFile.getAbsolutePath());
            } else {
                ArrayList<Bitmap> icons = IconExtractor.readIcons(srcFile);
                int size = icons.size();
    
                if (size <= 0) {
                    return null;
                }
                int index = 0;
                int maxOrigSize = 0;
                // The result is the bitmap with the largest byte count among those seen so far
                // whose save succeeded. Sizes 400, 1600, 900 set rst at 400, then 1600, and keep
                // it. maxOrigSize grows even when a save fails, so if the 1600 save fails, rst
                // stays at 400 because the 900 is no longer larger.
                for (Bitmap b : icons) {
                    String outName = icoFile.getAbsolutePath();
                    // A single icon uses the base name. With several icons, each gets _0, _1 and
                    // so on.
                    if (size != 1) {
                        outName = icoFile.getAbsolutePath() + "_" + index;
                    }
                    int sz = b.getByteCount();
                    boolean ifMax = sz > maxOrigSize;
                    boolean saved = AppSettings.saveBitmap(b, outName, AppSettings.getCompressFormat(), 100);
                    if (saved) {
                        maxIcoOut = com.nostra13.universalimageloader.core.download.b.FILE.c(outName);
                        if (ifMax) {
                            rst = maxIcoOut;
                        }
                    }
                    if (ifMax) {
                        maxOrigSize = Math.max(maxOrigSize, sz);
                    }
                    index++;
                    // Each bitmap is recycled once written, so the extracted bitmaps can't be
                    // drawn after the loop.
                    if (!b.isRecycled()) {
                        b.recycle();
                    }
                }
                if (rst == null) {
                    rst = maxIcoOut;
                }
            }
        } catch (IOException e) {
            // on failure, fall back to the last icon written
            rst = maxIcoOut;
            e.printStackTrace();
        } catch (Exception e) {
            rst = maxIcoOut;
            e.printStackTrace();
        }
        return rst;
    }
    
    @Override
    public final void onPostExecute(String s) {
        // A null or empty result leaves the view as it is.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        View v = (View) imageView.get();
        if (v != null && v instanceof ImageView) {
            ImageView iv = (ImageView) v;
            // The load runs when the tag differs from s or the view has no drawable. Tagging the
            // view with s lets a repeat result for the same path skip reloading.
            if (s != null && !s.equals(v.getTag()) || iv.getDrawable() == null) {
                ResourceHolder.getSingleton().loadImageInto(s, iv, options);
                v.setTag(s);
            }
        } else if (v != null && v instanceof SubsamplingScaleImageView) {
            if (s != null) {
                ((SubsamplingScaleImageView) v).setImage(ImageSource.uri(s));
            }
        }
    }
}
