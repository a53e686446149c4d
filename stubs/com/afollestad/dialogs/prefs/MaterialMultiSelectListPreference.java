/*
 * Stand-in for material-dialogs' MaterialMultiSelectListPreference (commons prefs, not served): the platform's
 * MultiSelectListPreference, whose own dialog is shown in place of the material one.
 */
package com.afollestad.dialogs.prefs;

import android.content.Context;
import android.preference.MultiSelectListPreference;
import android.util.AttributeSet;

public class MaterialMultiSelectListPreference extends MultiSelectListPreference {
    public MaterialMultiSelectListPreference(Context context) {
        super(context);
    }

    public MaterialMultiSelectListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
