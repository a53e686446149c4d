/*
 * Glide loader factory of the app's module for keyed models (a Drive file's stream): builds the app's file model loader of kind 1
 * (FileModelLoader) for the served Glide; kind is the factory's own kind in its merged class (2).
 */
package k8;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.glide.AppModelLoader;
import app.glide.FileModelLoader;

public final class KeyedLoaderFactory implements ModelLoaderFactory {
    public final int kind;

    public KeyedLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new AppModelLoader(new FileModelLoader(1));
    }

    @Override
    public void teardown() {
    }
}
