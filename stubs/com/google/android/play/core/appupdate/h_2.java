/*
 * Stand-in for Play Core's app-update service under its short name h_2 (hidden in the served
 * app-update library): made from the context and the update module (i); a_2 is its binding to the
 * Play Store's update service, which this stand-in never makes (null), so every update request
 * fails at once; e is the service's logger.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import playservice.ServiceBinding;
import shared.PlayLogger;

public class h_2 {
    public static final PlayLogger e = new PlayLogger("AppUpdateService");

    public final Context context;
    public final i module;
    public ServiceBinding a_2;

    public h_2(Context context, i module) {
        this.context = context;
        this.module = module;
    }
}
