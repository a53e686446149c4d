/*
 * Reacts to the item picked in an InputDialog for a FileBrowserFragment2 folder. Item 0 opens a
 * tree picker for path with a request code that depends on mode, and item 1 calls GoFilesLauncher
 * with a flag that also depends on mode. Any other item does nothing.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;

import dialogs.InputDialog;
import choice.OnItemChosenListener;
import app.support5.DocumentUtils;
import app.support5.GoFilesLauncher;

public final class DialogChoiceListener implements OnItemChosenListener {
    /**
     * Mode 0 uses request code 202030 and flag true; every other value uses 202036 and flag false.
     */
    public final int mode;
    public final FileBrowserFragment2 fragment;
    public final String path;
    public final FragmentActivity activity;

    public DialogChoiceListener(FileBrowserFragment2 fileListFragment, String path, FragmentActivity activity, int mode) {
        this.mode = mode;
        this.fragment = fileListFragment;
        this.path = path;
        this.activity = activity;
    }

    @Override // choice.OnItemChosenListener
    public final void onItemChosen(InputDialog inputDialog, int which) {
        int currentMode = this.mode;
        String str = this.path;
        FileBrowserFragment2 fileListFragment = this.fragment;
        FragmentActivity fragmentActivity = this.activity;
        switch (currentMode) {
            case 0:
                if (which == 0) {
                    DocumentUtils.openTreePicker(202030, fileListFragment, str);
                    return;
                } else if (which == 1) {
                    GoFilesLauncher.launchGoFiles(fragmentActivity, true);
                    return;
                } else {
                    return;
                }
            default:
                if (which == 0) {
                    DocumentUtils.openTreePicker(202036, fileListFragment, str);
                    return;
                } else if (which == 1) {
                    GoFilesLauncher.launchGoFiles(fragmentActivity, false);
                    return;
                } else {
                    return;
                }
        }
    }
}
