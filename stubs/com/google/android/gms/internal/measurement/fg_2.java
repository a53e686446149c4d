/* Plain stand-in for a merged broadcast receiver under the short name fg_2: kind 2 listens for trust-store changes, kind 3 for the FTP screen's Wi-Fi state. Neither caller hands it an owner to tell, so a broadcast is only received. */
package com.google.android.gms.internal.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class fg_2 extends BroadcastReceiver {
    public final int a;

    public fg_2(int kind) {
        this.a = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
