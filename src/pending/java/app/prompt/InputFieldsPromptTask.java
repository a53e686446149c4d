/*
 * Runs on the UI thread to show the keyboard-interactive dialog for InteractiveUserInfo. It builds
 * one text field per hint and masks those whose echo flag is false. The positive button is wired
 * to DialogCallback, with the field container and request id. The negative button is wired to
 * LatchReleaseListener, so either choice is handled by code that holds latch.
 */
package app.prompt;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellevo.file.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.CountDownLatch;

import app.notification.DialogCallback;

import dialogs.ListDialogBuilder;

import listeners.LatchReleaseListener;

public final class InputFieldsPromptTask implements Runnable {
    public final InteractiveUserInfo owner;
    public final Activity activity;
    public final String title;
    public final String message;
    public final String[] hints;
    public final String instructions;
    /**
     * Echo flags parallel to hints; false means the field is masked.
     */
    public final boolean[] masks;
    public final int requestId;
    public final CountDownLatch latch;

    public InputFieldsPromptTask(InteractiveUserInfo owner, Activity activity, String title, String message,
                                 String[] hints, String instructions, boolean[] masks, int requestId,
                                 CountDownLatch latch) {
        this.owner = owner;
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.hints = hints;
        this.instructions = instructions;
        this.masks = masks;
        this.requestId = requestId;
        this.latch = latch;
    }

    @Override
    public void run() {
        ListDialogBuilder b = new ListDialogBuilder(activity);

        // Combines the destination and name passed by InteractiveUserInfo; for example, title
        // "host" and message "user" give "host: user".
        b.title = this.title + ": " + this.message;
        // Auto-dismiss and every form of cancel are off, so closing the dialog depends on the
        // button listeners.
        b.autoDismiss = false;
        b.cancelable = false;
        b.canceledOnTouchOutside = false;
        LinearLayout contents = null;
        // With no hints there is no custom view and contents stays null, so the positive callback
        // receives a null container.
        if (hints != null && hints.length > 0) {
            LinearLayout linear = new LinearLayout(activity);
            linear.setOrientation(LinearLayout.VERTICAL);
            TextView tv = new TextView(activity);
            tv.setText(instructions + "");
            linear.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            LayoutInflater inflater = LayoutInflater.from(activity);
            TextInputLayout layout;
            for (int i = 0; i < hints.length; ++i) {
                String hint = hints[i];
                // Fields that must not be echoed get a password input
                if (masks != null && i < masks.length && !masks[i]) {
                    layout = (TextInputLayout) inflater.inflate(R.layout.layout_textinput_passwd, null);
                } else {
                    layout = (TextInputLayout) inflater.inflate(R.layout.layout_textinput_edittext, null);
                }
                layout.setHint(hint);
                linear.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            b.setCustomView(linear, true);
            contents = linear;
        }

        b.setPositiveText(android.R.string.yes);
        b.setNegativeText(android.R.string.no);
        b.onPositive = new DialogCallback(this, contents, hints, requestId, latch);
        b.onNegative = new LatchReleaseListener(latch);
        b.show();
    }
}
