package com.tellevo.file.fragment.videos;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import java.util.List;
import java.util.concurrent.ExecutorService;

import media.MediaItemImpl;
import media.thumb.MediaThumbLoader;

/**
 * The video grid of the video screen (layout albums_item): each cell shows the video's name and
 * thumbnail, loaded once per path (the tag remembers the path asked for). executor is the pool the
 * screen gives it (5 threads) for its background work. A tapped cell sends its video through the
 * shared dispatcher (app.gallery.ItemClickListener), which the video screen hears and opens.
 */
public class VideoQuickAdapter extends BaseQuickAdapter<MediaItemImpl, BaseViewHolder> {
    public ExecutorService executor;

    public VideoQuickAdapter(@LayoutRes int layoutResId, @Nullable List<MediaItemImpl> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MediaItemImpl item) {
        holder.setText(R.id.textView, item.name);
        holder.itemView.setOnClickListener(new app.gallery.ItemClickListener(item));
        ImageView imageView = holder.getView(R.id.imageView);
        String path = item.path;
        if (path != null && !path.equals(imageView.getTag())) {
            imageView.setImageResource(R.drawable.videofile);
            MediaThumbLoader.getInstance().loadThumb(imageView, path);
            imageView.setTag(path);
        }
    }
}
