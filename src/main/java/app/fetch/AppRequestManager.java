/*
 * RequestManager subclass that makes the builders it creates AppRequestBuilder instances and keeps
 * its options as AppRequestOptions. j is the one place where builders are constructed; the served
 * manager's as, through which its own load and as* calls build, hands on to it. l, and through it
 * loadModel, loadPath and loadResourceId, start from a Drawable builder made there. The
 * short-named methods are the renamed copy's names of Glide's manager calls: k asBitmap, l
 * asDrawable, o / p load (uri, file), s setRequestOptions.
 */
package app.fetch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

public final class AppRequestManager extends RequestManager implements com.bumptech.glide.f0_2 {
    @Override
    @SuppressWarnings("unchecked")
    public final <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return j(resourceClass);
    }

    public final RequestBuilder j(Class cls) {
        // Builds from the inherited glide and context. Because this builds an AppRequestBuilder,
        // the casts in the other methods hold for every builder created through j.
        return new AppRequestBuilder(glide, this, cls, context);
    }

    public final AppRequestBuilder k() {
        return (AppRequestBuilder) (RequestBuilder) asBitmap();
    }

    public final AppRequestBuilder l() {
        return (AppRequestBuilder) j(Drawable.class);
    }

    public final AppRequestBuilder o(Uri uri) {
        return (AppRequestBuilder) (RequestBuilder) load(uri);
    }

    public final AppRequestBuilder p(File file) {
        return (AppRequestBuilder) (RequestBuilder) load(file);
    }

    public final void s(ta.e_2 options) {
        if (options instanceof AppRequestOptions) {
            setRequestOptions(options.real);
        } else {
            // Options of any other class are copied into a new AppRequestOptions, so the stored
            // options always have the subclass type.
            setRequestOptions(new AppRequestOptions().applyOptions(options).real);
        }
    }

    public final AppRequestBuilder createBuilder() {
        return k();
    }

    public final AppRequestBuilder loadModel(Object obj) {
        return l().S(obj);
    }

    public final AppRequestBuilder loadPath(String str) {
        return l().U(str);
    }

    public final AppRequestBuilder loadResourceId(Integer num) {
        return l().R(num);
    }

    public final AppRequestBuilder loadUri(Uri uri) {
        // Unlike the other load helpers, this goes through o instead of l().
        return o(uri);
    }

    public AppRequestManager(Glide glide, qa.g_2 lifecycle, qa.n_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /** As the app's manager factory (ServiceProvider) builds it from the copy's Glide object: the served Glide of its context loads. */
    public AppRequestManager(com.bumptech.glide.d_2 glide, qa.g_2 lifecycle, qa.n_2 treeNode, Context context) {
        this(Glide.get(glide.a), lifecycle, treeNode, context);
    }
}
