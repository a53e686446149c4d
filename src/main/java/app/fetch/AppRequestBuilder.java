/*
 * RequestBuilder subclass whose methods delegate to the parent and cast the result back, so a
 * chain of calls stays typed as AppRequestBuilder. The short-named methods are the renamed copy's
 * names of Glide's builder calls, handed on to the served RequestBuilder: D transform, G_2 / a
 * apply, J_2 / c_3 / clone clone, N..U load (bitmap, drawable, uri, file, resource id, any model,
 * bytes, and U any model as the file and path loads use it), d decode, e diskCacheStrategy, f
 * downsample, h error, i fallback, l lock, m / n / o the optional centre-crop / centre-inside /
 * circle-crop, q override, r placeholder, s selfOrThrowIfLocked, w signature, y skipMemoryCache,
 * z theme. The named helpers near the end each wrap a single parent call, some with fixed
 * arguments.
 */
package app.fetch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import da.o_2;

import java.io.File;

import ka.j_2;
import ka.n_2;

public final class AppRequestBuilder extends RequestBuilder<Object> {
    public final AppRequestBuilder D(j_2 option) {
        // A required transform, the same way AppRequestOptions.D does.
        return (AppRequestBuilder) transform(option);
    }

    public final AppRequestBuilder E() {
        // No caller shows which option E sets (see ta.a.E), so it sets none.
        return this;
    }

    public final AppRequestBuilder F() {
        // Likewise no caller shows which builder option F sets.
        return this;
    }

    public final AppRequestBuilder G_2(ta.a other) {
        return (AppRequestBuilder) apply(other.real);
    }

    public final AppRequestBuilder J_2() {
        return (AppRequestBuilder) super.clone();
    }

    public final AppRequestBuilder N(Bitmap bitmap) {
        return (AppRequestBuilder) load(bitmap);
    }

    public final AppRequestBuilder O(Drawable drawable) {
        return (AppRequestBuilder) load(drawable);
    }

    public final AppRequestBuilder P(Uri uri) {
        return (AppRequestBuilder) load(uri);
    }

    public final AppRequestBuilder Q(File file) {
        // Files are loaded through U rather than the parent's Q.
        return U(file);
    }

    public final AppRequestBuilder R(Integer num) {
        return (AppRequestBuilder) load(num);
    }

    public final AppRequestBuilder S(Object obj) {
        return (AppRequestBuilder) load(obj);
    }

    public final AppRequestBuilder T(byte[] bytes) {
        return (AppRequestBuilder) load(bytes);
    }

    public final AppRequestBuilder U(Object model) {
        // Any model, as Q and AppRequestManager.loadPath load files and paths.
        return (AppRequestBuilder) load(model);
    }

    public final AppRequestBuilder a(ta.a other) {
        // Merging another options object is done by G_2, so the result is cast back to a builder
        // rather than left as a bare options object.
        return G_2(other);
    }

    public final AppRequestBuilder c_3() {
        return J_2();
    }

    @Override
    public final AppRequestBuilder clone() {
        // clone and c_3 both copy through J_2, so a copy keeps the builder type.
        return J_2();
    }

    public final AppRequestBuilder d(Class cls) {
        return (AppRequestBuilder) decode(cls);
    }

    public final AppRequestBuilder e(o_2 option) {
        return (AppRequestBuilder) diskCacheStrategy(option);
    }

    public final AppRequestBuilder f(n_2 value) {
        // Stores value under the option key n_2.g (the served DownsampleStrategy.OPTION).
        return (AppRequestBuilder) set(n_2.g, value);
    }

    public final AppRequestBuilder l() {
        // Sets the inherited lock flag and returns this same builder without copying.
        return (AppRequestBuilder) lock();
    }

    public final AppRequestBuilder m() {
        return (AppRequestBuilder) optionalCenterCrop();
    }

    public final AppRequestBuilder n() {
        return (AppRequestBuilder) optionalCenterInside();
    }

    public final AppRequestBuilder o() {
        return (AppRequestBuilder) optionalCircleCrop();
    }

    public final AppRequestBuilder q(int i, int i2) {
        return (AppRequestBuilder) override(i, i2);
    }

    public final AppRequestBuilder s() {
        return (AppRequestBuilder) selfOrThrowIfLocked();
    }

    public final AppRequestBuilder v(ba.g_2 option, Object obj) {
        // A key of the copy's own engine has no served option to hold its value, so only the lock
        // is checked.
        return s();
    }

    public final AppRequestBuilder w(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder) signature(key);
    }

    public final AppRequestBuilder y(boolean z) {
        return (AppRequestBuilder) skipMemoryCache(z);
    }

    public final AppRequestBuilder z(Resources.Theme theme) {
        return (AppRequestBuilder) theme(theme);
    }

    public final AppRequestBuilder cacheAutomatically() {
        // Passes the fixed value o_2.a to the parent's e.
        return e(o_2.a);
    }

    public final AppRequestBuilder withCacheKey(wa.d_2 cacheKey) {
        // Sets cacheKey through the parent's w.
        return w(cacheKey);
    }

    public final AppRequestBuilder withPackageInfo(PackageInfo packageInfo) {
        // Uses the PackageInfo as the load model by way of S.
        return S(packageInfo);
    }

    public final AppRequestBuilder skipMemoryCache() {
        // Calls the parent's y with true.
        return y(true);
    }

    @SuppressWarnings("unchecked")
    public AppRequestBuilder(Glide glide, RequestManager manager, Class cls, Context context) {
        // Takes the same four values as the parent and adds no state of its own.
        super(glide, manager, cls, context);
    }

    public final AppRequestBuilder h(int i) {
        return (AppRequestBuilder) error(i);
    }

    public final AppRequestBuilder i(int i) {
        return (AppRequestBuilder) fallback(i);
    }

    public final AppRequestBuilder r(int i) {
        return (AppRequestBuilder) placeholder(i);
    }
}
