/*
 * Whether any activity on the device takes an intent, checked before it is started.
 */
package util;

import android.content.Context;
import android.content.Intent;

public final class IntentUtil {
    private IntentUtil() {
    }

    public static boolean canHandle(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
