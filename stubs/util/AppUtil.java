// Stand-in for Glide's resource id InputStream factory (DirectResourceLoader.inputStreamFactory) under the name the
// app's registry copy uses: hands on to the served factory.
package util;

import android.content.Context;

import com.bumptech.glide.load.model.DirectResourceLoader;

import loaders.DelegatingFactory;

public class AppUtil extends DelegatingFactory {
    public AppUtil(Context context) {
        super(DirectResourceLoader.inputStreamFactory(context));
    }
}
