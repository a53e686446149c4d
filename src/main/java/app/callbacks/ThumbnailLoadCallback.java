/*
 * Filters and delivers thumbnail results in an RxJava pipeline. test rejects null results and
 * results whose image view is now tagged differently from this callback's tag. accept applies the
 * drawable, shows the image, hides the progress view and starts animated drawables. Mode 0 casts
 * test's argument to Drawable and other modes cast it to Bitmap, while accept always casts to
 * Drawable.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import al.DrawableApi28;

/**
 * 事件回调
 */
public final class ThumbnailLoadCallback implements io.reactivex.functions.Predicate<Object>, io.reactivex.functions.Consumer<Object> {

    public final int mode;
    public final String tag;
    public final ImageViewHolder holder;

    public ThumbnailLoadCallback(String tag, ImageViewHolder holder, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public boolean test(Object p1) {
        // Both branches run the same tag check and differ only in the cast.
        switch (mode) {
            case 0:
                Drawable p11 = (Drawable) p1;
                if ((p11 != null)) {
                    ImageView imageView = holder.image;
                    Object obj = imageView.getTag();
                    // Calling equals on the field tolerates a null view tag, but the tag field
                    // itself must not be null.
                    return tag.equals(obj);
                }
                return false;
            default:
                Bitmap bitmap = (Bitmap) p1;
                if (bitmap != null) {
                    ImageView imageView = holder.image;
                    Object obj = imageView.getTag();
                    return tag.equals(obj);
                }
                return false;
        }
    }

    @Override
    public void accept(Object p1) {
        Drawable drawable = (Drawable) p1;
        ImageViewHolder holder = this.holder;
        ImageView image = holder.image;
        Object tag = image.getTag();
        // The tag is checked again at delivery; on a mismatch the view is left untouched.
        if (this.tag.equals(tag)) {
            image.setImageDrawable(drawable);
            image.setVisibility(View.VISIBLE);
            holder.progressView.setVisibility(View.GONE);
            // The drawable is passed to DrawableApi28.s before start; AnimatedImageDrawable exists
            // only from API 28.
            if (drawable instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable mDrawable = (AnimatedImageDrawable) drawable;
                DrawableApi28.s(mDrawable);
                mDrawable.start();
            }
        }
    }
}
