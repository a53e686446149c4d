/*
 * Click handler on the settings screen that opens a colour chooser dialog: it fills an n8.c_2
 * builder with string resource ids, stores it in serialized form under the key builder in the
 * dialog's arguments, and shows the dialog through the activity's fragment manager.
 */
package com.tellevo.file;

import android.os.Bundle;
import android.view.View;

public final class ColorChooserClickListener implements View.OnClickListener {
    public final SettingActivity settingActivity;

    public ColorChooserClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        String[] languageTags = SettingActivity.LANGUAGE_TAGS;
        n8.c_2 builder = new n8.c_2(R.string.color);
        builder.e = com.afollestad.dialogs.commons.R.string.md_custom_label;
        builder.b = R.string.ok;
        builder.d = R.string.cancel;
        builder.c = R.string.back;
        builder.g = false;
        androidx.fragment.app.FragmentManager fragmentManager = this.settingActivity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("builder", builder);
        n8.f_2 dialog = new n8.f_2();
        dialog.setArguments(bundle);
        dialog.E().getClass();
        // A fragment already registered under this tag is dismissed and goes through a transaction of
        // i and e before the new dialog is handed to D under the same tag.
        androidx.fragment.app.Fragment existing = fragmentManager.findFragmentByTag("[MD_COLOR_CHOOSER]");
        if (existing != null) {
            ((androidx.fragment.app.DialogFragment) existing).dismiss();
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
            transaction.i(existing);
            transaction.e();
        }
        dialog.D(fragmentManager, "[MD_COLOR_CHOOSER]");
    }
}
