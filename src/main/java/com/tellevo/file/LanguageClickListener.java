/*
 * Shows a list dialog titled with the language string and filled from the languages array. The
 * picked item goes to a SettingsChangeListener built with the SettingActivity and the code 2.
 */
package com.tellevo.file;

import android.view.View;

import dialog.ListDialogBuilder;

public final class LanguageClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LanguageClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = (this.activity);
        ListDialogBuilder listDialogBuilder = new ListDialogBuilder(activity);
        listDialogBuilder.setTitle(R.string.language);
        listDialogBuilder.setItems(R.array.languages);
        listDialogBuilder.setItemsCallback(new SettingsChangeListener(activity, 2));
        listDialogBuilder.show();
    }
}
