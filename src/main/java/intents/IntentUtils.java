/*
 * Intent helpers: whether any activity takes an intent, and a typed parcelable extra that works
 * on every API level.
 */
package intents;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

public final class IntentUtils {
    private IntentUtils() {}

    public static boolean canResolveIntent(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        return IntentCompat.getParcelableExtra(intent, name, clazz);
    }
}
