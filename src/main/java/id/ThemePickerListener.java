/*
 * The home page's day/night row: opens the same theme picker as the settings page
 * (com.tellevo.file.ThemeClickListener) over the fragment's activity, and stores and applies the
 * chosen theme as ThemeChooserClickListener does.
 */
package id;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import alert.DialogBuilder;

import app.common.MeasurementEvent;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;

import com.tellevo.file.R;

public final class ThemePickerListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final FolderFragment fragment;

    public ThemePickerListener(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // A missing preference reads as "default".
        String theme = activity.getSharedPreferences("DolphinAndroidCommon", 0).getString("themePref", "default");
        // Position of the stored theme in themeEntryArray
        int selectedItemPosition = !theme.equals("dark") ? !theme.equals("light") ? 2 : 0 : 1;
        DialogBuilder dialogBuilder = new DialogBuilder(activity, R.style.RoundShapeTheme);
        androidx.appcompat.app.j_2 params = dialogBuilder.params;
        params.r = params.a.getResources().getTextArray(R.array.themeEntryArray);
        params.t = this;
        params.y = selectedItemPosition;
        params.x = true;
        Dialog dialog = dialogBuilder.create();
        ByteUtil.applyStyle(dialog, 6, false);
        dialog.show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FragmentActivity activity = fragment.getActivity();
        String theme = which == 0 ? "light" : which == 1 ? "dark" : which == 2 ? "default" : null;
        if (activity != null && theme != null) {
            AndroidVersion.putString(activity, "themePref", theme);
            MeasurementEvent.record(theme);
        }
        dialog.dismiss();
    }
}
