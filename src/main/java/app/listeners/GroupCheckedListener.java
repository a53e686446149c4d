package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.tellevo.file.R;

/**
 * The display type radio group of the sort dialog: the column setting only applies to the grid, so
 * the given view shows when the grid button is checked and hides otherwise (as SortDialogFragment
 * does inline). The kind is the caller's variant (2) and is not read.
 */
public final class GroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final View columnSet;

    public GroupCheckedListener(int kind, View columnSet) {
        this.kind = kind;
        this.columnSet = columnSet;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        columnSet.setVisibility(checkedId == R.id.radioGrid ? View.VISIBLE : View.GONE);
    }
}
