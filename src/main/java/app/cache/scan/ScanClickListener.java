/*
 * Click handler that forwards every click, whatever the view, to bindGoogleDrive on the
 * FolderFragment given at construction.
 */
package app.cache.scan;

import android.view.View;

public final class ScanClickListener implements View.OnClickListener {
    public final FolderFragment target;

    public ScanClickListener(FolderFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        boolean firstResume = FolderFragment.sFirstResume;
        target.bindGoogleDrive();
    }
}
