/*
 * Stand-in for Glide's LazyBitmapDrawableResource under the name the callers use: a decoded bitmap
 * resource turned into a BitmapDrawable for the given resources when it is asked for. Every call
 * is handed on to the real LazyBitmapDrawableResource.
 */
package drawables;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import resource.ContactSource;

public final class ContactResource implements ContactSource, Initializable {
    private final Resource delegate;

    @SuppressWarnings("unchecked")
    public ContactResource(Resources resources, ContactSource bitmapResource) {
        this.delegate = LazyBitmapDrawableResource.obtain(resources, (Resource<Bitmap>) (Resource) bitmapResource);
    }

    @Override
    public Class<Object> getResourceClass() {
        return delegate.getResourceClass();
    }

    @Override
    public Object get() {
        return delegate.get();
    }

    @Override
    public int getSize() {
        return delegate.getSize();
    }

    @Override
    public void recycle() {
        delegate.recycle();
    }

    @Override
    public void initialize() {
        if (delegate instanceof Initializable) {
            ((Initializable) delegate).initialize();
        }
    }
}
