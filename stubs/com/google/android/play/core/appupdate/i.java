/* Stand-in for Play Core's app-update service under its short name: holds the context it is made with; it talks to no store, so no update is ever offered. */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class i {
    public final Context context;

    public i(Context context) {
        this.context = context;
    }
}
