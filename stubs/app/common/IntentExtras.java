// Stand-in for androidx.core's IntentCompat.getParcelableExtra under the name the callers use.
package app.common;

import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

public final class IntentExtras {
    private IntentExtras() {
    }

    public static <T extends Parcelable> T getParcelable(Intent intent, String name, Class<T> clazz) {
        return IntentCompat.getParcelableExtra(intent, name, clazz);
    }
}
