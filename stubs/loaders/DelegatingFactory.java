// Stand-in base for the Glide model loader factories of the app's registry copy: hands build and teardown on to the
// served factory it holds.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public abstract class DelegatingFactory implements ModelLoaderFactory {
    protected final ModelLoaderFactory real;

    protected DelegatingFactory(ModelLoaderFactory real) {
        this.real = real;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return real.build(multiFactory);
    }

    @Override
    public void teardown() {
        real.teardown();
    }
}
