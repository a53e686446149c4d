/*
 * Callback that receives the DisplaySetting chosen when a file is selected.
 */
package app.ui2;

import com.tellevo.file.file.DisplaySetting;

public interface FileSelectListener {
    public void onFileSelected(DisplaySetting displaySetting);
}
