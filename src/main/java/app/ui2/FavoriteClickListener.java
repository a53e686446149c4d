/*
 * Opens the favorites dialog from the file browser. It clears any selection first, attaches a
 * callback that holds both the browser and the new dialog, and shows the dialog under the tag
 * "favorite" in the browser's child fragment manager.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import com.tellevo.file.fragment.FavoriteDialogFragment;

import app.holder.SelectionDao;

public final class FavoriteClickListener implements View.OnClickListener {
    public final FileBrowserFragment2 host;

    @Override
    public void onClick(View view) {
        FileBrowserFragment2 fileBrowserFragment2 = this.host;
        // Clearing runs before the dialog appears, so no selection is left active behind it.
        fileBrowserFragment2.clearSelectionIfAny();
        FavoriteDialogFragment favoriteDialogFragment = new FavoriteDialogFragment();
        favoriteDialogFragment.setArguments(new Bundle());
        // The callback is set before the dialog is shown, so it is already in place when the
        // dialog starts running.
        favoriteDialogFragment.callback = new SelectionDao(9, fileBrowserFragment2, favoriteDialogFragment);
        favoriteDialogFragment.D(fileBrowserFragment2.getChildFragmentManager(), "favorite");
    }

    public FavoriteClickListener(FileBrowserFragment2 fileBrowserFragment2) {
        this.host = fileBrowserFragment2;
    }
}
