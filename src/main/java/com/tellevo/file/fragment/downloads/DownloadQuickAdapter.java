/*
 * Binds each download item to a row with its title, a click listener holding the item, and an icon
 * chosen from the file's type instead of a loaded thumbnail. The icon is set directly on every
 * bind, so unlike the audio adapters there is no tag check against the previous path and no
 * background load.
 */
package com.tellevo.file.fragment.downloads;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio2.ItemClickListener;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileTypeLookup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;

import java.util.List;

import app.downloads.DownloadItem;

public class DownloadQuickAdapter extends BaseQuickAdapter<DownloadItem, BaseViewHolder> {
    public DownloadQuickAdapter(@LayoutRes int layoutResId, @Nullable List<DownloadItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, DownloadItem item) {
        holder.getView(R.id.audioItem).setOnClickListener(new ItemClickListener(item));
        holder.setText(R.id.audio_item_tv, item.title);

        final String filePath;
        filePath = item.path;

        ImageView imageView = holder.getView(R.id.audio_item_iv);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is a quarter of the screen width, so a 1080-pixel-wide screen gives
            // 270-pixel-tall icons; the existing params object is edited in place.
            params.height = AppUtils2.getScreenSize(imageView.getContext()).x / 4;
        }
        imageView.setAdjustViewBounds(true);

        // The generic file icon is the default and stays when the path is non-null but
        // FileTypeLookup.findExact returns no type for it.
        imageView.setImageResource(R.drawable.otherfile);

        if (filePath == null) {
            // A null path is shown with the folder icon, replacing the default just set.
            imageView.setImageResource(R.drawable.folder);
        } else {
            FileType ft = FileTypeLookup.findExact(filePath);
            if (ft != null) {
                // A matched type supplies its own icon through its iconRes field.
                imageView.setImageResource(ft.iconRes);
            }
        }
    }
}
