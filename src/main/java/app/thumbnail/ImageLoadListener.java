/*
 * Glide listener for a trash item's thumbnail request; it lets Glide show the result or the error
 * drawable itself.
 */
package app.thumbnail;

import android.graphics.drawable.Drawable;

import app.filebrowser2.FileLocation;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final FileLocation request;

    public ImageLoadListener(FileLocation request) {
        this.request = request;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
