package app.ui3;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.file.FileType;

/**
 * Decodes one page of the image pager on the adapter's executor, sampled down to at most
 * ImagePagerAdapter.maxSize on each side, and shows it on the page's image view. The result is
 * dropped when the view has meanwhile been given another path (the page was recycled).
 */
public final class InternalAdLoadEventEmitter implements Runnable {
    public final ImagePagerAdapter adapter;
    public final String path;
    public final FileType fileType;
    public final PageHolder holder;
    public final int position;

    public InternalAdLoadEventEmitter(ImagePagerAdapter adapter, String path, FileType fileType, PageHolder holder, int position) {
        this.adapter = adapter;
        this.path = path;
        this.fileType = fileType;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        final String path = this.path;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        int maxSize = ImagePagerAdapter.maxSize;
        final Bitmap bitmap = DeviceUtils.decodeSampledBitmap(maxSize, maxSize, path);
        if (bitmap == null) {
            Log.e("ImagePagerAdapter", "load error: " + path);
            return;
        }
        final PageHolder holder = this.holder;
        holder.imageView.post(() -> {
            if (!path.equals(holder.imageView.getTag())) {
                return;
            }
            holder.imageView.setImageBitmap(bitmap);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.gifView.setVisibility(View.GONE);
        });
    }
}
