/*
 * Decodes the image at path for one pager page and hands the result to the page's ImageViewHolder,
 * trying decoders in a fixed order until one yields something. When the platform ImageDecoder is
 * available and the file exists, it first decodes a Drawable. A PNG that passes yi.j1_2.a goes to
 * holder.gifImage, and any other drawable goes through a wy.b chain. Otherwise TIFF and JPEG 2000
 * decoders, a size-bounded bitmap decode and an AVIF loader are tried in turn. A resulting bitmap
 * ends in MultiCallback2 kind 0, and the task then looks up the pages next to position.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.core.FileUtil2;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.AvifUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.TiffImage;

import com.tellevo.file.HeaderDecodedListener;
import com.tellevo.file.file.FileType;
import com.gemalto.jp2.JP2Decoder;

import app.fragment.effects.FragmentEffectUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

public final class ImageLoadTask implements Runnable {
    /**
     * Read only once, after the ImageDecoder attempt; it only stops the PNG route, not the later
     * decoders.
     */
    public boolean cancelled;
    public final FileType fileType;
    public final ImageViewHolder holder;
    public final ViewerPagerAdapter pager;
    public final String path;
    public final int position;

    public ImageLoadTask(ViewerPagerAdapter viewerPagerAdapter, String str, FileType fileType, ImageViewHolder imageViewHolder, int i) {
        this.pager = viewerPagerAdapter;
        this.path = str;
        this.fileType = fileType;
        this.holder = imageViewHolder;
        this.position = i;
        this.cancelled = false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.path;
        if (TextUtils.isEmpty(str)) {
            return;
        }
        boolean decoderSupported = DeviceUtils.supportsImageDecoder();
        ur.y_2 onComplete = dz.c_2.b;
        Bitmap bitmap = null;
        FileType fileType = this.fileType;
        ImageViewHolder imageViewHolder = this.holder;
        if (decoderSupported && FileUtil2.pathExists(str)) {
            File file = new File(str);
            Drawable drawable;
            boolean decodeFailed;
            try {
                drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(file), new HeaderDecodedListener(2, this));
                decodeFailed = false;
            } catch (IOException e2) {
                e2.printStackTrace();
                drawable = null;
                decodeFailed = true;
            } catch (Exception e3) {
                e3.printStackTrace();
                drawable = null;
                decodeFailed = true;
            }
            // The PNG route needs a successful decode, no cancellation, a file under 104857600
            // bytes (100 MiB) and a true result from yi.j1_2.a. It then drops the decoded
            // drawable, posts the ActionRunnable through gifImage and returns.
            if (!decodeFailed && !this.cancelled && FileType.PNG == fileType && file.length() < 104857600L && yi.j1_2.a(file.getAbsolutePath())) {
                hg.a_2 animatedDrawable = new hg.a_2(new ng.a_2(str));
                imageViewHolder.gifImage.post(new ActionRunnable(17, imageViewHolder, animatedDrawable));
                return;
            }
            // A drawable that skipped the PNG route goes to the wy.b chain, and the task returns
            // before any fallback decoder or the neighbour lookup runs.
            if (drawable != null) {
                hz.j_2 drawableSource = wy.b.e(drawable);
                wy.b observable = new hz.f_2(drawableSource, new ThumbnailLoadCallback(str, imageViewHolder, 0), 0).k(oz.e_2.b).f(yy.b.a());
                observable.i(new fz.c_2(new ThumbnailLoadCallback(str, imageViewHolder, 1), new MultiCallback(25), onComplete));
                return;
            }
        }
        // Reached when the platform decoder is unavailable, the file is missing, or decoding threw
        // or gave null; a TIFF failure is only printed and leaves bitmap null.
        if (FileType.TIFF == fileType) {
            try {
                bitmap = new TiffImage(str).getBitmap();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        } else if (AppUtils2.isSupportedAbi() && (FileType.JP2 == fileType || FileType.J2K == fileType) && FileUtil2.pathExists(str)) {
            try {
                bitmap = new JP2Decoder(str).decode();
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
        ViewerPagerAdapter viewerPagerAdapter = this.pager;
        if (bitmap == null) {
            // Generic fallback for any type, also reached after a failed TIFF or JP2 decode; both
            // target dimensions come from the adapter's static maxDimension.
            int maxDimension = ViewerPagerAdapter.maxDimension;
            bitmap = DeviceUtils.decodeSampledBitmap(maxDimension, maxDimension, str);
        }
        if (bitmap == null) {
            // AVIF is the last attempt. If it also gives null, only a log line is written and no
            // image is set, but the neighbour lookup still runs.
            bitmap = AvifUtils.loadAvif(str);
            if (bitmap == null) {
                FragmentEffectUtils.logError("load error: ", str, "ViewerPagerAdapter");
            }
        }
        if (bitmap != null) {
            hz.j_2 bitmapSource = wy.b.e(bitmap);
            hz.f_2 thumbnailSource = new hz.f_2(bitmapSource, new ThumbnailLoadCallback(str, imageViewHolder, 2), 0);
            // The bitmap is wrapped first with ThumbnailLoadCallback kind 2, then with
            // MultiCallback(26). The consumer MultiCallback2 kind 0 sets it on holder.image, makes
            // that view visible and hides gifImage.
            wy.b observable2 = new hz.f_2(thumbnailSource, new MultiCallback(26), 2).k(oz.e_2.b).f(yy.b.a());
            observable2.i(new fz.c_2(new MultiCallback2(0, imageViewHolder), new MultiCallback(24), onComplete));
        }
        // Collect the paths of the neighbouring pages
        int size = viewerPagerAdapter.paths.size();
        // iMin is 0 for fewer than 3 paths (for size 0, (0 - 1) / 2 truncates to 0) and 1
        // otherwise, so at most one page on each side is considered.
        int iMin = Math.min((size - 1) / 2, 1);
        if (iMin >= 1) {
            int count = iMin * 2;
            // Sized for the current path plus count neighbours; because the current path is added
            // first, a neighbour with the same path is not stored twice.
            HashSet hashSet = new HashSet(count + 1);
            hashSet.add(str);
            int[] iArr = new int[count];
            int step = 0;
            // step is incremented before use, so offsets start at 1: with position 4, iArr becomes
            // [5, 3].
            while (step < iMin) {
                int slot = step * 2;
                step++;
                int position = this.position;
                iArr[slot] = position + step;
                iArr[slot + 1] = position - step;
            }
            for (int i = 0; i < count; i++) {
                int index = iArr[i];
                // Out-of-range offsets are dropped: at position 0 with size 5, iArr is [1, -1] and
                // only index 1 is read.
                if (index >= 0 && index < size) {
                    String neighbour = (String) viewerPagerAdapter.paths.get(index);
                    if (neighbour != null) {
                        hashSet.add(neighbour);
                    }
                }
            }
        }
    }
}
