/*
 * Select-all button handler for the folder browser.
 */
package app.filebrowser2;

import android.view.View;

public final class BrowserSelectAllClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public BrowserSelectAllClickListener(VFolderFragment vFolderFragment) {
        this.fragment = vFolderFragment;
    }

    @Override
    public final void onClick(View view) {
        selection.Selectable selectorSpan;
        VFolderFragment vFolderFragment = this.fragment;
        BaseViewModel baseViewModel = vFolderFragment.currentViewModel;
        if (baseViewModel instanceof DocumentsViewModel) {
            selectorSpan = vFolderFragment.getSelectorSpan();
            if (selectorSpan != null) {
                selectorSpan.selectAll();
                return;
            }
            return;
        }
        // Document-tree views select all at once, while other views do so only when no task is
        // active. A missing selector makes the click do nothing.
        if (vFolderFragment.activeTask == null && (selectorSpan = vFolderFragment.getSelectorSpan()) != null) {
            selectorSpan.selectAll();
        }
    }
}
