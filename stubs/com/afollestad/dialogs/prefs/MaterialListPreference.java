/*
 * Stand-in for material-dialogs' MaterialListPreference (commons prefs, not served): the platform's
 * ListPreference, whose own dialog is shown in place of the material one.
 */
package com.afollestad.dialogs.prefs;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

public class MaterialListPreference extends ListPreference {
    public MaterialListPreference(Context context) {
        super(context);
    }

    public MaterialListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
