/*
 * Glide object of the app's renamed Glide copy under the short name d_2: b(context) the one of the
 * app; its c(context) / d(activity) and the static d(view) give the request manager for that scope,
 * the app's ImageRequests (the copy's manager; the served Glide does the loading, see q_2).
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.glide.ImageRequests;

public final class d_2 {
    private static d_2 instance;

    public final Context a;

    private d_2(Context context) {
        this.a = context.getApplicationContext();
    }

    public static synchronized d_2 b(Context context) {
        if (instance == null) {
            instance = new d_2(context);
        }
        return instance;
    }

    public s_2 c(Context context) {
        return new ImageRequests(this, null, null, context);
    }

    public s_2 d(FragmentActivity activity) {
        return new ImageRequests(this, null, null, activity);
    }

    public static s_2 d(View view) {
        return b(view.getContext()).c(view.getContext());
    }
}
