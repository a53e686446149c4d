/*
 * Callback with two hooks, each handed a raw list of paths: one typed List, one ArrayList.
 */
package app.fileops;

import java.util.ArrayList;
import java.util.List;

public interface FileListCallback {
    void onFilesReady(List paths);

    void onListReady(ArrayList paths);
}
