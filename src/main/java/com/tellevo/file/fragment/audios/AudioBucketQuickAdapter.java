/*
 * Binds each audio bucket to a list row: a label made of its name and count, a click listener that
 * carries the bucket, and a thumbnail loaded through AudioThumbLoader. The ImageView's tag holds
 * the path last requested for that view, so a recycled row starts a new load only when its
 * bucket's path differs.
 */
package com.tellevo.file.fragment.audios;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.AudioBucket;
import app.audio.BucketClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import java.util.List;

import media.thumb.AudioThumbLoader;

public class AudioBucketQuickAdapter extends BaseQuickAdapter<AudioBucket, BaseViewHolder> {
    public AudioBucketQuickAdapter(@LayoutRes int layoutResId, @Nullable List<AudioBucket> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, AudioBucket item) {
        // A null name shows as empty, so a bucket named Rock with count 12 reads "Rock(12)" and an
        // unnamed one reads "(12)".
        holder.setText(R.id.textView, (item.name == null ? "" : item.name) + "(" + item.count.intValue() + ")");
        holder.getView(R.id.bucket).setOnClickListener(new BucketClickListener(item));

        ImageView imageView = holder.getView(R.id.imageView);
        String path = item.path;
        if (path == null) {
            imageView.setImageResource(R.drawable.icon_music_large);
            // Clearing the tag makes sure the next bucket bound to this view with a real path is
            // loaded instead of being skipped by the tag check.
            imageView.setTag(null);
        } else {
            if (!path.equals(imageView.getTag())) {
                // The placeholder goes up before the load so the art of the row this view showed
                // before does not stay visible while loading.
                imageView.setImageResource(R.drawable.icon_music_large);
                long id = item.audioId;
                long albumId = item.albumId;
                AudioThumbLoader.getInstance().load(imageView, path, id, albumId);
                imageView.setTag(path);
            }
        }
    }
}
