package app.ui2;

import com.tellevo.file.file.DisplaySetting;

/**
 * Told the display setting (sort key and direction, list or grid, columns, hidden files) the sort
 * dialog ended with.
 */
public interface SortCallback {
    void onSettingChanged(DisplaySetting displaySetting);
}
