/*
 * RequestManager subclass that makes the builders it creates AppRequestBuilder instances and keeps
 * its options as AppRequestOptions. j is the one place where builders are constructed. l, and
 * through it loadModel, loadPath and loadResourceId, start from a Drawable builder made there.
 */
package app.fetch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

public final class AppRequestManager extends RequestManager {
    @Override
    public final RequestBuilder j(Class cls) {
        // Builds from the inherited fields a and b. Because this override builds an
        // AppRequestBuilder, the casts in the other methods hold for every builder created through
        // j.
        return new AppRequestBuilder(a, this, cls, b);
    }

    @Override
    public final RequestBuilder k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final RequestBuilder l() {
        return (AppRequestBuilder) j(Drawable.class);
    }

    @Override
    public final RequestBuilder o(Uri uri) {
        return (AppRequestBuilder) super.o(uri);
    }

    @Override
    public final RequestBuilder p(File file) {
        return (AppRequestBuilder) super.p(file);
    }

    @Override
    public final void s(ta.e_2 options) {
        if (options instanceof AppRequestOptions) {
            super.s(options);
        } else {
            // Options of any other class are copied into a new AppRequestOptions, so the stored
            // options always have the subclass type.
            super.s(new AppRequestOptions().applyOptions(options));
        }
    }

    public final AppRequestBuilder createBuilder() {
        return (AppRequestBuilder) super.k();
    }

    public final AppRequestBuilder loadModel(Object obj) {
        return (AppRequestBuilder) l().S(obj);
    }

    public final AppRequestBuilder loadPath(String str) {
        return (AppRequestBuilder) ((AppRequestBuilder) l()).U(str);
    }

    public final AppRequestBuilder loadResourceId(Integer num) {
        return (AppRequestBuilder) l().R(num);
    }

    public final AppRequestBuilder loadUri(Uri uri) {
        // Unlike the other load helpers, this goes through the parent's o instead of l().
        return (AppRequestBuilder) super.o(uri);
    }

    public AppRequestManager(Glide glide, qa.g_2 lifecycle, qa.n_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
