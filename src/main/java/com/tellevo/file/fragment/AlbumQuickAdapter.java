/*
 * Binds each DeviceInfo to an album cell. The whole cell gets an ActionClickListener2 for the
 * item. The name is written but hidden. item.timestamp is used as a media path, and
 * MediaThumbLoader loads its thumbnail into the image view.
 */
package com.tellevo.file.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import app.ui2.ActionClickListener2;
import app.ui2.DeviceInfo;

import media.thumb.MediaThumbLoader;

public class AlbumQuickAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder helper, DeviceInfo item) {
        helper.getView(R.id.albumItem).setOnClickListener(new ActionClickListener2(item));
        helper.setText(R.id.textView, item.name);
        helper.setVisible(R.id.textView, false);
        String path=item.timestamp;

        ImageView imageView = (ImageView)helper.getView(R.id.imageView);
        Context ctx = imageView.getContext();
        if (ctx == null) {
            return;
        }

        // The tag remembers the path last loaded into this view. A recycled cell bound again to
        // the same path keeps its thumbnail instead of showing the placeholder and reloading. A
        // null path leaves the view unchanged.
        if (null != path && !path.equals(imageView.getTag())) {
            imageView.setImageResource(R.drawable.aop);
            MediaThumbLoader.getInstance().loadThumb(imageView, path);
            imageView.setTag(path);
        }

        ctx.getContentResolver();

    }

    protected AlbumQuickAdapter() {
        super(0);
    }
}
