/*
 * Stand-in for Play In-App Review's review service under its short name f_2: a the connection to
 * the store's review service, b the app's package name, c the service's logger. Like the app-update
 * stand-in (appupdate.i) it binds to no store, so a stays null and a review request fails as when
 * the Play Store is missing.
 */
package com.google.android.play.core.review;

import android.content.Context;

import app.ui.ReviewLogger;

import reviewservice.ReviewConnection;

public class f_2 {
    public static final ReviewLogger c = new ReviewLogger("ReviewService");

    public final ReviewConnection a;
    public final String b;

    public f_2(Context context) {
        this.a = null;
        this.b = context.getPackageName();
    }
}
