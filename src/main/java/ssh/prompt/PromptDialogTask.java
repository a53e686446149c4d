/*
 * Shows the dialog for promptPassword (mode 0) or promptYesNo (any other mode) on the UI thread.
 * Mode 0 builds a masked input dialog whose OK and Cancel buttons are InputDialogListener modes 0
 * and 1. The other mode builds a warning dialog with Yes and No buttons wired to
 * CheckDialogListener modes 0 and 1, plus a "remember my choice" checkbox. Both dialogs share the
 * caller's requestId and latch, so the listener writes its answer exactly where the blocked thread
 * reads it.
 */
package ssh.prompt;

import android.app.Activity;
import android.text.InputType;

import com.tellevo.file.R;

import java.util.concurrent.CountDownLatch;

import dialog.AlertDialogBuilder;
import support.InputCallback;

public final class PromptDialogTask implements Runnable {

    public final DialogUserInfo userInfo;
    public final Activity activity;
    public final String message;
    public final int requestId;
    public final CountDownLatch latch;
    public final int mode;

    public PromptDialogTask(DialogUserInfo userInfo, Activity activity, String message, int requestId, CountDownLatch latch, int mode) {
        this.mode = mode;

        this.userInfo = userInfo;
        this.activity = activity;
        this.message = message;
        this.requestId = requestId;
        this.latch = latch;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AlertDialogBuilder inputDialogBuilder = new AlertDialogBuilder(activity);
                // Appending "" shows a null message as the text "null".
                inputDialogBuilder.content(message+"");
                inputDialogBuilder.input("", "", new InputCallback(27));
                inputDialogBuilder.positiveText(R.string.ok);
                inputDialogBuilder.negativeText(R.string.cancel);
                inputDialogBuilder.onPositive = new InputDialogListener(this.userInfo, this.requestId, latch, 0);
                inputDialogBuilder.onNegative = new InputDialogListener(this.userInfo, this.requestId, latch, 1);
                // The password variation masks the typed text.
                inputDialogBuilder.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD;
                // The listeners dismiss the dialog themselves, and turning off cancel means
                // closing it always goes through a button and its latch release.
                inputDialogBuilder.autoDismiss = false;
                inputDialogBuilder.cancelable = false;
                inputDialogBuilder.canceledOnTouchOutside = false;
                inputDialogBuilder.show();
                break;

            default:
                AlertDialogBuilder checkDialogBuilder = new AlertDialogBuilder(activity);
                checkDialogBuilder.title(R.string.warning);
                checkDialogBuilder.iconRes(R.drawable.ic_warning_24dp);
                checkDialogBuilder.content(message);
                checkDialogBuilder.positiveText(android.R.string.yes);
                checkDialogBuilder.negativeText(android.R.string.no);
                NoOpCheckedListener checkedListener = new NoOpCheckedListener();
                checkDialogBuilder.checkBoxPrompt = checkDialogBuilder.context.getResources().getText(R.string.remember_my_choice);
                // Ticked by default, so the answer is cached for this message unless the user
                // unticks the box.
                checkDialogBuilder.checkBoxPromptChecked = true;
                checkDialogBuilder.checkBoxPromptListener = checkedListener;
                // The message passed here is the already normalized string promptYesNo uses as its
                // cache key, so the lookup matches next time.
                checkDialogBuilder.onPositive = new CheckDialogListener(this.userInfo, message, this.requestId, latch, 0);
                checkDialogBuilder.onNegative = new CheckDialogListener(this.userInfo, message, this.requestId, latch, 1);
                checkDialogBuilder.autoDismiss = false;
                checkDialogBuilder.cancelable = false;
                checkDialogBuilder.canceledOnTouchOutside = false;
                checkDialogBuilder.show();
                break;
        }
    }
}
