/*
 * Decodes an AVIF image (kind 0) or a TIFF image (any other kind) off the main thread. It caches
 * the result as a PNG in a per-format cache sub-directory from ImageViewerActivity and hands the
 * cached path to a SubsamplingScaleImageView. doInBackground returns the PNG path or null, and
 * onPostExecute loads that path into the view if the view is still reachable. Both kinds run the
 * same steps and differ only in decoder and cache name.
 */
package com.tellevo.file;

import dramerex.qg_2;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.talbetor.common.AvifUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.TiffImage;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.core.FileUtil2;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ImageLoadTask2 extends AsyncTask<String, Object, Object> {
    public final int kind;
    public final ImageViewerActivity activity;
    /**
     * Held weakly so a pending task does not keep the view alive after its screen is gone; it may
     * read as null in onPostExecute.
     */
    public final WeakReference viewRef;

    public ImageLoadTask2(ImageViewerActivity activity, SubsamplingScaleImageView view, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.activity = activity;
                this.viewRef = new WeakReference(view);
                return;
            default:
                this.activity = activity;
                this.viewRef = new WeakReference(view);
                break;
        }
    }

    @Override
    public final Object doInBackground(String[] params) {
        switch (kind) {
            case 0:
                String[] paths = params;
                String result = null;
                if (paths != null && paths.length > 0) {
                    String path = paths[0];
                    // Decoding happens before the cache check, so it runs even when a cached PNG
                    // already exists; a null bitmap means decoding failed.
                    Bitmap bmp = AvifUtils.loadAvif(path);
                    ImageViewerActivity activity = this.activity;
                    File dir = ImageViewerActivity.getCacheSubDir(activity, activity, "avif");
                    // Cache key: path hash plus modification time and size of the source file
                    long key = path.hashCode();
                    // Only when the file exists are mtime and length added, so an edited or
                    // resized source gets a new key and its old PNG is not reused; e.g. hash 100,
                    // mtime 5000, length 300 give 5400. A missing file keys on the hash alone.
                    if (FileUtil2.pathExists(path)) {
                        File file = new File(path);
                        long modifiedKey = file.lastModified() + key;
                        key = file.length() + modifiedKey;
                    }
                    File cacheFile = new File(dir, qg_2.f("avif_", key));
                    // An existing cached PNG is returned in preference to the fresh decode;
                    // otherwise result stays null unless the PNG save at quality 100 succeeds.
                    if (cacheFile.exists()) {
                        result = cacheFile.getAbsolutePath();
                    } else if (bmp != null) {
                        String outPath = cacheFile.getAbsolutePath();
                        if (DeviceUtils.saveBitmap(bmp, outPath, Bitmap.CompressFormat.PNG, 100)) {
                            result = outPath;
                        }
                    }
                    // Recycled whenever a bitmap was decoded, since only the PNG path leaves this
                    // method.
                    if (bmp != null && !bmp.isRecycled()) {
                        bmp.recycle();
                    }
                }
                return result;

            default:
                String[] paths2 = params;
                String result2 = null;
                if (paths2 != null && paths2.length > 0) {
                    String path = paths2[0];
                    // The same steps as kind 0, with TiffImage as decoder, a tiff sub-directory
                    // and prefix, and the image's description logged first.
                    TiffImage tiff = new TiffImage(path);
                    DeviceUtils.log("LoadTiffImageTask", tiff.toString());
                    Bitmap bmp = tiff.getBitmap();
                    ImageViewerActivity activity = this.activity;
                    File dir = ImageViewerActivity.getCacheSubDir(activity, activity, "tiff");
                    long key = path.hashCode();
                    if (FileUtil2.pathExists(path)) {
                        File file = new File(path);
                        long modifiedKey = file.lastModified() + key;
                        key = file.length() + modifiedKey;
                    }
                    File cacheFile = new File(dir, qg_2.f("tiff_", key));
                    if (cacheFile.exists()) {
                        result2 = cacheFile.getAbsolutePath();
                    } else if (bmp != null) {
                        String outPath = cacheFile.getAbsolutePath();
                        if (DeviceUtils.saveBitmap(bmp, outPath, Bitmap.CompressFormat.PNG, 100)) {
                            result2 = outPath;
                        }
                    }
                    if (bmp != null && !bmp.isRecycled()) {
                        bmp.recycle();
                    }
                }
                return result2;
        }
    }

    @Override
    public final void onPostExecute(Object path) {
        switch (kind) {
            case 0:
                String outPath = (String) path;
                Reference ref = this.viewRef;
                SubsamplingScaleImageView view = null;
                if (ref != null) {
                    view = (SubsamplingScaleImageView) ref.get();
                }
                // Nothing happens when the view was collected or no path came back, so a failed
                // load leaves the view as it was.
                if (view != null && outPath != null) {
                    view.setImage(ImageSource.uri(outPath));
                    return;
                }
                return;

            default:
                String outPath2 = (String) path;
                Reference ref2 = this.viewRef;
                SubsamplingScaleImageView img2 = null;
                if (ref2 != null) {
                    img2 = (SubsamplingScaleImageView) ref2.get();
                }
                if (img2 != null && outPath2 != null) {
                    img2.setImage(ImageSource.uri(outPath2));
                }
                return;
        }
    }
}
