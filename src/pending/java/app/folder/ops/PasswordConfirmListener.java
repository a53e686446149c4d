/*
 * Handles the confirm button of a password dialog. It reads the text from the TextInputEditText
 * held in holder.c. It then either warns that a password is needed, or passes the password to the
 * handler's openWithPassword, with the path, name and target from the CounterListener, and closes
 * the dialog.
 */
package app.folder.ops;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.legacy.l0;

import com.tellevo.file.R;
import com.google.android.material.textfield.TextInputEditText;

import app.callbacks.ScanCallback;
import app.ui.AppConstants;
import app.ui.CounterListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PasswordConfirmListener implements View.OnClickListener {
    public final AtomicBoolean done;
    public final androidx.appcompat.app.o_2 dialog;
    public final FragmentActivity activity;
    public final CounterListener dialogData;
    public final l0 holder;

    public PasswordConfirmListener(final l0 holder, final FragmentActivity activity, final CounterListener dialogData, final AtomicBoolean done, final androidx.appcompat.app.o_2 dialog) {
        this.holder = holder;
        this.activity = activity;
        this.dialogData = dialogData;
        this.done = done;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View inputView) {
        final Editable text = ((TextInputEditText) this.holder.c).getText();
        String string = null;
        if (text != null) {
            string = text.toString();
        }
        // An empty or missing password shows a toast and leaves the dialog open with done
        // unchanged.
        if (TextUtils.isEmpty((CharSequence) string)) {
            Toast.makeText(this.activity, R.string.zip_pls_input_pwd, Toast.LENGTH_SHORT).show();
            return;
        }
        final CounterListener dialogData = this.dialogData;
        final ScanCallback callback = (ScanCallback) dialogData.callback;

        if (string != null && string.length() > 0) {
            ((AppConstants) callback.handler).openWithPassword((String) dialogData.path,
                    (String) dialogData.name,
                    (String) dialogData.target,
                    string);

            // done is set before the dialog is dismissed, in the same order DismissClickListener
            // uses.
            this.done.set(true);
            this.dialog.dismiss();
        }
    }
}
