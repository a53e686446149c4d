/*
 * Background task that turns an AVIF or TIFF image, named by the first string parameter, into a
 * PNG file in the activity's image cache and then shows that file in a subsampling image view.
 * doInBackground decodes the image, derives a cache file name from the source, reuses an existing
 * file or writes the bitmap, recycles the bitmap and returns the path. onPostExecute receives that
 * path and hands it to the view only if the view still exists. A null result leaves the view
 * unchanged.
 */
package com.tellevo.file;

import android.graphics.Bitmap;

import dramerex.li_2;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.AvifDecoder;
import cn.talbetor.common.TiffImage;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import compat.ByteWiper;

import java.io.File;
import java.lang.ref.WeakReference;

public final class ImageDecodeTask extends android.os.AsyncTask {
    public final int mode; // 0 = load AVIF, otherwise TIFF
    public final ImageViewerActivity activity;
    /**
     * Held weakly so a pending task does not keep the view alive; the view may be gone by the time
     * the result arrives.
     */
    public final WeakReference<SubsamplingScaleImageView> viewRef;

    public ImageDecodeTask(ImageViewerActivity activity, SubsamplingScaleImageView view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // mode 0 = AVIF; any other mode = TIFF.
        String[] uris = (String[]) params;
        String result = null;
        if (uris != null && uris.length > 0) {
            String uri = uris[0];

            if (mode == 0) {
                // The bitmap is decoded first in every case and recycled further down, whichever
                // branch is taken.
                Bitmap bitmap = AvifDecoder.decode(uri);
                ImageViewerActivity activity = this.activity;
                File diskCache = ImageViewerActivity.getImageCacheDir(activity, activity, "avif");

                // Cache key: the URI's hash code plus, for local files, last-modified time plus
                // length, so changing a local file changes the name; other URIs use the hash
                // alone. Example: hash 1000, modified 1700000000000, length 5000 gives
                // 1700000006000.
                long timestampSeconds = uri.hashCode() + (ByteWiper.isLocalFile(uri) ? (new File(uri).lastModified() + new File(uri).length()) : 0);
                File outputFile = new File(diskCache, li_2.g("avif_", timestampSeconds));

                // An existing file with this name counts as the cached conversion and is returned
                // without writing anything.
                if (outputFile.exists()) {
                    result = outputFile.getAbsolutePath();
                } else if (bitmap == null) {
                    result = null;
                } else {
                    String path = outputFile.getAbsolutePath();
                    // If saving fails, result stays null and the view will not be updated.
                    boolean ok = AndroidVersion.saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG, 100);
                    if (ok) {
                        result = path;
                    }
                }

                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return result;
            } else {
                // Same pipeline as the AVIF branch, with a tiff cache directory and a tiff_ file
                // prefix.
                TiffImage tiffImage = new TiffImage(uri);
                AndroidVersion.log("LoadTiffImageTask", tiffImage.toString());
                Bitmap bitmap = tiffImage.getBitmap();

                ImageViewerActivity activity = this.activity;
                File diskCache = ImageViewerActivity.getImageCacheDir(activity, activity, "tiff");

                long timestampSeconds = uri.hashCode() + (ByteWiper.isLocalFile(uri) ? (new File(uri).lastModified() + new File(uri).length()) : 0);
                File outputFile = new File(diskCache, li_2.g("tiff_", timestampSeconds));

                if (outputFile.exists()) {
                    result = outputFile.getAbsolutePath();
                } else if (bitmap == null) {
                    result = null;
                } else {
                    String path = outputFile.getAbsolutePath();
                    boolean ok = AndroidVersion.saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG, 100);
                    if (ok) {
                        result = path;
                    }
                }

                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return result;
            }
        }
        // Reached only when no URI was supplied, so the result is null.
        return result;
    }

    @Override
    public final void onPostExecute(Object path) {
        String filePath = (String) path;
        // viewRef is always set by the constructor; only the referenced view can have been
        // cleared.
        SubsamplingScaleImageView view = viewRef != null ? viewRef.get() : null;
        if (view != null && filePath != null) {
            view.setImage(ImageSource.uri(filePath));
        }
    }
}
