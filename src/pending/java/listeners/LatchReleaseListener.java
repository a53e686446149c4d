package listeners;

import java.util.concurrent.CountDownLatch;

import dialog.Dialog2;
import dialog.DialogButtonType;
import dialog.DialogListener;

/**
 * The negative button of a prompt whose caller waits on a latch: the click releases the latch, so
 * the waiting code goes on without an answer.
 */
public final class LatchReleaseListener implements DialogListener {
    public final CountDownLatch latch;

    public LatchReleaseListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onConfirm(Dialog2 dialog, DialogButtonType which) {
        latch.countDown();
    }
}
