/*
 * Dialog dismiss callback bound to a HashFragment, with the variant choosing what to wind down.
 * Variant 0 stops the fragment's progressDrawable if one exists. Any other variant stops the
 * fragment's tapListener and then its listener, clearing each field, and each step runs only when
 * that field is non-null.
 */
package app.ui2;

import android.content.DialogInterface;

import cn.talbetor.common.TapWatcher;
import com.tellevo.file.view.RotatingDotsDrawable;
import filebrowser2.FileScanner;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int variant;
    public final HashFragment fragment;

    public DismissListener(HashFragment hashFragment, int i) {
        this.variant = i;
        this.fragment = hashFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                // Unlike the other branch, this one stops the drawable but leaves the field set.
                RotatingDotsDrawable rotatingDotsDrawable = this.fragment.progressDrawable;
                if (rotatingDotsDrawable != null) {
                    rotatingDotsDrawable.stop();
                    return;
                }
                return;
            default:
                HashFragment hashFragment = this.fragment;
                TapWatcher tapWatcher = hashFragment.tapListener;
                if (tapWatcher != null) {
                    tapWatcher.stop();
                    // Nulling after stop means a second dismiss finds nothing to stop. It also
                    // drops the fragment's reference to the watcher.
                    hashFragment.tapListener = null;
                }
                FileScanner fileScanner = hashFragment.listener;
                if (fileScanner != null) {
                    fileScanner.stop();
                    hashFragment.listener = null;
                    return;
                }
                return;
        }
    }
}
