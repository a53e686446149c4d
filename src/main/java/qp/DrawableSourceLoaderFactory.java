/*
 * Glide loader factory of the app's module for DrawableSource models: the model is its own data, handed through as
 * the app's loaders do for their pass-through kind (the served UnitModelLoader); kind is the factory's own kind in
 * its merged class (2).
 */
package qp;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

public final class DrawableSourceLoaderFactory implements ModelLoaderFactory {
    public final int kind;

    public DrawableSourceLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return UnitModelLoader.Factory.getInstance().build(multiFactory);
    }

    @Override
    public void teardown() {
    }
}
