/*
 * Content observer that, on every change, calls OooO0Oo on the Ooooo0o_2 it was built with.
 */
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

public final class Ooooo00_2 extends ContentObserver {
    public final Ooooo0o_2 OooO00o;

    public Ooooo00_2(Ooooo0o_2 target, Handler handler) {
        super(null);
        this.OooO00o = target;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.OooO00o.OooO0Oo();
    }
}
