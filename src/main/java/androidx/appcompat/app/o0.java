package androidx.appcompat.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import view.DrawableView;

/**
 * One short name for three roles (R6).
 * The image loaders' view side for an ImageView (new o0(imageView), handed to displayImage): it
 * hands every call on to Universal Image Loader's ImageViewAware over that view, so the served
 * ImageLoader takes it as its ImageAware, and it also answers the app loader's DrawableView through
 * the same calls: isReady is isCollected (the view is gone), acceptsDrawable / acceptsBitmap set
 * the image (main thread only), getView is the wrapped view, and getOrder2 is the scale type as the
 * app loader counts it (1 fit inside, 2 crop; the view-less RemoteWrapper answers 2 too).
 * Built from a flag (new o0(flag), the Glide registry's GlideUrl stream entry), it is Glide's
 * HttpGlideUrlLoader.Factory: a holds the flag (the registry's experiment key is present), and
 * build / teardown hand on to the served factory; it has no view then.
 * Built from an upload sink, a flag and kind 11, it is the request body upload's start step.
 */
public final class o0 implements ImageAware, DrawableView, ModelLoaderFactory, Runnable {

    private final ImageViewAware aware;
    public boolean a;
    private final HttpGlideUrlLoader.Factory urlFactory;

    public o0(ImageView imageView) {
        this.aware = new ImageViewAware(imageView);
        this.urlFactory = null;
    }

    public o0(boolean flag) {
        this.aware = null;
        this.a = flag;
        this.urlFactory = new HttpGlideUrlLoader.Factory();
    }

    /** Kind 11: the upload sink whose body the start step sends. */
    private app.dispatch3.UploadSink sink;

    /**
     * The "start" step of a request body's upload (kind 11), which the request port
     * (app.filechange.ActionDispatcher) runs on the sink: firstHop (a) tells a first send from a
     * resend after a redirect, which would rewind the body first.
     */
    public o0(app.dispatch3.UploadSink sink, boolean firstHop, int kind) {
        this.aware = null;
        this.urlFactory = null;
        this.sink = sink;
        this.a = firstHop;
    }

    /**
     * Runs the upload's start step. It would drive Cronet's Java upload sink (length, buffer, the
     * provider's read and rewind loop), which is not served, and the sink's stand-in has no read
     * loop to run. No request in the tree is given an upload body, so this is never reached.
     */
    @Override
    public void run() {
        throw new UnsupportedOperationException("Cronet's Java upload sink is not served");
    }

    @Override
    public int getWidth() {
        return aware.getWidth();
    }

    @Override
    public int getHeight() {
        return aware.getHeight();
    }

    @Override
    public ViewScaleType getScaleType() {
        return aware.getScaleType();
    }

    @Override
    public View getWrappedView() {
        return aware.getWrappedView();
    }

    @Override
    public boolean isCollected() {
        return aware.isCollected();
    }

    @Override
    public int getId() {
        return aware.getId();
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        return aware.setImageDrawable(drawable);
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        return aware.setImageBitmap(bitmap);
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

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return urlFactory.build(multiFactory);
    }

    @Override
    public void teardown() {
        urlFactory.teardown();
    }
}
