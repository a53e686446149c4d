/*
 * Stands in for androidx.preference's PreferenceManager under the name the settings code uses;
 * hands on to PreferenceManager.getDefaultSharedPreferences.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class Prefs {
    private Prefs() {}

    public static SharedPreferences getDefault(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
