/*
 * Runnable that applies a status the page reported, on the main thread. Mode 0 hides the progress
 * bar, 1 shows the copy-succeeded toast, and any other value shows the copy-failed toast. Each
 * does nothing once the activity is finishing or destroyed.
 */
package app.webreader;

import android.os.Build;
import android.widget.ProgressBar;

import com.tellevo.officereader.OfficeReaderActivity;
import com.tellevo.officereader.R;

import util.ToastUtils;

public final class ReaderStatusTask implements Runnable {
    public final int mode;

    public final ReaderHost activity;

    public ReaderStatusTask(OfficeReaderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // The cast always holds, since the only constructor takes an OfficeReaderActivity.
        OfficeReaderActivity officeReaderActivity = (OfficeReaderActivity) this.activity;
        switch (mode) {
            case 0:
                if (officeReaderActivity.isFinishingOrDestroyed()) {
                    return;
                }
                ((ProgressBar) officeReaderActivity.binding.progressBar).setVisibility(8);
                return;
            case 1:
                if (officeReaderActivity.isFinishingOrDestroyed()) {
                    return;
                }
                // Uses the same API 33 cutoff as the clipboard branch of ReaderActionTask.
                if (Build.VERSION.SDK_INT > 32) {
                    return;
                }
                ToastUtils.show(officeReaderActivity, R.string.office_reader_copy_succeeded);
                return;
            default:
                if (officeReaderActivity.isFinishingOrDestroyed()) {
                    return;
                }
                ToastUtils.show(officeReaderActivity, R.string.office_reader_copy_failed);
                return;
        }
    }
}
