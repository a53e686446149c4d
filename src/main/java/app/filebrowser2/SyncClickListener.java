/*
 * Serves as the Drive about dialog's trashListener. It clears the fragment's selection and shows
 * loading first, then queues a TaskRunnable of kind 20 for the model on its singleExecutor instead
 * of running it on the click thread.
 */
package app.filebrowser2;

import android.view.View;

import app.drive.DriveViewModel;
import app.listener.TaskRunnable;

public final class SyncClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;
    public final DriveViewModel vm;

    public SyncClickListener(VFolderFragment fragment, DriveViewModel vm) {
        this.fragment = fragment;
        this.vm = vm;
    }

    @Override
    public final void onClick(View it) {
        VFolderFragment fragment = this.fragment;
        fragment.clearSelection();
        fragment.setLoading(true);
        DriveViewModel vm = this.vm;
        vm.singleExecutor.execute(new TaskRunnable(20, vm));
    }
}
