/*
 * RequestBuilder subclass whose overrides delegate to the parent and cast the result back, so a
 * chain of calls stays typed as AppRequestBuilder. Several overrides route to a parent method
 * other than their own name: a goes to G_2, c_3 and clone go to J_2, Q goes to U, and f goes
 * through v. The named helpers near the end each wrap a single parent call, some with fixed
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

public final class AppRequestBuilder extends RequestBuilder {
    @Override
    public final ta.a D(j_2 option) {
        // Passes the option to A with true as the flag, the same way AppRequestOptions.D does.
        return (AppRequestBuilder) A(option, true);
    }

    @Override
    public final ta.a E() {
        return (AppRequestBuilder) super.E();
    }

    @Override
    public final RequestBuilder F() {
        return (AppRequestBuilder) super.F();
    }

    @Override
    public final RequestBuilder G_2(ta.a other) {
        return (AppRequestBuilder) super.G_2(other);
    }

    @Override
    public final RequestBuilder J_2() {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final RequestBuilder N(Bitmap bitmap) {
        return (AppRequestBuilder) super.N(bitmap);
    }

    @Override
    public final RequestBuilder O(Drawable drawable) {
        return (AppRequestBuilder) super.O(drawable);
    }

    @Override
    public final RequestBuilder P(Uri uri) {
        return (AppRequestBuilder) super.P(uri);
    }

    @Override
    public final RequestBuilder Q(File file) {
        // Files are loaded through U rather than the parent's Q.
        return (AppRequestBuilder) U(file);
    }

    @Override
    public final RequestBuilder R(Integer num) {
        return (AppRequestBuilder) super.R(num);
    }

    @Override
    public final RequestBuilder S(Object obj) {
        return (AppRequestBuilder) super.S(obj);
    }

    @Override
    public final RequestBuilder T(byte[] bytes) {
        return (AppRequestBuilder) super.T(bytes);
    }

    @Override
    public final ta.a a(ta.a other) {
        // Merging another options object is done by G_2, so the result is cast back to a builder
        // rather than left as a bare options object.
        return (AppRequestBuilder) super.G_2(other);
    }

    @Override
    public final ta.a c_3() {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final Object clone() {
        // clone and c_3 both copy through J_2, so a copy keeps the builder type.
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final ta.a d(Class cls) {
        return (AppRequestBuilder) super.d(cls);
    }

    @Override
    public final ta.a e(o_2 option) {
        return (AppRequestBuilder) super.e(option);
    }

    @Override
    public final ta.a f(n_2 value) {
        return (AppRequestBuilder) v(n_2.g, value);
    }

    @Override
    public final ta.a l() {
        // Sets the inherited flag o and returns this same builder without copying.
        o = true;
        return this;
    }

    @Override
    public final ta.a m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final ta.a n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final ta.a o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public final ta.a q(int i, int i2) {
        return (AppRequestBuilder) super.q(i, i2);
    }

    @Override
    public final ta.a s() {
        return (AppRequestBuilder) super.s();
    }

    @Override
    public final ta.a v(ba.g_2 option, Object obj) {
        return (AppRequestBuilder) super.v(option, obj);
    }

    @Override
    public final ta.a w(ba.e_2 key) {
        return (AppRequestBuilder) super.w(key);
    }

    @Override
    public final ta.a y(boolean z) {
        return (AppRequestBuilder) super.y(true);
    }

    @Override
    public final ta.a z(Resources.Theme theme) {
        return (AppRequestBuilder) super.z(theme);
    }

    public final AppRequestBuilder cacheAutomatically() {
        // Passes the fixed value o_2.a to the parent's e.
        return (AppRequestBuilder) super.e(o_2.a);
    }

    public final AppRequestBuilder withCacheKey(wa.d_2 cacheKey) {
        // Sets cacheKey through the parent's w.
        return (AppRequestBuilder) super.w(cacheKey);
    }

    public final AppRequestBuilder withPackageInfo(PackageInfo packageInfo) {
        // Uses the PackageInfo as the load model by way of S.
        return (AppRequestBuilder) super.S(packageInfo);
    }

    public final AppRequestBuilder skipMemoryCache() {
        // Calls the parent's y with true.
        return (AppRequestBuilder) super.y(true);
    }

    public AppRequestBuilder(Glide glide, RequestManager manager, Class cls, Context context) {
        // Takes the same four values as the parent and adds no state of its own.
        super(glide, manager, cls, context);
    }

    @Override
    public final AppRequestBuilder h(int i) {
        return (AppRequestBuilder) super.h(i);
    }

    @Override
    public final AppRequestBuilder i(int i) {
        return (AppRequestBuilder) super.i(i);
    }

    @Override
    public final AppRequestBuilder r(int i) {
        return (AppRequestBuilder) super.r(i);
    }
}
