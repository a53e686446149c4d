/*
 * Stand-in for androidx.preference's PreferenceManager.getDefaultSharedPreferences under the name
 * the callers use: the app's default shared preferences.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
