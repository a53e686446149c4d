/*
 * Listens for ImageDecoder headers. ImageDecoder calls it after the header is read and before
 * pixels are decoded, so changes made here shape the output. Mode 0 logs the header and
 * downsamples images whose pixel count exceeds a budget derived from the heap. Mode 1 only logs.
 * Any other mode hands all three arguments to BaseImageDownloader.b.
 */
package com.tellevo.file;

import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import cn.talbetor.common.AndroidVersion;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public final class ImageHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {

    public final int mode;

    public ImageHeaderDecodedListener(int i) {
        mode = i;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        switch (mode) {
            case 0:
                if (imageInfo != null) {
                    Size size = imageInfo.getSize();
                    // Worked example: with a 268435456-byte max heap, j is 89478485 and the budget
                    // j2 is 22369621. A 6000×4000 image has 24000000 pixels, which is over the
                    // budget, so the target square side is sqrt(j2), which truncates to 4729.
                    long j = Runtime.getRuntime().maxMemory() / 3;
                    long j2 = j / 4;
                    long imgSpaceSize = ((long) size.getWidth()) * ((long) size.getHeight());
                    Log.i("LargeImageViewerAct", dramerex.g_2.r("maxSize: ", " imgPixels: ", j2).append(imgSpaceSize).toString());
                    Log.i("LargeImageViewerAct", "P MimeType: " + imageInfo.getMimeType() + " size:" + size + " isAnimated:" + imageInfo.isAnimated() + " ColorSpace:" + imageInfo.getColorSpace());
                    // At or under the budget the decoder keeps its default size; above it, the
                    // sample size is computed for the square target and applied to the decoder.
                    if (imgSpaceSize > j2) {
                        int sqrt = (int) Math.sqrt((double) j2);
                        int sampleSize = AndroidVersion.calculateSampleSize(size.getWidth(), size.getHeight(), sqrt, sqrt);
                        Log.i("LargeImageViewerAct", "sampleSize: " + sampleSize);
                        imageDecoder.setTargetSampleSize(sampleSize);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (imageInfo != null) {
                    Log.i("LargeImageViewerAct", "P MimeType: " + imageInfo.getMimeType() + " size:" + imageInfo.getSize() + " isAnimated:" + imageInfo.isAnimated() + " ColorSpace:" + imageInfo.getColorSpace());
                    return;
                }
                return;
            default:
                BaseImageDownloader.b(imageDecoder, imageInfo, source);
        }
    }
}
