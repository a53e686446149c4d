/*
 * Registers a receiver of the app's own broadcasts (see AppUtils2.registerReceiverCompat).
 */
package cn.talbetor.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverUtil {

    private ReceiverUtil() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        AppUtils2.registerReceiverCompat(context, receiver, filter);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        AppUtils2.registerReceiverCompat(context, receiver, filter);
    }

    /** With notExported false the receiver also takes other apps' broadcasts (API 33+). */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean notExported) {
        if (notExported || Build.VERSION.SDK_INT < 33) {
            AppUtils2.registerReceiverCompat(context, receiver, filter);
        } else {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        }
    }
}
