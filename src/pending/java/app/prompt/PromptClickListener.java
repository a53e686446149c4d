/*
 * Handles a button press in the password dialog. Mode 0 saves the entered text as owner's password
 * and marks the request accepted; any other mode marks it declined. Both paths record results
 * before releasing latch, so the waiting thread reads them after await returns.
 */
package app.prompt;

import java.util.concurrent.CountDownLatch;

import dialogs.Dialog2;
import dialogs.DialogButtonType;
import dialogs.DialogListener;

public final class PromptClickListener implements DialogListener {
    public final InteractiveUserInfo owner;
    public final int requestId;
    public final CountDownLatch latch;
    public final int mode;

    public PromptClickListener(InteractiveUserInfo owner, int requestId, CountDownLatch latch, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.requestId = requestId;
        this.latch = latch;
    }

    @Override
    public void onClick(Dialog2 musi, DialogButtonType buttonType) {
        switch (mode) {
            case 0:
                String postedPassword = musi.inputEditText.getText().toString();
                owner.password = postedPassword;
                owner.passwords.put(requestId, postedPassword);
                owner.results.put(requestId, true);
                // The count check makes a second press harmless once the latch is already at zero.
                if (latch.getCount() > 0) {
                    latch.countDown();
                }
                musi.dismiss();
                break;
            default:
                owner.results.put(requestId, false);
                if (latch.getCount() > 0) {
                    latch.countDown();
                }
                musi.dismiss();
                break;
        }
    }
}
