package com.tellevo.file.fragment.videos;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.filechange.ActionDispatcher;
import app.gallery.VideoBucket;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import java.util.List;

import media.thumb.MediaThumbLoader;

/**
 * The video folders of the video screen (layout item_bucket): each shows "name(count)" and the
 * thumbnail of the folder's cover video, loaded once per path (the tag remembers the path asked
 * for). A tapped folder goes through the shared dispatcher to the video page, which lists its videos.
 */
public class VideoBucketQuickAdapter extends BaseQuickAdapter<VideoBucket, BaseViewHolder> {

    public VideoBucketQuickAdapter(@LayoutRes int layoutResId, @Nullable List<VideoBucket> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoBucket item) {
        holder.itemView.setOnClickListener(v -> ActionDispatcher.getInstance().sendResult(item));
        holder.setText(R.id.textView, (item.name == null ? "" : item.name) + "(" + (item.count == null ? 0 : item.count) + ")");
        ImageView imageView = holder.getView(R.id.imageView);
        String path = item.path;
        if (path == null || path.isEmpty()) {
            imageView.setImageResource(R.drawable.videofile);
            imageView.setTag(null);
        } else if (!path.equals(imageView.getTag())) {
            imageView.setImageResource(R.drawable.videofile);
            MediaThumbLoader.getInstance().loadThumb(imageView, path);
            imageView.setTag(path);
        }
    }
}
