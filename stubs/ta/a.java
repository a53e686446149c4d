/*
 * Stand-in for Glide's BaseRequestOptions in the app's renamed copy of Glide's engine, under the
 * short name a: each option call is handed on to the served RequestOptions kept in real, and o is
 * the lock flag. The letters follow the order of Glide's own methods: a apply, b autoClone, c_3
 * clone, d decode, e diskCacheStrategy, f downsample, h error, i fallback, l lock, m/n/o the
 * optional centre-crop/centre-inside/circle-crop transforms, q override, r placeholder, s
 * selfOrThrowIfLocked, v set, w signature, y skipMemoryCache, z theme, A transform(t, required),
 * D transform(t). Values set under the copy's own option keys (ba.g_2, not served Options) are kept
 * in values.
 */
package ta;

import android.content.res.Resources;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

public class a implements Cloneable {
    public RequestOptions real = new RequestOptions();
    public boolean o;
    public HashMap<ba.g_2, Object> values = new HashMap<>();

    public a a(a other) {
        real = real.apply(other.real);
        values.putAll(other.values);
        return this;
    }

    public a b() {
        real = real.autoClone();
        return this;
    }

    public a c_3() {
        try {
            a copy = (a) super.clone();
            copy.real = real.clone();
            copy.values = new HashMap<>(values);
            copy.o = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public a d(Class cls) {
        real = real.decode(cls);
        return this;
    }

    public a e(da.o_2 strategy) {
        real = real.diskCacheStrategy(strategy);
        return this;
    }

    public a f(ka.n_2 strategy) {
        real = real.downsample(strategy);
        return this;
    }

    public a h(int resourceId) {
        real = real.error(resourceId);
        return this;
    }

    public a i(int resourceId) {
        real = real.fallback(resourceId);
        return this;
    }

    public a l() {
        o = true;
        real = real.lock();
        return this;
    }

    public a m() {
        real = real.optionalCenterCrop();
        return this;
    }

    public a n() {
        real = real.optionalCenterInside();
        return this;
    }

    public a o() {
        real = real.optionalCircleCrop();
        return this;
    }

    public a q(int width, int height) {
        real = real.override(width, height);
        return this;
    }

    public a r(int resourceId) {
        real = real.placeholder(resourceId);
        return this;
    }

    public a s() {
        if (o) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return this;
    }

    public a v(ba.g_2 option, Object value) {
        s();
        values.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public a v(Option option, Object value) {
        real = real.set(option, value);
        return this;
    }

    public a w(com.bumptech.glide.load.Key key) {
        real = real.signature(key);
        return this;
    }

    public a y(boolean skip) {
        real = real.skipMemoryCache(skip);
        return this;
    }

    public a z(Resources.Theme theme) {
        real = real.theme(theme);
        return this;
    }

    public a A(ka.j_2 transformation, boolean required) {
        real = required ? real.transform(transformation) : real.optionalTransform(transformation);
        return this;
    }

    public a D(ka.j_2 transformation) {
        return A(transformation, true);
    }

    /** The last option letter of the copy; no caller shows which option it sets, so it sets none. */
    public a E() {
        return s();
    }
}
