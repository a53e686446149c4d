/*
 * Button callback for the password dialog that PromptDialogTask shows for promptPassword. In mode
 * 0 (OK) it copies the typed text into password and passwordAnswers and records true. Any other
 * mode records false. Both branches count the latch down and dismiss the dialog. Every write comes
 * before countDown, so the thread returning from await is sure to see them.
 */
package ssh.prompt;

import java.util.concurrent.CountDownLatch;

import dialog.ButtonType;
import dialog.DialogCallback;
import dialog.InputDialog;

public final class InputDialogListener implements DialogCallback {

    public final DialogUserInfo userInfo;
    public final int requestId;
    public final CountDownLatch latch;
    /**
     * 0 for the OK button and 1 for Cancel, as wired by PromptDialogTask.
     */
    public final int mode;

    public InputDialogListener(DialogUserInfo userInfo, int requestId, CountDownLatch latch, int mode) {
        this.mode = mode;

        this.userInfo = userInfo;
        this.requestId = requestId;
        this.latch = latch;
    }

    @Override
    public final void onClick(InputDialog sender, ButtonType buttonType) {
        switch (this.mode) {
            case 0:
                String password = sender.inputEditText.getText().toString();
                this.userInfo.password = password;
                // The text is also kept per request, next to the shared password field.
                this.userInfo.passwordAnswers.put(this.requestId, password);
                this.userInfo.booleanAnswers.put(this.requestId, true);
                if (this.latch.getCount() > 0) {
                    this.latch.countDown();
                }
                // Needed because the builder's autoDismiss is false.
                sender.dismiss();
                break;

            default:
                this.userInfo.booleanAnswers.put(this.requestId, false);
                if (this.latch.getCount() > 0) {
                    this.latch.countDown();
                }
                sender.dismiss();
                break;
        }
    }
}
