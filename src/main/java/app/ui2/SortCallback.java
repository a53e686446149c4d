package app.ui2;

import com.tellevo.file.file.DisplaySetting;

/**
 * Told the display setting (sort key and direction, list or grid, columns, hidden files) the sort
 * dialog ended with. Implementers name the call onSettingChanged or onSortChanged; each hands on
 * to the other, so the one written is reached.
 */
public interface SortCallback extends FileSelectListener {
    default void onSettingChanged(DisplaySetting displaySetting) {
        onSortChanged(displaySetting);
    }

    default void onSortChanged(DisplaySetting displaySetting) {
        onSettingChanged(displaySetting);
    }

    /** The first commit's name for the same call (FileSelectListener, as the sort dialog's buttons call it). */
    @Override
    default void onFileSelected(DisplaySetting displaySetting) {
        onSettingChanged(displaySetting);
    }
}
