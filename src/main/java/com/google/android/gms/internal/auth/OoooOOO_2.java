/*
 * A content observer whose onChange raises the shared flag from OoooOOo_2.OooO0O0(), so the next
 * settings lookup clears every cache before reading.
 */
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

public final class OoooOOO_2 extends ContentObserver {
    public OoooOOO_2(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        OoooOOo_2.OooO0O0().set(true);
    }

    public OoooOOO_2(Handler handler, int marker) {
        super(handler);
    }
}
