/*
 * OK button of the sort dialog: takes the checked radio's sort type (radio i is SortType ordinal
 * i), stores it in the dialog together with the chosen direction and tells the dialog's sort
 * listener, if there is one.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.dialog.SortChangeListener;
import app.dialog.SortDialog;
import app.dialog.SortType;

public final class ApplySortListener implements DialogInterface.OnClickListener {
    public final SortDialog dialog;
    public final RadioButton[] radioButtons;
    public final RadioGroup radioGroup;
    public final int kind;

    public ApplySortListener(SortDialog dialog, RadioButton[] radioButtons, RadioGroup radioGroup, int kind) {
        this.dialog = dialog;
        this.radioButtons = radioButtons;
        this.radioGroup = radioGroup;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        SortType[] types = SortType.values();
        for (int i = 0; i < this.radioButtons.length && i < types.length; i++) {
            if (this.radioButtons[i].isChecked()) {
                this.dialog.sortType = types[i];
                break;
            }
        }
        SortChangeListener listener = this.dialog.sortListener;
        if (listener != null) {
            listener.onSortChanged(this.dialog.sortType, this.dialog.sortAscend);
        }
    }
}
