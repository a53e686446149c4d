/*
 * Runs on the UI thread to show the dialog for one blocking prompt started by InteractiveUserInfo.
 * Mode 0 shows a masked password input; any other mode shows a yes/no warning. The button
 * listeners it installs record the answer in owner under requestId and count down latch, which
 * releases the thread waiting in InteractiveUserInfo.
 */
package app.prompt;

import android.app.Activity;
import android.text.InputType;

import com.tellevo.file.R;

import java.util.concurrent.CountDownLatch;

import support.InputCallback;
import dialogs.ListDialogBuilder;

public final class ConfirmPromptTask implements Runnable {
    public final InteractiveUserInfo owner;
    public final Activity activity;
    public final String message;
    public final int requestId;
    public final CountDownLatch latch;

    /**
     * 0 selects the password dialog; every other value gives the yes/no dialog.
     */
    public final int mode;

    public ConfirmPromptTask(InteractiveUserInfo owner, Activity activity, String message, int requestId,
                             CountDownLatch latch, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.activity = activity;
        this.message = message;
        this.requestId = requestId;
        this.latch = latch;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Password prompt
                ListDialogBuilder b = new ListDialogBuilder(activity);
                b.setContent(this.message + "");
                b.setInput("", "", new InputCallback(27));
                b.setPositiveText(R.string.ok);
                b.setNegativeText(R.string.cancel);
                // The positive listener (mode 0) stores the typed password and a true result; the
                // negative one (mode 1) stores false.
                b.onPositive = new PromptClickListener(owner, requestId, latch, 0);
                b.onNegative = new PromptClickListener(owner, requestId, latch, 1);
                b.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD;
                // With auto-dismiss off and cancellation blocked, the dialog can close only
                // through a button listener, which also counts down the latch. A back press or
                // outside tap would otherwise leave the waiting thread blocked forever.
                b.autoDismiss = false;
                b.cancelable = false;
                b.canceledOnTouchOutside = false;
                b.show();
                break;
            }
            default: {
                // Yes/no prompt with a "remember my choice" check box
                ListDialogBuilder b = new ListDialogBuilder(activity);
                b.setTitle(R.string.warning);
                b.setIcon(R.drawable.ic_warning_24dp);
                b.setContent(this.message);


                b.setPositiveText(android.R.string.yes);
                b.setNegativeText(android.R.string.no);
                int str = R.string.remember_my_choice;
                RememberChoiceListener rememberChoice = new RememberChoiceListener();
                b.checkBoxPrompt = b.context.getResources().getText(str);
                // Checked by default, so the answer is remembered for this exact message unless
                // the user clears the box.
                b.checkBoxPromptChecked = true;
                b.checkBoxPromptListener = rememberChoice;


                b.onPositive = new ChoiceClickListener(owner, this.message, requestId, latch, 0);
                // the listener should be fired when button is pressed
                b.onNegative = new ChoiceClickListener(owner, this.message, requestId, latch, 1);
                b.autoDismiss = false;
                b.cancelable = false;
                b.canceledOnTouchOutside = false;
                b.show();
            }
        }
    }
}
