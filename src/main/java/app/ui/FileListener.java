/*
 * Callback that receives the current DisplaySetting whenever a file event occurs.
 */
package app.ui;

import com.tellevo.file.file.DisplaySetting;

public interface FileListener {
    void onFileEvent(DisplaySetting currentPageInfo);
}
