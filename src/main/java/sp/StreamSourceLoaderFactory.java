/*
 * Glide loader factory of the app's module for remote file models (FileRef: the stream of a WebDAV, FTP, SFTP or SMB file): builds the app's file model loader of kind 4
 * (FileModelLoader) for the served Glide; kind is the factory's own kind in its merged class (2).
 */
package sp;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.glide.AppModelLoader;
import app.glide.FileModelLoader;

public final class StreamSourceLoaderFactory implements ModelLoaderFactory {
    public final int kind;

    public StreamSourceLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new AppModelLoader(new FileModelLoader(4));
    }

    @Override
    public void teardown() {
    }
}
