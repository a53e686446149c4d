/*
 * Glide loader factory of the app's module for file location models (FileLocation: an APK's icon as a Drawable): builds the app's file model loader of kind 3
 * (FileModelLoader) for the served Glide; kind is the factory's own kind in its merged class (2).
 */
package ro;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.glide.AppModelLoader;
import app.glide.FileModelLoader;

public final class DrawableItemLoaderFactory implements ModelLoaderFactory {
    public final int kind;

    public DrawableItemLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new AppModelLoader(new FileModelLoader(3));
    }

    @Override
    public void teardown() {
    }
}
