/*
 * Stand-in for androidx.preference's PreferenceManager under the short name vr.i: a(context) is
 * getDefaultSharedPreferences, handed on to the real one.
 */
package vr;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class i {
    private i() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
