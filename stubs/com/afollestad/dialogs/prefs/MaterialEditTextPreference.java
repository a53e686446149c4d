/*
 * Stand-in for material-dialogs' MaterialEditTextPreference (commons prefs, not served): the platform's
 * EditTextPreference, whose own dialog is shown in place of the material one.
 */
package com.afollestad.dialogs.prefs;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

public class MaterialEditTextPreference extends EditTextPreference {
    public MaterialEditTextPreference(Context context) {
        super(context);
    }

    public MaterialEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
