/*
 * Loader factory that opens raw resources by id as InputStreams. build hands this object to
 * ResourceIdLoader as its opener, so open and close supply the stream lifecycle: open reads the
 * raw resource for the id and ignores the theme, and close expects that same InputStream back.
 */
package app.coroutines;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceIdLoader;
import loaders.ResourceStreamOpener;

public final class RawResourceLoader implements LoaderFactory, ResourceStreamOpener {
    public final Context context;

    public RawResourceLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        return new ResourceIdLoader(this.context, this);
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Object open(int i, Resources.Theme theme, Resources resources) {
        return resources.openRawResource(i);
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }
}
