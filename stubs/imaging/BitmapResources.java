/*
 * Stand-in for Glide's BitmapResource.obtain under the name the app's copy of Glide's decode path
 * uses: a bitmap held as a resource that goes back to the pool when it is recycled (none for a
 * null bitmap). Each call hands on to the real BitmapResource.
 */
package imaging;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import pools.BitmapPoolStore;
import resources.ResourceHolder;

public final class BitmapResources implements ResourceHolder {
    private final BitmapResource resource;

    private BitmapResources(BitmapResource resource) {
        this.resource = resource;
    }

    public static ResourceHolder obtain(Bitmap bitmap, BitmapPoolStore pool) {
        BitmapResource resource = BitmapResource.obtain(bitmap, pool);
        return resource == null ? null : new BitmapResources(resource);
    }

    @Override
    public Class<Object> getResourceClass() {
        return (Class) resource.getResourceClass();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        resource.recycle();
    }
}
