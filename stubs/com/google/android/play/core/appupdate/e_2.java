// Stands in for one short name of several merged library roles (R6): Play Core's app update module holder (the
// context, read as a by some callers and as b by others, so both hold it; built e_2(context) or e_2(context, 0)), Glide's
// connectivity manager supplier (get(): the context's ConnectivityManager, as Glide's connectivity monitor asks it),
// and, by kind, two of Glide's model loader factories of the app's registry copy: 2 DirectResourceLoader's drawable
// factory, 3 ResourceUriLoader's stream factory; build / teardown hand on to the served Glide factory.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceUriLoader;
import com.bumptech.glide.util.GlideSuppliers;

public class e_2 implements ModelLoaderFactory, GlideSuppliers.GlideSupplier<ConnectivityManager> {
    public final Context a;
    public final Context b;
    public final int c;
    private final ModelLoaderFactory real;

    public e_2(Context context) {
        this(context, 0);
    }

    public e_2(Context context, int kind) {
        this.a = context;
        this.b = context;
        this.c = kind;
        this.real = kind == 2 ? DirectResourceLoader.drawableFactory(context)
                : kind == 3 ? ResourceUriLoader.newStreamFactory(context) : null;
    }

    @Override
    public ConnectivityManager get() {
        return (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return real.build(multiFactory);
    }

    @Override
    public void teardown() {
        if (real != null) {
            real.teardown();
        }
    }
}
