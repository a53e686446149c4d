/*
 * Positive button of the SSH keyboard-interactive dialog: the text of each prompt's field (child
 * i + 1 of the container, after the message) becomes answer i, stored in the user info under the
 * request id; the dialog closes and the waiting worker thread is released.
 */
package input;

import android.widget.EditText;
import android.widget.LinearLayout;

import app.dialog.ButtonType;
import app.dialog.DialogCallback;

import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.CountDownLatch;

import ssh.prompt.KeyboardInteractiveDialog;

public final class KeyboardAnswerCallback implements DialogCallback {
    public final KeyboardInteractiveDialog owner;
    public final LinearLayout container;
    public final String[] prompts;
    public final int requestId;
    public final CountDownLatch latch;

    public KeyboardAnswerCallback(KeyboardInteractiveDialog owner, LinearLayout container, String[] prompts,
                                  int requestId, CountDownLatch latch) {
        this.owner = owner;
        this.container = container;
        this.prompts = prompts;
        this.requestId = requestId;
        this.latch = latch;
    }

    @Override
    public void onConfirm(app.dialog.InputDialog dialog, ButtonType which) {
        String[] answers = new String[prompts.length];
        for (int i = 0; i < prompts.length; i++) {
            String answer = "";
            if (container != null && i + 1 < container.getChildCount()
                    && container.getChildAt(i + 1) instanceof TextInputLayout) {
                EditText field = ((TextInputLayout) container.getChildAt(i + 1)).getEditText();
                if (field != null) {
                    answer = field.getText().toString();
                }
            }
            answers[i] = answer;
        }
        owner.userInfo.keyboardAnswers.put(requestId, answers);
        dialog.dismiss();
        latch.countDown();
    }
}
