// Stand-in for Glide's FileLoader factories R8 merged under the name the app's registry copy uses, told apart by kind:
// 0 FileDescriptorFactory, 1 StreamFactory; each hands on to the served factory.
package loaders;

import com.bumptech.glide.load.model.FileLoader;

public class FileLoaderFactory extends DelegatingFactory {
    public FileLoaderFactory(int kind) {
        super(kind == 0 ? new FileLoader.FileDescriptorFactory() : new FileLoader.StreamFactory());
    }
}
