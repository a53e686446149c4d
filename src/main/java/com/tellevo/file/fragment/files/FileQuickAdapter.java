package com.tellevo.file.fragment.files;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.FileItem2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import java.util.List;
import java.util.concurrent.ExecutorService;

import media.thumb.MediaThumbLoader;

/**
 * The audio file list of the audio screen (layout item_audio): each row shows the file's name and
 * its thumbnail, loaded once per path (the tag remembers the path asked for). executor is the pool
 * the screen gives it for its background work.
 */
public class FileQuickAdapter extends BaseQuickAdapter<FileItem2, BaseViewHolder> {
    public ExecutorService executor;

    public FileQuickAdapter(@LayoutRes int layoutResId, @Nullable List<FileItem2> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FileItem2 item) {
        holder.setText(R.id.audio_item_tv, item.name);
        ImageView imageView = holder.getView(R.id.audio_item_iv);
        String path = item.path;
        if (path != null && !path.equals(imageView.getTag())) {
            imageView.setImageResource(R.drawable.icon_music_large);
            MediaThumbLoader.getInstance().loadThumb(imageView, path);
            imageView.setTag(path);
        }
    }
}
