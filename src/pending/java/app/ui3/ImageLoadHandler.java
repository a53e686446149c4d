/*
 * Filters and applies images loaded for an ImagePreviewHolder, comparing the holder's ImageView
 * tag with the tag captured when the handler was made so results for a retagged view are dropped.
 * test passes only non-null values whose tag still matches; it reads the value as a Bitmap for a
 * non-zero kind and as a Drawable for kind 0. accept shows the drawable, hides the loading view
 * and starts animated drawables.
 */
package app.ui3;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.media3.session.legacy.l_2;

import app.functions.ValueConsumer;
import filter.ObjectFilter;

public final class ImageLoadHandler implements ObjectFilter, ValueConsumer {
    public final int kind;
    public final String tag;
    public final ImagePreviewHolder holder;

    public ImageLoadHandler(String tag, ImagePreviewHolder holder, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public boolean test(Object value) {
        int check = kind;
        if (check != 0) {
            Bitmap bitmap = (Bitmap) value;
            if (bitmap != null) {
                Object tag = holder.imageView.getTag();
                if (this.tag.equals(tag)) {
                    return true;
                }
            }
            return false;
        } else {
            Drawable drawable = (Drawable) value;
            if (drawable != null) {
                Object tag = holder.imageView.getTag();
                if (this.tag.equals(tag)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void accept(Object value) {
        Drawable drawable = (Drawable) value;
        ImagePreviewHolder holder = this.holder;
        ImageView imageView = holder.imageView;
        Object tag = imageView.getTag();
        // The tag is checked again because the view can be retagged between test and accept.
        if (this.tag.equals(tag)) {
            imageView.setImageDrawable(drawable);
            // 0 and 8 are View.VISIBLE and View.GONE.
            imageView.setVisibility(0);
            holder.loadingView.setVisibility(8);
            if (drawable instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable animated = (AnimatedImageDrawable) drawable;
                l_2.s(animated);
                animated.start();
            }
        }
    }
}
