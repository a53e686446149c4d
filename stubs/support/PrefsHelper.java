/*
 * Stand-in for androidx.preference's PreferenceManager under the name the callers use; hands on to
 * PreferenceManager.getDefaultSharedPreferences (where the settings store key_color).
 */
package support;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
