package com.tellevo.file.fragment.images;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import albums.DownloadRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import java.util.List;
import java.util.concurrent.ExecutorService;

import media.thumb.MediaThumbLoader;

/**
 * The photo grid of the photo screen (layout albums_item): each cell shows the picture's thumbnail,
 * loaded once per path (the tag remembers the path asked for). executor is the pool the screen
 * gives it (5 threads) for its background work. A tapped cell sends its picture through the shared
 * dispatcher, which the photo screen hears (ResultCallback) and opens, as the bucket grid sends a
 * tapped bucket.
 */
public class PhotoQuickAdapter extends BaseQuickAdapter<DownloadRecord, BaseViewHolder> {
    public ExecutorService executor;

    public PhotoQuickAdapter(@LayoutRes int layoutResId, @Nullable List<DownloadRecord> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DownloadRecord item) {
        holder.setVisible(R.id.textView, false);
        holder.itemView.setOnClickListener(v -> app.filechange.ActionDispatcher.getInstance().sendResult(item));
        ImageView imageView = holder.getView(R.id.imageView);
        String path = item.path;
        if (path != null && !path.equals(imageView.getTag())) {
            imageView.setImageResource(R.drawable.aop);
            MediaThumbLoader.getInstance().loadThumb(imageView, path);
            imageView.setTag(path);
        }
    }
}
