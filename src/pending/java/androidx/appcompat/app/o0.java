package androidx.appcompat.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import view.DrawableView;

/**
 * The image loaders' view side for an ImageView (new o0(imageView), handed to displayImage). It is
 * Universal Image Loader's ImageViewAware, so the served ImageLoader takes it as it is, and it also
 * answers the app loader's DrawableView through the same calls: isReady is isCollected (the view
 * is gone), acceptsDrawable / acceptsBitmap set the image (main thread only), getView is the
 * wrapped view, and getOrder2 is the scale type as the app loader counts it (1 fit inside, 2 crop;
 * the view-less RemoteWrapper answers 2 too).
 */
public final class o0 extends ImageViewAware implements DrawableView {

    public o0(ImageView imageView) {
        super(imageView);
    }

    @Override
    public boolean isReady() {
        return isCollected();
    }

    @Override
    public boolean acceptsDrawable(Drawable drawable) {
        return setImageDrawable(drawable);
    }

    @Override
    public boolean acceptsBitmap(Bitmap bitmap) {
        return setImageBitmap(bitmap);
    }

    @Override
    public View getView() {
        return getWrappedView();
    }

    @Override
    public int getOrder2() {
        return getScaleType() == ViewScaleType.FIT_INSIDE ? 1 : 2;
    }
}
