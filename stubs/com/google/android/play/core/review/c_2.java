/*
 * Stand-in for Play In-App Review's ReviewManager under its short name c_2: a is its review
 * service; a(activity, info) launches the review flow. Without a store there is no flow to show,
 * so the returned task is already complete.
 */
package com.google.android.play.core.review;

import android.app.Activity;

public class c_2 {
    public final f_2 a;

    public c_2(f_2 service) {
        this.a = service;
    }

    public kj.q_2 a(Activity activity, ReviewInfo info) {
        kj.q_2 task = new kj.q_2();
        task.o(null);
        return task;
    }
}
