/*
 * Builds and shows the keyboard-interactive dialog on the UI thread after
 * promptKeyboardInteractive posts it. Under the instruction text it stacks one input field per
 * prompt, using a password field for prompts that should not echo. The OK button hands the
 * container, the prompts, the requestId and the latch to KeyboardAnswerCallback. The No button
 * gets a LatchReleaseCallback on the same latch, so either button ends the SSH thread's wait.
 */
package ssh.prompt;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellevo.file.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.CountDownLatch;

import dialog.AlertDialogBuilder;
import input.KeyboardAnswerCallback;
import sync.LatchReleaseCallback;

public final class KeyboardInteractiveDialog implements Runnable {

    public final DialogUserInfo userInfo;
    public final Activity activity;
    /**
     * promptKeyboardInteractive passes the destination as title, the name as prompt, the
     * instruction as message and the echo array as secretFlags.
     */
    public final String title;
    public final String prompt;
    public final String[] prompts;
    public final String message;
    public final boolean[] secretFlags;
    public final int requestId;
    public final CountDownLatch latch;

    public KeyboardInteractiveDialog(DialogUserInfo userInfo, Activity activity, String title, String prompt, String[] prompts, String message, boolean[] secretFlags, int requestId, CountDownLatch latch) {
        this.userInfo = userInfo;
        this.activity = activity;
        this.title = title;
        this.prompt = prompt;
        this.prompts = prompts;
        this.message = message;
        this.secretFlags = secretFlags;
        this.requestId = requestId;
        this.latch = latch;

    }

    @Override
    public final void run() {
        AlertDialogBuilder keyboardInteractiveBuilder = new AlertDialogBuilder(activity);
        // The title comes out as, for example, "host: name". A null part shows as the text "null".
        keyboardInteractiveBuilder.titleText = title+": "+prompt;
        // With auto-dismiss, cancel and outside-touch all off, the buttons are what close the
        // dialog, and they release the latch.
        keyboardInteractiveBuilder.autoDismiss = false;
        keyboardInteractiveBuilder.cancelable = false;
        keyboardInteractiveBuilder.canceledOnTouchOutside = false;
        // Stays null when there are no prompts. Then no custom view is set and the OK callback
        // receives null.
        LinearLayout container = null;
        if (prompts != null && prompts.length > 0) {
            container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.VERTICAL);
            TextView msgView = new TextView(activity);
            // Appending "" turns a null instruction into the text "null" instead of passing null
            // to setText.
            msgView.setText(message+"");
            container.addView(msgView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            LayoutInflater inflater = LayoutInflater.from(activity);
            for (int i = 0; i < prompts.length; i++) {
                String promptText = prompts[i];
                // A prompt whose echo flag is false takes a password field.
                boolean isSecret = (secretFlags != null && i < secretFlags.length && !secretFlags[i]);
                TextInputLayout promptFieldLayout = null;
                if (isSecret) {
                    promptFieldLayout = (TextInputLayout) inflater.inflate(R.layout.layout_textinput_passwd, null);
                } else {
                    promptFieldLayout = (TextInputLayout) inflater.inflate(R.layout.layout_textinput_edittext, null);
                }
                promptFieldLayout.setHint(promptText);
                // Fields are added after the message view and in prompt order, so the container's
                // child i+1 belongs to prompt i.
                container.addView(promptFieldLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            keyboardInteractiveBuilder.customView(container, true);
        }
        keyboardInteractiveBuilder.positiveText(android.R.string.yes);
        keyboardInteractiveBuilder.negativeText(android.R.string.no);
        // The callback gets the same requestId and latch, so the answers land where
        // promptKeyboardInteractive reads them.
        keyboardInteractiveBuilder.onPositive = new KeyboardAnswerCallback(this, container, this.prompts, requestId, latch);
        keyboardInteractiveBuilder.onNegative = new LatchReleaseCallback(latch);
        keyboardInteractiveBuilder.show();
    }
}
