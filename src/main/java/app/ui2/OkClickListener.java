package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tellevo.file.R;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.DisplayType;

/**
 * OK buttons of dialogs, chosen by kind. Kind 1, the sort dialog (ContainerFragment with its five
 * sort radio buttons and the list/grid group): the checked key (index 0..4 is sort type 1..5) and
 * display type go into sortState, the setting is saved in preferences_user and handed to
 * sortCallback, and the dialog closes.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final Object first;
    public final Object second;
    public final int kind;

    public OkClickListener(Object host, Object first, Object second, int kind) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 1) {
            ContainerFragment fragment = (ContainerFragment) this.host;
            RadioButton[] radioButtons = (RadioButton[]) this.first;
            RadioGroup radioGroup = (RadioGroup) this.second;
            SortCallback callback = fragment.sortCallback;
            DisplaySetting setting = fragment.sortState;
            if (callback != null) {
                for (int i = 0; i < radioButtons.length && i < 5; i++) {
                    if (radioButtons[i] != null && radioButtons[i].isChecked()) {
                        setting.sortType = i + 1;
                        break;
                    }
                }
                int checked = radioGroup.getCheckedRadioButtonId();
                if (checked == R.id.radioGrid) {
                    setting.displayType = DisplayType.GRID;
                } else if (checked == R.id.radioList) {
                    setting.displayType = DisplayType.LIST;
                }
                Context context = fragment.getActivity();
                if (context != null) {
                    SharedPreferences.Editor editor = context.getSharedPreferences("preferences_user", 0).edit();
                    editor.putBoolean("key_is_sort_ascend", setting.isAscend);
                    editor.putBoolean("key_show_hidden", setting.showHidden);
                    editor.putInt("key_grid_column", setting.gridColumn);
                    editor.putInt("key_is_sort_type", dramerex.g_2.z(setting.sortType));
                    editor.putInt("key_displayType", setting.displayType.ordinal());
                    editor.commit();
                }
                callback.onSettingChanged(setting);
            }
        }
        dialog.dismiss();
    }
}
