/* Request builder of the app's own request manager (AppRequestManager's side) under the short name d0_2: L(target, listener) starts the load into a served Target through the served Glide (model the loaded model, context where it loads). */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.target.Target;

public class d0_2 {
    public Context context;
    public Object model;

    @SuppressWarnings("unchecked")
    public void L(Object target, Object listener) {
        if (target instanceof Target && context != null) {
            Glide.with(context).load(model).into((Target) target);
        }
    }
}
