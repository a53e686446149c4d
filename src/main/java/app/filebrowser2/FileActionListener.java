/*
 * Runs one of three drive actions for a FileItem when a dialog button is pressed, chosen by the
 * action code given at construction. Codes 0 and 1 call setStarred(path, false), and any code
 * other than 0, 1 or 2 calls setStarred(path, true). Code 2 queues a DriveFileRunnable on the
 * repository's upload executor and attaches success and failure callbacks to the task it produces.
 */
package app.filebrowser2;

import app.callbacks.MultiCallback2;
import app.drive.DriveFailureListener;
import app.drive.DriveFileRunnable;
import app.drive.DriveOpCallback;
import app.drive.DriveRepository;
import app.drive.DriveViewModel;

import cn.talbetor.greendao.FileItem;

import kj.k_2;
import kj.q_2;

public final class FileActionListener implements m8.j_2 {
    public final int action;

    public final DriveViewModel presenter;

    public final FileItem item;

    public FileActionListener(DriveViewModel presenter, FileItem item, int action) {
        this.action = action;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void i(m8.k_2 inputDialog, m8.c_2 buttonType) {
        int action = this.action;
        FileItem fileItem = this.item;
        DriveViewModel driveViewModel = this.presenter;
        switch (action) {
            // Action 0 leaves the dialog open, while action 1 makes the same update and then
            // dismisses it.
            case 0:
                String absPath = fileItem.getAbsPath();
                driveViewModel.setStarred(absPath, false);
                break;
            case 1:
                String absPath2 = fileItem.getAbsPath();
                driveViewModel.setStarred(absPath2, false);
                inputDialog.dismiss();

                break;
            case 2:
                String absPath3 = fileItem.getAbsPath();

                DriveRepository driveRepository2 = driveViewModel.repository;
                // With no repository nothing is queued, but the dialog is still dismissed below.
                if (driveRepository2 != null) {
                    final kj.j_2 task = new kj.j_2();
                    driveRepository2.uploadExecutor.execute(new DriveFileRunnable(driveRepository2, absPath3, task));
                    // Callbacks are registered only when task.a is non-null. DriveOpCallback gets
                    // the path and code 2, and DriveFailureListener gets code 3.
                    q_2 task2 = task.a;
                    if (task2 != null) {
                        DriveOpCallback callback = new DriveOpCallback(absPath3, driveViewModel, 2);
                        task2.d(k_2.a, new MultiCallback2(13, callback));
                        task2.l(new DriveFailureListener(driveViewModel, 3));
                    }
                }

                inputDialog.dismiss();
                break;

            default:
                String absPath4 = fileItem.getAbsPath();
                driveViewModel.setStarred(absPath4, true);
                inputDialog.dismiss();
        }
    }
}
