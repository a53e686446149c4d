/*
 * Builds a themed AlertDialog that asks for text, with its own confirm and cancel buttons in the
 * inflated layout. A shared AtomicBoolean ties the exits together. Confirming with non-empty text
 * the listener accepts, or pressing cancel, sets it before dismissing. The callback stored in the
 * builder's params reports a cancel only while it is still false, so pressing cancel does not
 * report twice. Empty input shows a toast and leaves the dialog open.
 */
package com.tellevo.file.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import cn.talbetor.common.ActivityUtil;

import com.tellevo.file.R;

import java.util.concurrent.atomic.AtomicBoolean;

import databinding.DialogTextInputBinding;

import dialogs.ThemedDialogBuilder;

public final class TextInputDialog {
    /**
     * The class keeps no fields of its own, so one shared instance serves every dialog; all
     * per-dialog state lives in createDialog's locals.
     */
    public final static TextInputDialog INSTANCE = new TextInputDialog();

    public TextInputDialog() {
    }

    public AlertDialog createDialog(Activity activity,
                                    int iconId,
                                    CharSequence title,
                                    CharSequence message,
                                    boolean cancelable,
                                    OnCancelListener cancelListener,
                                    OnTextConfirmListener confirmListener) {
        // Same as the full overload with applyWindow false.
        return createDialog(activity, iconId, title, message, cancelable, cancelListener, confirmListener, false);
    }

    public AlertDialog createDialog(Activity activity,
                                    int iconId,
                                    CharSequence title,
                                    CharSequence message,
                                    boolean cancelable,
                                    OnCancelListener cancelListener,
                                    OnTextConfirmListener confirmListener,
                                    boolean applyWindow) {
        // Captured by the button and params lambdas; a plain local boolean could not be changed
        // from inside them.
        AtomicBoolean confirmed = new AtomicBoolean(false);
        DialogTextInputBinding binding = DialogTextInputBinding.inflate(activity.getLayoutInflater(), null, false);
        binding.messageView.setText(message);
        binding.inputField.addTextChangedListener(new ClearErrorWatcher(binding));

        ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, R.style.RoundShapeTheme);
        AlertController.AlertParams alertParams = builder.params;
        // Icon id, title and cancelable flag are written directly into the builder's params fields
        // rather than through setter calls.
        alertParams.OooO0OO = iconId;
        alertParams.OooO0o = title;
        alertParams.OooOOo = cancelable;
        builder.setView(binding.rootView);

        builder.params.OooOo00 = di -> cancelIfNotConfirmed(confirmed, cancelListener, di);

        // Created before the buttons are wired because both click lambdas need this dialog in
        // order to dismiss it.
        AlertDialog dialog = builder.create();

        binding.confirmButton.setOnClickListener(view -> confirm(binding, activity, confirmListener, confirmed,dialog,view));
        binding.cancelButton.setOnClickListener(view -> cancel(cancelListener, confirmed,dialog,view));

        // Window adjustments run only when asked for.
        if (applyWindow) {
            ActivityUtil.applyDialogWindow(dialog, 5, true);
        }
        return dialog;
    }

    public static final void confirm(DialogTextInputBinding binding,
                                     Activity activity,
                                     OnTextConfirmListener confirmListener,
                                     AtomicBoolean confirmed,
                                     AlertDialog dialog,
                                     View view){
        Editable editable = binding.inputField.getText();
        String message = editable != null ? editable.toString() : null;
        // Covers both null and empty text; the dialog stays open so the user can type again.
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(activity, R.string.zip_pls_input_pwd, Toast.LENGTH_SHORT).show();
            return;
        }
        // A null listener accepts any non-empty text; a listener that returns false keeps the
        // dialog open with confirmed still false.
        if (confirmListener == null ||
                confirmListener.onConfirm(message)) {
            confirmed.set(true);
            dialog.dismiss();
        }
    }

    public static final void cancel(OnCancelListener cancelListener,
                                    AtomicBoolean confirmed,
                                    AlertDialog dialog,
                                    View view){
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        // Set before dismissing so the params callback does not call onCancel a second time.
        confirmed.set(true);
        dialog.dismiss();
    }

    public static final void cancelIfNotConfirmed(
                                    AtomicBoolean confirmed,
                                    OnCancelListener cancelListener,
                                    DialogInterface dialog){
        if (!confirmed.get()) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnTextConfirmListener {
        /**
         * @return true -- dismiss dialog.
         */
        boolean onConfirm(String text);
    }
}
