/*
 * Request builder of the app's renamed Glide copy (RequestBuilder) under the short name q_2: the
 * options are ta.a_2's (handed on to a served RequestOptions), Q(model) and N / O / P / M (file,
 * resource id, any model, uri) set what is loaded, E() / F_2(options) / I_2() are the default
 * options, apply and clone. J(view) and K(target, listener) start the load through the served Glide
 * (into an ImageView, or into a served Target; a target of the app's own kind gets nothing, as the
 * copy's engine is not served).
 */
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

import java.io.File;

public class q_2 extends ta.a_2 {
    public final d_2 a;
    public final s_2 b;
    public final Class c;
    public final Context d;
    public Object model;

    public q_2(d_2 glide, s_2 manager, Class resourceClass, Context context) {
        this.a = glide;
        this.b = manager;
        this.c = resourceClass;
        this.d = context;
    }

    public q_2 Q(Object model) {
        this.model = model;
        return this;
    }

    public q_2 N(File file) {
        return Q(file);
    }

    public q_2 O(Integer resourceId) {
        return Q(resourceId);
    }

    public q_2 P(Object model) {
        return Q(model);
    }

    public q_2 M(Uri uri) {
        return Q(uri);
    }

    @Override
    public q_2 E() {
        super.E();
        return this;
    }

    public q_2 F_2(ta.a_2 options) {
        a(options);
        return this;
    }

    public q_2 I_2() {
        return (q_2) c_3();
    }

    @Override
    public q_2 r(int resourceId) {
        return (q_2) super.r(resourceId);
    }

    @Override
    public q_2 h(int resourceId) {
        return (q_2) super.h(resourceId);
    }

    @Override
    public q_2 i(int resourceId) {
        return (q_2) super.i(resourceId);
    }

    /** Applies options given in the other version's letters (ta.a), as F_2 does. */
    public q_2 G_2(ta.a options) {
        a(options);
        return this;
    }

    /** J under the other version's letter: starts the load into the view. */
    public void K(ImageView view) {
        J(view);
    }

    public void J(ImageView view) {
        Glide.with(view).load(model).apply(real).into(view);
    }

    @SuppressWarnings("unchecked")
    public void K(Object target, Object listener) {
        if (target instanceof Target && d != null) {
            Glide.with(d).load(model).apply(real).into((Target) target);
        }
    }
}
