/*
 * Registers a receiver of the app's own broadcasts (see AppUtils2.registerReceiverCompat).
 */
package cn.talbetor.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverUtil {

    private ReceiverUtil() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        AppUtils2.registerReceiverCompat(context, receiver, filter);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        AppUtils2.registerReceiverCompat(context, receiver, filter);
    }
}
