// Stands in for material-dialogs' MaterialDialog (not served) as the com.afollestad.dialogs callers use it: the dialogs.InputDialog
// stand-in with its Builder under the library's member names and OooO0o0_2, the same builder under the short member names the
// Kotlin callers use (OooO0O0 title, OoooO0O icon, OooOoo0 content, o0000O / o000000O positive / negative text, o0000O00 /
// o00000oo on positive / negative, OooO0O0() always call the input callback, OooO0o0 auto dismiss, OoooOOO input, OooOOO0 build,
// o0000OoO show). On the dialog, o0O00OoO is the show listener, o0O00oO0 the input field and OooO0oO the action button.
package com.afollestad.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import dialogs.MaterialBuilder;

public class MaterialDialog extends dialogs.InputDialog {
    /** Told when the dialog shows; set before show(). */
    public DialogInterface.OnShowListener o0O00OoO;
    /** The input field, null when the dialog asks for no input. */
    public EditText o0O00oO0;

    InputCallback materialInputCallback;
    boolean alwaysCallInputCallback;
    boolean allowEmptyInput = true;

    public MaterialDialog(Context context) {
        super(context);
    }

    /** A button press, with the dialog and which button. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    /** The input text, on the positive button or, with alwaysCallInputCallback, on every change. */
    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public View OooO0oO(o00Oo00.OooO00o_2 which) {
        return getButton(app.dialog.ButtonType.values()[which.ordinal()]);
    }

    public View getActionButton(o00Oo00.OooO00o_2 which) {
        return OooO0oO(which);
    }

    public EditText getInputEditText() {
        return o0O00oO0;
    }

    @Override
    public void show() {
        if (o0O00OoO != null) {
            dialogItemListener = o0O00OoO;
        }
        super.show();
    }

    @Override
    protected void onButton(int index) {
        if (index == 0 && materialInputCallback != null && !alwaysCallInputCallback && o0O00oO0 != null) {
            materialInputCallback.onInput(this, o0O00oO0.getText());
        }
        super.onButton(index);
    }

    /** Hooks the input field up once laid out: the empty check and the per-change callback. */
    void watchInput() {
        this.o0O00oO0 = editText;
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkEmpty(s);
                if (alwaysCallInputCallback && materialInputCallback != null) {
                    materialInputCallback.onInput(MaterialDialog.this, s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        checkEmpty(editText.getText());
    }

    void checkEmpty(CharSequence s) {
        View positive = OooO0oO(DialogAction.POSITIVE);
        if (!allowEmptyInput && positive != null) {
            positive.setEnabled(s != null && s.length() > 0);
        }
    }

    /** material-dialogs' Builder under the library's member names. */
    public static class Builder extends MaterialBuilder {
        boolean alwaysCallInput;
        boolean allowEmpty = true;
        InputCallback materialInput;

        public Builder(Context context) {
            super(context);
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public Builder title(int titleRes) {
            super.title(titleRes);
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        @Override
        public Builder iconRes(int iconRes) {
            super.iconRes(iconRes);
            return this;
        }

        @Override
        public Builder content(CharSequence message) {
            super.content(message);
            return this;
        }

        public Builder content(int messageRes) {
            return content(context.getText(messageRes));
        }

        @Override
        public Builder positiveText(int textRes) {
            super.positiveText(textRes);
            return this;
        }

        @Override
        public Builder negativeText(int textRes) {
            super.negativeText(textRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = asListener(callback, DialogAction.POSITIVE);
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = asListener(callback, DialogAction.NEGATIVE);
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder alwaysCallInputCallback() {
            this.alwaysCallInput = true;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            super.input(hint, prefill, null);
            this.allowEmpty = allowEmptyInput;
            this.materialInput = callback;
            return this;
        }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(context);
            applyTo(dialog);
            dialog.materialInputCallback = materialInput;
            dialog.alwaysCallInputCallback = alwaysCallInput;
            dialog.allowEmptyInput = allowEmpty;
            dialog.watchInput();
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }

        private static DialogInterface.OnClickListener asListener(SingleButtonCallback callback, DialogAction which) {
            if (callback == null) {
                return null;
            }
            return (dialog, button) -> callback.onClick((MaterialDialog) dialog, which);
        }
    }

    /** The same builder under the short member names of the Kotlin callers. */
    public static class OooO0o0_2 extends Builder {
        /** The title, as a field. */
        public CharSequence OooO0O0;
        /** The input type, as a field; -1 leaves it to input(). */
        public int o00o0O = -1;

        public OooO0o0_2(Context context) {
            super(context);
        }

        public OooO0o0_2 o0000oO0(int titleRes) {
            title(titleRes);
            OooO0O0 = title;
            return this;
        }

        public OooO0o0_2 OoooO0O(int iconRes) {
            iconRes(iconRes);
            return this;
        }

        public OooO0o0_2 OooOoo0(CharSequence message) {
            content(message);
            return this;
        }

        public OooO0o0_2 o0000O(int textRes) {
            positiveText(textRes);
            return this;
        }

        public OooO0o0_2 o000000O(int textRes) {
            negativeText(textRes);
            return this;
        }

        public OooO0o0_2 o0000O00(SingleButtonCallback callback) {
            onPositive(callback);
            return this;
        }

        public OooO0o0_2 o00000oo(SingleButtonCallback callback) {
            onNegative(callback);
            return this;
        }

        public OooO0o0_2 OooO0O0() {
            alwaysCallInputCallback();
            return this;
        }

        public OooO0o0_2 OooO0o0(boolean autoDismiss) {
            autoDismiss(autoDismiss);
            return this;
        }

        public OooO0o0_2 OoooOOO(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            input(hint, prefill, allowEmptyInput, callback);
            return this;
        }

        @Override
        public MaterialDialog build() {
            if (OooO0O0 != null) {
                title = OooO0O0;
            }
            if (o00o0O >= 0) {
                inputType = o00o0O;
            }
            return super.build();
        }

        public MaterialDialog OooOOO0() {
            return build();
        }

        public MaterialDialog o0000OoO() {
            return show();
        }
    }
}
