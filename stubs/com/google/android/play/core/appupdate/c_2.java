/*
 * Stand-in for Play Core's install-state listener registry under its short name c_2: its logger (a) and the
 * registered listeners (d), to which the registry's broadcast receiver (MultiplexReceiver kind 13) hands each
 * install state.
 */
package com.google.android.play.core.appupdate;

import java.util.HashSet;
import java.util.Set;

public class c_2 {
    public final ll.j_2 a;
    public final Set d = new HashSet();
    public android.content.Context context;

    public c_2(ll.j_2 logger) {
        this.a = logger;
    }

    /** The registry as the app-update manager builds it: from the app's context, with a logger of its own. */
    public c_2(android.content.Context context) {
        this(new ll.j_2("AppUpdateListenerRegistry"));
        this.context = context;
    }
}
