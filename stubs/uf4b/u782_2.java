/*
 * Stand-in for Glide (com.bumptech.glide.Glide, served) under its short name u782_2: ށ is
 * Glide.with(Activity); the request manager's ތ is asBitmap(); the request builder's ހ is
 * load(Object), ൕ skipMemoryCache(boolean), ތ diskCacheStrategy(DiskCacheStrategy) and Ⴧ into(Target).
 * ֏ is Glide.with(Context); ؠ is Glide.with(View); the request manager's ԫ is load(String); the builder's ށ is circleCrop(), ࢻ
 * placeholder(int), ޔ error(int), ޖ fallback(int) and ჾ into(ImageView).
 * Each call hands on to the real Glide.
 */
package uf4b;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

public final class u782_2 {
    private u782_2() {
    }

    public static Requests ށ(Activity activity) {
        return new Requests(Glide.with(activity));
    }

    public static Requests ֏(Context context) {
        return new Requests(Glide.with(context));
    }

    public static Requests ؠ(View view) {
        return new Requests(Glide.with(view));
    }

    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Builder<Bitmap> ތ() {
            return new Builder<>(manager.asBitmap());
        }

        public Builder<Drawable> ԫ(String url) {
            return new Builder<>(manager.load(url));
        }
    }

    public static final class Builder<T> {
        private RequestBuilder<T> builder;

        Builder(RequestBuilder<T> builder) {
            this.builder = builder;
        }

        public Builder<T> ހ(Object model) {
            builder = builder.load(model);
            return this;
        }

        public Builder<T> ൕ(boolean skip) {
            builder = builder.skipMemoryCache(skip);
            return this;
        }

        public Builder<T> ތ(DiskCacheStrategy strategy) {
            builder = builder.diskCacheStrategy(strategy);
            return this;
        }

        public Builder<T> ށ() {
            builder = builder.circleCrop();
            return this;
        }

        public Builder<T> ࢻ(int resourceId) {
            builder = builder.placeholder(resourceId);
            return this;
        }

        public Builder<T> ޔ(int resourceId) {
            builder = builder.error(resourceId);
            return this;
        }

        public Builder<T> ޖ(int resourceId) {
            builder = builder.fallback(resourceId);
            return this;
        }

        public void ჾ(ImageView view) {
            builder.into(view);
        }

        public <Y extends Target<T>> Y Ⴧ(Y target) {
            return builder.into(target);
        }
    }
}
