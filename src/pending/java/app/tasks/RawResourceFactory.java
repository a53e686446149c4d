/*
 * Builds loaders that turn an integer raw resource id into an AssetFileDescriptor, and can also
 * act as the opener those loaders call. In mode 1, buildLoader passes this object as the opener,
 * so loadResource opens the raw resource and release closes the descriptor. In any other mode the
 * opener comes from the registry's Integer-to-AssetFileDescriptor entry instead.
 */
package app.tasks;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import app.loader.DataLoader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.RawResourceLoader;
import app.loader.ResourceOpener;
import app.signin.Preconditions;

import java.io.IOException;

public final class RawResourceFactory implements LoaderFactory, ResourceOpener {
    public final int mode;
    public final Context context;

    public RawResourceFactory(Context context) {
        this.mode = 0;
        Preconditions.checkNotNull(context);
        // This constructor always sets mode 0 and keeps the application context, after checking
        // that neither context is null. The two-argument constructor stores its context as given,
        // with no check.
        Context c = context.getApplicationContext();
        Preconditions.checkNotNull(c);
        this.context = c;
    }
    public RawResourceFactory(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final DataLoader buildLoader(LoaderRegistry multiClassKeyFactory) {
        switch (this.mode) {
            case 1:
                Context c = this.context;
                return new RawResourceLoader(c, this);
            default:
                return new RawResourceLoader(this.context, multiClassKeyFactory.build(Integer.class, AssetFileDescriptor.class));
        }
    }

    @Override
    public final Object loadResource(int i, Resources.Theme theme, Resources r) {
        return r.openRawResourceFd(i);
    }

    @Override
    public final void release(Object object) throws IOException {
        ((AssetFileDescriptor) object).close();
    }
}
