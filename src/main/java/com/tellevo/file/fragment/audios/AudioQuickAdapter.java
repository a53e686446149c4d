/*
 * Binds each audio item to a grid or list row: title text, a click listener holding the item, and
 * an album-art thumbnail sized from the screen width. The thumbnail is requested from
 * AudioThumbLoader with the item's path, id and album id, and the path is stored as the ImageView
 * tag so rebinding a view to the same path skips the load.
 */
package com.tellevo.file.fragment.audios;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.AudioClickListener;

import cn.talbetor.common.AppUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import media.thumb.AudioThumbLoader;

import java.util.List;

import app.media.AudioItem;

public class AudioQuickAdapter extends BaseQuickAdapter<AudioItem, BaseViewHolder> {
    public AudioQuickAdapter(@LayoutRes int layoutResId, @Nullable List<AudioItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, AudioItem item) {
        holder.getView(R.id.audioItem).setOnClickListener(new AudioClickListener(item));
        holder.setText(R.id.audio_item_tv, item.title);

        final String filePath;
        final long albumId, audioId;
        albumId = item.albumId;
        audioId = item.id;
        filePath = item.path;

        ImageView imageView = holder.getView(R.id.audio_item_iv);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is a quarter of the screen width, so a 1080-pixel-wide screen gives
            // 270-pixel-tall thumbnails; the existing params object is edited in place.
            params.height = AppUtils2.getScreenSize(imageView.getContext()).x / 4;
        }
        imageView.setAdjustViewBounds(true);
        // With a null path, no placeholder is set and the tag is left as it was; with a new path,
        // the placeholder shows first so the previous row's art is hidden while loading.
        if (filePath != null && !filePath.equals(imageView.getTag())) {
            imageView.setImageResource(R.drawable.icon_music_large);
            AudioThumbLoader.getInstance().load(imageView, filePath, audioId, albumId);
            imageView.setTag(filePath);
        }
    }
}
