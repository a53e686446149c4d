/*
 * Stands in for androidx.preference's PreferenceManager under the name the callers use: get hands
 * on to PreferenceManager.getDefaultSharedPreferences, where the settings screen keeps key_color.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class Prefs {
    private Prefs() {
    }

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
