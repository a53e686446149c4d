/*
 * Negative button of the SSH keyboard-interactive dialog: the dialog closes and the waiting worker
 * thread is released, leaving the blank answers it stored beforehand.
 */
package sync;

import app.dialog.ButtonType;
import app.dialog.DialogCallback;

import java.util.concurrent.CountDownLatch;

public final class LatchReleaseCallback implements DialogCallback {
    public final CountDownLatch latch;

    public LatchReleaseCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onConfirm(app.dialog.InputDialog dialog, ButtonType which) {
        dialog.dismiss();
        latch.countDown();
    }
}
