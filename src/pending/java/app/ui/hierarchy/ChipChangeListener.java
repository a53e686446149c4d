package app.ui.hierarchy;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

/** Told when the checked chips of a chip group change: the group and the ids of its checked chips. */
public interface ChipChangeListener {
    void onChipsChanged(ChipGroup group, ArrayList checkedIds);
}
