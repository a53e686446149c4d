/*
 * The folder panel a file-by-file dialog walk works in (com.tellevo.file.TaskRunnable.panel): the
 * folder it shows (currentDir) and the navigator that lists a folder in it. After a step of the
 * walk, DispatchRunnable opens currentDir again so that the panel shows the folder's new state.
 */
package app.ui;

import java.io.File;

public class FolderPanel {
    /** Lists a folder in the panel. */
    public interface Navigator {
        void open(String path);
    }

    public File currentDir;
    public Navigator navigator;
}
