// Stand-in for Glide's UrlLoader.StreamFactory under the name the app's registry copy uses (its byte and kind tell the
// R8-merged roles apart): hands on to the served factory.
package binder;

import com.bumptech.glide.load.model.stream.UrlLoader;

import loaders.DelegatingFactory;

public class UrlStreamFactory extends DelegatingFactory {
    public UrlStreamFactory(byte marker, int kind) {
        super(new UrlLoader.StreamFactory());
    }
}
