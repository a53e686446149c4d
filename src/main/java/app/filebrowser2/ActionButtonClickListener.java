/*
 * When the action button is clicked, the owner's clearSelection() runs first, and the owner
 * navigates up only if that call returns false. The navigation also requires the current view
 * model to be a RootViewModel, DocumentsViewModel, AppStateViewModel or FileBrowseViewModel; with
 * any other model the click does nothing more.
 */
package app.filebrowser2;

import android.view.View;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final VFolderFragment $owner;

    public ActionButtonClickListener(VFolderFragment var1) {
        super();
        this.$owner = var1;
    }

    @Override
    public final void onClick(View var1) {
        boolean fi = VFolderFragment.firstResume;
        // A true result from clearSelection consumes the click, so a click that clears a selection
        // never also moves up a level.
        if (!this.$owner.clearSelection()) {
            VFolderFragment var3 = this.$owner;
            BaseViewModel var2 = var3.currentViewModel;
            if (var2 instanceof RootViewModel) {
                this.$owner.navigateUp();
                return;
            }

            if (var2 instanceof DocumentsViewModel) {
                this.$owner.navigateUp();
                return;
            }

            if (var2 instanceof AppStateViewModel) {
                this.$owner.navigateUp();
                return;
            }

            if (var2 instanceof FileBrowseViewModel) {
                this.$owner.navigateUp();
            }
        }

    }
}
