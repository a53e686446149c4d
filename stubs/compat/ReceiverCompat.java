// Stand-in for androidx.core's ContextCompat.registerReceiver under the name the callers use (flags as
// ContextCompat takes them: 2 RECEIVER_EXPORTED, 4 RECEIVER_NOT_EXPORTED).
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
