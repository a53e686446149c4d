/*
 * Subclass of ta.e_2 whose overrides call the parent and cast the result back to
 * AppRequestOptions, so chained option calls keep this type. AppRequestManager.s uses applyOptions
 * to copy any other options object into a fresh instance before storing it.
 */
package app.fetch;

import android.content.res.Resources;

import da.o_2;

import ka.j_2;
import ka.n_2;

public final class AppRequestOptions extends ta.e_2 {
    @Override
    public final ta.a D(j_2 option) {
        // Forwards the option to A with true as the second argument instead of calling the
        // parent's D.
        return (AppRequestOptions) A(option, true);
    }

    @Override
    public final ta.a E() {
        return (AppRequestOptions) super.E();
    }

    @Override
    public final ta.a a(ta.a other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public final ta.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final ta.a c_3() {
        return (AppRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // Copying goes through the parent's c_3, the same call that c_3 itself makes.
        return (AppRequestOptions) super.c_3();
    }

    @Override
    public final ta.a d(Class cls) {
        return (AppRequestOptions) super.d(cls);
    }

    @Override
    public final ta.a e(o_2 option) {
        return (AppRequestOptions) super.e(option);
    }

    @Override
    public final ta.a f(n_2 value) {
        // Stores value under the option key n_2.g through v.
        return (AppRequestOptions) v(n_2.g, value);
    }

    @Override
    public final ta.a h(int i) {
        return (AppRequestOptions) super.h(i);
    }

    @Override
    public final ta.a i(int i) {
        return (AppRequestOptions) super.i(i);
    }

    @Override
    public final ta.a l() {
        // Sets the inherited flag o on this object and returns it, without calling the parent and
        // without making a copy.
        o = true;
        return this;
    }

    @Override
    public final ta.a m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final ta.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final ta.a o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public final ta.a q(int i, int i2) {
        return (AppRequestOptions) super.q(i, i2);
    }

    @Override
    public final ta.a r(int i) {
        return (AppRequestOptions) super.r(i);
    }

    @Override
    public final ta.a s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    public final ta.a v(ba.g_2 option, Object obj) {
        return (AppRequestOptions) super.v(option, obj);
    }

    @Override
    public final ta.a w(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.w(key);
    }

    @Override
    public final ta.a y(boolean z) {
        return (AppRequestOptions) super.y(z);
    }

    @Override
    public final ta.a z(Resources.Theme theme) {
        return (AppRequestOptions) super.z(theme);
    }

    public final AppRequestOptions applyOptions(ta.e_2 request) {
        // Merges request into this instance through the parent's a. The cast succeeds only when
        // that call returns an AppRequestOptions, such as this object.
        return (AppRequestOptions) super.a(request);
    }
}
