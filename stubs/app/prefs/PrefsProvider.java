/*
 * Stands in for androidx.preference's PreferenceManager under the name the Shizuku settings use;
 * both calls hand on to PreferenceManager.getDefaultSharedPreferences.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class PrefsProvider {
    private PrefsProvider() {}

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
