/*
 * Runnable that creates a file with FileUtil.createPath and reports the outcome through its owning
 * AddFileDialog, with mode choosing the step. The default step stores createPath's boolean in
 * owner.isReady and posts a fresh mode-1 instance to the activity's UI thread. Mode 1 reads that
 * flag to show a success or failure toast, and mode 0 reports a ".nomedia" file and rescans its
 * folder. owner.isReady is the state shared between steps, so mode 1 depends on the default step
 * having run first.
 */
package app.ui2;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.App;
import com.tellevo.file.R;

public final class FileCreator implements java.lang.Runnable {
    public final androidx.fragment.app.FragmentActivity activity;
    public final java.io.File file;
    // 0: report the created ".nomedia" file, 1: report the result of creating the file,
    // otherwise create the file and post mode 1 back on the UI thread
    public final int mode;
    /**
     * Supplies the savedName, isBusy, isReady, fileHolder, showToast and getActivity that the
     * modes use; only the default mode writes isReady here.
     */
    public final AddFileDialog owner;

    public FileCreator(AddFileDialog owner, androidx.fragment.app.FragmentActivity activity, java.io.File file, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.activity = activity;
        this.file = file;
    }

    @Override  
    public final void run() {
        switch (mode) {
            case 0: {
                // When isReady is false, mode 0 does nothing at all: no toast and no scan.
                if (this.owner.isReady) {
                    TransferCallback transferCallb = this.owner.fileHolder;
                    if (transferCallb != null) {
                        transferCallb.onCancel();
                    }
                    this.owner.showToast("\".nomedia\" " + App.getInstance().getString(R.string.file_is_created));
                    String[] pathArray = new String[1];
                    // The scan gets the file's parent directory, not the file itself, as a
                    // one-element path array.
                    pathArray[0] = this.file.getParent();
                    DeviceUtils.scanPaths(this.activity, pathArray);
                }
                return;
            }
            case 1: {
                if (this.owner.isReady) {
                    TransferCallback transferCallb = this.owner.fileHolder;
                    if (transferCallb != null) {
                        transferCallb.onCancel();
                    }
                    this.owner.showToast("\"" + this.owner.savedName + "\" " + App.getInstance().getString(R.string.file_is_created));
                } else {
                    String path = this.file.getAbsolutePath();
                    int msgResId = R.string.file_create_failed;
                    // Insert and remove a placeholder MediaStore entry inside the folder
                    try {
                        android.content.ContentResolver cr = this.activity.getContentResolver();
                        // Appends a fixed name and adds a slash only when one is missing:
                        // "/sdcard/Docs" and "/sdcard/Docs/" both give
                        // "/sdcard/Docs/ghisler_temp.jpg", while an empty path gives the bare
                        // name.
                        String createPath = ((path.length() <= 0) || path.endsWith("/") ? path : path + "/") + "ghisler_temp.jpg";
                        android.content.ContentValues cv = new android.content.ContentValues();
                        cv.put("_data", createPath);
                        // The row is deleted right after the insert whenever insert returns a Uri.
                        // Any Throwable from either call is swallowed, so the failure toast below
                        // follows either way.
                        android.net.Uri uri = cr.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                        if (uri != null) {
                            cr.delete(uri, null, null);
                        }
                    } catch (Throwable th) {
                    }
                    // Posts through the owner's current activity rather than this.activity; when
                    // getActivity returns null, no failure message appears.
                    androidx.fragment.app.FragmentActivity ac = this.owner.getActivity();
                    if (ac != null) {
                        ac.runOnUiThread(new com.tellevo.base.ToastResRunnable(ac, msgResId, 0));
                    }
                }
                return;
            }
            default: {
                boolean isBusy = this.owner.isBusy;
                final androidx.fragment.app.FragmentActivity localActivity = this.activity;
                final AddFileDialog localOwner = this.owner;
                // The result is stored before the mode-1 runnable is posted on the next line, so
                // that runnable reads the finished outcome; this.file is passed along unchanged.
                localOwner.isReady = FileUtil.createPath(localActivity, localOwner.savedName, isBusy);
                localActivity.runOnUiThread(new FileCreator(localOwner, localActivity, this.file, 1));
                return;
            }
        }
    }
}
