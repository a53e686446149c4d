/*
 * Request manager of the app's renamed Glide copy (RequestManager) under the short name s_2: a the
 * Glide object, b the context (c / d the lifecycle and request tree, only held); j(class) makes a
 * request builder for that resource class, k() / l() / u() the bitmap and drawable builders,
 * o(uri) / p(file) / x(model) / y(string) load at once; s(options) sets the default options.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class s_2 {
    public final d_2 a;
    public final Context b;
    public final Object c;
    public final Object d;
    public ta.e_2 e;

    public s_2(d_2 glide, Object lifecycle, Object treeNode, Context context) {
        this.a = glide;
        this.c = lifecycle;
        this.d = treeNode;
        this.b = context;
    }

    public q_2 j(Class resourceClass) {
        q_2 builder = new q_2(a, this, resourceClass, b);
        if (e != null) {
            builder.a(e);
        }
        return builder;
    }

    public q_2 k() {
        return j(Bitmap.class);
    }

    public q_2 l() {
        return j(Drawable.class);
    }

    public q_2 u() {
        return l();
    }

    public q_2 o(Uri uri) {
        return l().M(uri);
    }

    public q_2 p(File file) {
        return l().N(file);
    }

    public q_2 x(Object model) {
        return l().Q(model);
    }

    public q_2 y(String model) {
        return l().Q(model);
    }

    /**
     * Starts the manager (onStart): its requests run; the copy keeps none paused, so there is
     * nothing to resume.
     */
    public void i() {
    }

    public void s(ta.e_2 options) {
        this.e = options;
    }
}
