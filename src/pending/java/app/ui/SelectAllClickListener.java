/*
 * Handles a select-all click for the file-browsing state held in AppConstants. It refuses when the
 * current path is an existing regular file, and otherwise selects everything only while no file
 * object is open or the open one is a FileManager.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.tellevo.file.file.FileBase;
import com.tellevo.file.file.FileManager;

import compat.ByteWiper;
import selection.Selectable;

import java.io.File;

public final class SelectAllClickListener implements View.OnClickListener {
    public final AppConstants fragment;

    public SelectAllClickListener(AppConstants appConstants) {
        this.fragment = appConstants;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppConstants appConstants = this.fragment;
        // Both checks must pass to refuse, so an empty path or one that is not an existing regular
        // file continues.
        if (ByteWiper.isNotEmpty(appConstants.currentPath) && new File(appConstants.currentPath).isFile()) {
            Log.i("FVFrag", "isFile: " + appConstants.currentPath);
            appConstants.showMessage("Not support");
            return;
        }
        FileBase currentFile = appConstants.currentFile;
        // For any other FileBase the click does nothing.
        if (currentFile == null || (currentFile instanceof FileManager)) {
            Selectable selectable = appConstants.getSelectable();
            if (selectable != null) {
                selectable.selectAll();
            }
            // Runs even when getSelectable returns null.
            appConstants.updateSelection();
        }
    }
}
