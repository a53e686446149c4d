/*
 * Inspects an image's header before ImageDecoder decodes its pixels, so decode settings can be
 * picked from the size alone. Kind 0 compares the pixel count with a budget taken from the maximum
 * heap and, when the image is over it, sets a sample size toward a square pixel target; kind 1
 * only logs mime type, size, animation and color space.
 */
package com.tellevo.file;

import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import cn.talbetor.common.DeviceUtils;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * Header callback for ImageDecoder. Kind 0 downsamples oversized images, kind 1 only logs the
 * header, and any other kind hands off to imageloader.d_2.b (merged by R8 into BaseImageDownloader).
 */
public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int kind;

    public ImageHeaderListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        switch (kind) {
            case 0:
                int i = ImageViewerActivity.DEFAULT_ORIENTATION_FLAG;
                // A null info leaves the decoder unchanged.
                if (info != null) {
                    Size size = info.getSize();
                    // The budget is maxMemory/12 and is compared with a pixel count directly; e.g.
                    // a 268435456-byte heap gives 89478485 after /3, then 22369621 after /4.
                    long maxSize = Runtime.getRuntime().maxMemory() / 3 / 4;
                    long imgPixels = ((long) size.getWidth()) * ((long) size.getHeight());
                    Log.i("LargeImageViewerAct", dramerex.g_2.r("maxSize: ", " imgPixels: ", maxSize).append(imgPixels).toString());
                    Log.i("LargeImageViewerAct", "P MimeType: " + info.getMimeType() + " size:" + size + " isAnimated:" + info.isAnimated() + " ColorSpace:" + info.getColorSpace());
                    // Downsample images whose pixel count exceeds the memory budget
                    if (imgPixels > maxSize) {
                        // A square side for the target: sqrt(22369621) truncates to 4729, so an
                        // 8000x6000 image (48000000 pixels) gets its sample size from DeviceUtils
                        // for a 4729x4729 target.
                        int sqrt = (int) Math.sqrt((double) maxSize);
                        int sampleSize = DeviceUtils.calculateInSampleSize(size.getWidth(), size.getHeight(), sqrt, sqrt);
                        Log.i("LargeImageViewerAct", "sampleSize: " + sampleSize);
                        decoder.setTargetSampleSize(sampleSize);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Logging only: the decoder keeps its default settings whatever the image size.
                int i2 = ImageViewerActivity.DEFAULT_ORIENTATION_FLAG;
                if (info != null) {
                    Log.i("LargeImageViewerAct", "P MimeType: " + info.getMimeType() + " size:" + info.getSize() + " isAnimated:" + info.isAnimated() + " ColorSpace:" + info.getColorSpace());
                    return;
                }
                return;
            default:
                imageloader.d_2.b(decoder, info, source);
        }
    }
}
