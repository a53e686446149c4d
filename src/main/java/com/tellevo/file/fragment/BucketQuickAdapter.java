/*
 * Binds each DeviceInfo to a bucket card. The card gets a name(type) caption, a click stream on
 * the bucket view delivered to a BucketClickObserver for the item, and a thumbnail of
 * item.timestamp sized to half the screen width.
 */
package com.tellevo.file.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.talbetor.common.AppUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import ct.b;

import util.c_2;

import hz.p_2;

import app.ui2.DeviceInfo;

import media.thumb.MediaThumbLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;

import oz.e_2;

import wy.f_2;

public class BucketQuickAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {
    public BucketQuickAdapter(int layoutResId, List<DeviceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, DeviceInfo item) {
        // For example, name Camera and type 12 give Camera(12).
        String text=item.name+"("+item.type+")";

        helper.setText(R.id.textView, text);

        ImageView imageView = (ImageView)helper.getView(R.id.imageView);
        String path=item.timestamp;

        View bucketView = helper.getView(R.id.bucket);
        // A missing bucket view throws with the message view == null before any click wiring is
        // built.
        if (bucketView == null) {
            throw new NullPointerException("view == null");
        }
        b clicks = new b(0, bucketView);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        f_2 scheduler = e_2.a;
        c_2.a(unit, "unit is null");
        c_2.a(scheduler, "scheduler is null");
        new p_2(clicks, scheduler, 1).k(yy.b.a()).i(new dz.BucketClickObserver(1, item));
        Context ctx = mContext;
        // Without a context, the caption and click wiring stay in place, but the image is neither
        // resized nor loaded.
        if (ctx == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if(null!=layoutParams){
            layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is half the screen width: a 1080 px wide screen gives 540 px.
            layoutParams.height=AppUtils2.getScreenSize(ctx).x/2;

        }
        // The tag holds the last path loaded into this view, so rebinding the same path skips the
        // placeholder and the reload.
        if (null != path && !path.equals(imageView.getTag())) {
            imageView.setImageResource(R.drawable.aop);
            MediaThumbLoader.getInstance().loadThumb(imageView, path);
            imageView.setTag(path);
        }

        ctx.getContentResolver();

    }

}
