/*
 * Reacts to package-installer broadcasts: a status other than 0 and -1 is logged with its message,
 * 0 plays a tone, and -1 starts the follow-up Intent carried in the broadcast.
 */
package com.tellevo.file.fragment;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.ToneGenerator;
import android.util.Log;

import app.common.IntentExtras;

public final class InstallReceiver extends BroadcastReceiver {
    private static ToneGenerator sToneGenerator;

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", -1);
        // -1 is also the default when the extra is absent, so such broadcasts take the Intent
        // path.
        if (status != -1) {
            if (status != 0) {
                Log.e("InstallReceiver", "received " + status + " and " + intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE"));
                return;
            }
            if (sToneGenerator == null) {
                sToneGenerator = new ToneGenerator(5, 100);
            }
            sToneGenerator.startTone(25);
            return;
        }
        Intent another = IntentExtras.getParcelable(intent, "android.intent.extra.INTENT", Intent.class);
        if (another != null) {
            ComponentName target = another.resolveActivity(context.getPackageManager());
            // A follow-up that resolves to this app's own package is not started.
            if (target != null && context.getPackageName().equals(target.getPackageName())) {
                return;
            }
            // URI grant flags are removed so that the forwarded Intent passes on no URI
            // permissions.
            another.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            context.startActivity(another.addFlags(268435456));
        }
    }
}
