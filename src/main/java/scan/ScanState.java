/*
 * A helper of the app's image loading registry told apart by kind (RegistryFactory builds kind 16
 * as the frame decoder's source set-up and kind 20 as the animated image's encoder;
 * ContentChooserCallbacks keeps a kind 3 as its shared factory; the app's Glide module registers kind 2 as the
 * loader factory of cloud drive items, StreamItem). As the encoder (kind 20) it hands on to Glide's
 * GifDrawableEncoder; as the loader factory it builds the app's file model loader of kind 0 (a Dropbox thumbnail's
 * stream); the other kinds hold their kind and nothing more.
 */
package scan;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder;

import java.io.File;

import animation.AnimatedImage;
import app.glide.AppModelLoader;
import app.glide.FileModelLoader;

public final class ScanState implements ResourceEncoder<AnimatedImage>, ModelLoaderFactory {
    public final int kind;

    public ScanState(int kind) {
        this.kind = kind;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return new GifDrawableEncoder().getEncodeStrategy(options);
    }

    @Override
    public boolean encode(Resource<AnimatedImage> data, File file, Options options) {
        return new GifDrawableEncoder().encode((Resource) data, file, options);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new AppModelLoader(new FileModelLoader(0));
    }

    @Override
    public void teardown() {
    }
}
