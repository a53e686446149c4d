/*
 * Loads one image file into a pager page holder as a Runnable, trying several decoders in turn.
 * run first tries the platform ImageDecoder, whose header callback decodeHeader records isAnimated
 * and may set a sample size. A PNG that passes the extra file check goes to gifView, and any other
 * decoded drawable goes to imageView; either case ends the run. Otherwise the TIFF or JP2/J2K
 * decoder, then the adapter's loadBitmap, then BitmapLoader are tried until one yields a bitmap,
 * which limitBitmapSize may shrink before display. Results reach the views only while imageView's
 * tag still equals path.
 */
package com.tellevo.file.activity;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;

import cn.talbetor.common.BitmapLoader;
import cn.talbetor.common.FeatureFlags;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.PortUtils;
import cn.talbetor.common.TiffImage;

import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.file.FileType;
import com.gemalto.jp2.JP2Decoder;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import oO0Ooooo.OooO0O0_2;

import oO0oOOo.OooOoo0_2;

public class ImageLoadTask implements Runnable  {

    public final ViewerPagerAdapter adapter;
    public final String path;
    public final FileType fileType;

    /**
     * holder supplies the imageView and gifView that receive the result; position is this page's
     * index into adapter.paths and is used only for the neighbour pass at the end of run.
     */
    public final ViewerPagerAdapter.PageHolder holder;
    public final int position;

    /**
     * Both are written by decodeHeader during header parsing: sampleSize stays 1 unless the image
     * exceeds the pixel budget, and isAnimated is read by run right after decodeDrawable returns.
     */
    public int sampleSize = 1;
    public boolean isAnimated = false;

    public ImageLoadTask(ViewerPagerAdapter adapter, String path, FileType fileType, ViewerPagerAdapter.PageHolder holder, int position) {
        this.adapter = adapter;
        this.path = path;
        this.fileType = fileType;
        this.holder = holder;
        this.position = position;
    }

    /**
     * The budget is a sixth of the max heap divided by 4 bytes per pixel; with a 268435456-byte
     * heap that is 11184810 pixels, sqrt about 3344, so a 4000x4000 bitmap (16000000 pixels) is
     * scaled to a 3344 bound while smaller ones are returned as is.
     */
    public static Bitmap limitBitmapSize(Bitmap bitmap) {
        // 计算最大可分配图像大小，比如 Runtime.getRuntime().maxMemory() 的 1/6
        final long maxSize = Runtime.getRuntime().maxMemory() / 6 / 4; // 每像素4字节（RGBA_8888）

        long bitmapSize = (long) bitmap.getWidth() * bitmap.getHeight();
        if (bitmapSize > maxSize) {
            // 按比例缩小图像
            int newWidth = (int) Math.max(1024, Math.sqrt(maxSize));
            return DeviceUtils.scaleBitmap(bitmap, newWidth, newWidth, true);
        }
        return bitmap;
    }

    /**
     * Error callbacks for the two display chains; they only print the trace, so a failure leaves
     * the page's views unchanged.
     */
    public static void logDrawableError(Throwable e) {
        e.printStackTrace();
    }

    public static void logBitmapError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Runs as the ImageDecoder header listener before pixels are decoded, so the sample size set
     * here shrinks the decode itself; its budget of a tenth of the heap is stricter than
     * limitBitmapSize's sixth.
     */
    private void decodeHeader(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // With no info, nothing is set and sampleSize stays 1.
        if (info != null)
        {
            isAnimated = info.isAnimated();
            Size size = info.getSize();
            long maxSize = Runtime.getRuntime().maxMemory() / 10 / 4; // 每像素4字节（RGBA_8888）
            long imgPixels = (long) size.getWidth() * size.getHeight();
            Log.i("ViewerPagerAdapter", "maxSize: " + maxSize + " imgPixels: " + imgPixels);
            Log.i("ViewerPagerAdapter","P MimeType: "+ info.getMimeType() + " size:" + size + " isAnimated:" + isAnimated + " ColorSpace:" + info.getColorSpace());
            if (imgPixels > maxSize)
            {
                // 按比例缩小图像
                int reqEdge = (int) Math.max(1024, Math.sqrt(maxSize));
                // 计算采样尺寸
                int sampleSize0 = DeviceUtils.calculateInSampleSize(size.getWidth(), size.getHeight(), reqEdge, reqEdge);
                Log.i("ViewerPagerAdapter", "sampleSize0: " + sampleSize0);

                // With a 268435456-byte heap, maxSize is 6710886 and reqEdge 2590; an 8000x6000
                // image gives maxScale (int) 3.09 = 3, and the larger of the two helper results is
                // used, so the stronger reduction wins.
                int maxScale = (int) Math.max(size.getWidth() / (float) reqEdge, size.getHeight() / (float) reqEdge);
                int sampleSize1 = DeviceUtils.sampleSizeForScale(maxScale);
                Log.i("ViewerPagerAdapter", "reqEdge: " + reqEdge + " sampleSize1: " + sampleSize1);
                sampleSize = Math.max(sampleSize0, sampleSize1);
                decoder.setTargetSampleSize(sampleSize);
            }
        }
    }

    @Override
    public void run() {
        // A null or empty path returns before any view is touched and skips the neighbour pass.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Bitmap bitmap = null;
        // Without ImageDecoder support or an existing file, control goes straight to the fallback
        // decoders below.
        if (FeatureFlags.supportsImageDecoder() && BaseFileUtil.fileExists(this.path)) {
            boolean ret = true;
            File f = new File(this.path);
            ImageDecoder.Source src  = null;
            Drawable drawable = null;
            // Any failure sets ret to false and leaves drawable null, so control falls through to
            // the fallback decoders.
            try {
                src = ImageDecoder.createSource(f);
                drawable = ImageDecoder.decodeDrawable(src,(decoder, info, source) -> {
                    decodeHeader(decoder,info,source);
                });
            } catch (IOException e) {
                e.printStackTrace();
                ret = false;
            } catch (Exception e2) {
                e2.printStackTrace();
                ret = false;
            }
            // The PNG branch needs a successful decode, a non-animated header, PNG type and a file
            // under 104857600 bytes.
            if (ret && !isAnimated && FileType.PNG == fileType && f.length() < 100 * 1024 * 1024)
            {
                // When this check passes, the decoded drawable is dropped and one built from a
                // loader over the path is posted to gifView on the UI thread, hiding imageView;
                // returning here skips the neighbour pass.
                if (OooO0O0_2.OooO0oO(f))
                {
                    o0OOOO0o.OooO0OO_2 loader = new o0OOOO0o.OooO0OO_2(this.path);
                    o0OOO0o0.OooO0O0_2 apngDrawable = new o0OOO0o0.OooO0O0_2(loader, 0);
                    this.holder.gifView.post(() -> {
                        this.holder.gifView.setImageDrawable(apngDrawable);
                        this.holder.gifView.setVisibility(View.VISIBLE);
                        this.holder.imageView.setVisibility(View.GONE);
                    });

                    return;
                }
            }
            if (drawable != null) {
                // The predicate drops a null result or one whose holder imageView tag no longer
                // equals path, so a rebound holder is not overwritten; the chain is given the io
                // scheduler and the main-thread scheduler.
                OooOoo0_2.o00OO00O(drawable)
                        .o000oOoo(bitmapToRellay -> bitmapToRellay != null && this.path.equals(this.holder.imageView.getTag()))
                        .o00oOooo(io.reactivex.schedulers.Schedulers.io())
                        .o00OoO0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(bitmapToRellay -> {
                            // The tag is checked again at delivery because the holder can be
                            // rebound between the predicate and this callback.
                            if (this.path.equals(this.holder.imageView.getTag())) {
                                this.holder.imageView.setImageDrawable(bitmapToRellay);
                                this.holder.imageView.setVisibility(View.VISIBLE);
                                this.holder.gifView.setVisibility(View.GONE);
                                // Animated drawables loop without end and are started here; static
                                // ones are only displayed.
                                if (bitmapToRellay instanceof AnimatedImageDrawable) {
                                    AnimatedImageDrawable animatedDrawable = (AnimatedImageDrawable) bitmapToRellay;
                                    animatedDrawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
                                    animatedDrawable.start();
                                }
                            }
                        }, ImageLoadTask::logDrawableError,
                                io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                // Returning skips the bitmap fallbacks and the neighbour pass.
                return;
            }

        }

        // A TIFF decode error is printed and leaves bitmap null, so the generic loaders below
        // still run.
        if (FileType.TIFF == fileType) {
            try {
                bitmap = new TiffImage(path).getBitmap();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        else if (PortUtils.supportsJp2() &&
                (FileType.JP2 == fileType ||FileType.J2K == fileType) &&
                BaseFileUtil.fileExists(path)) {
            // JP2 and J2K decoding requires port support and an existing file.
            try {
                bitmap = new JP2Decoder(path).OooO00o();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The adapter's loadBitmap is tried first, then BitmapLoader.decode; the warning is logged
        // only when every decoder failed, and no view changes.
        if (bitmap == null)
        {
            bitmap = adapter.loadBitmap(path, false);
        }

        if (bitmap == null) {
            bitmap = BitmapLoader.decode(path);
            if (bitmap == null) {
                Log.w("ViewerPagerAdapter", "load error: " + path);
            }
        }
        
        if (bitmap != null) {
            // Same tag predicate as the drawable chain, plus limitBitmapSize as a mapping step;
            // the delivery callback does not recheck the tag.
            OooOoo0_2.o00OO00O(bitmap)
                    .o000oOoo(bitmapToRellay -> bitmapToRellay != null && this.path.equals(this.holder.imageView.getTag()))
                    .o00OOO0O(ImageLoadTask::limitBitmapSize)
                    .o00oOooo(io.reactivex.schedulers.Schedulers.io())
                    .o00OoO0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(bitmapToRellay -> {
                        // Exceptions from setting the bitmap or visibilities are caught and
                        // printed.
                        try {
                            this.holder.imageView.setImageBitmap(bitmapToRellay);
                            this.holder.imageView.setVisibility(View.VISIBLE);
                            this.holder.gifView.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, ImageLoadTask::logBitmapError,io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        }

        int count =  adapter.paths.size();
        // preloadCount is 0 or 1: three paths give (3 - 1) / 2 = 1, while one or two paths give 0
        // and skip the block.
        int preloadCount = Math.min((count - 1) / 2, 1);
        if (preloadCount >= 1) {
            Set<String> preloadPathSet = new HashSet<>(2 * preloadCount + 1);
            preloadPathSet.add(path);
            int[] preloadPositions = new int[2 * preloadCount];
            // Neighbours are stored in pairs, next then previous, so at position 0 the list holds
            // 1 and -1.
            for (int i = 0; i < preloadCount; i++) {
                preloadPositions[2 * i] = position + i + 1;
                preloadPositions[2 * i + 1] = position - (i + 1);
            }
            for (int preloadPos : preloadPositions) {
                // Positions outside 0 to count - 1 are skipped, null paths are ignored, and the
                // set drops duplicates of the current path.
                if (preloadPos < 0 || preloadPos >= count) {
                    continue;
                }
                String preloadPath = adapter.paths.get(preloadPos);
                if (preloadPath != null) {
                    preloadPathSet.add(preloadPath);
                }
            }
        }
    }
}
