/*
 * Shows a text input dialog with a title, tip, error line and OK and Cancel buttons, laid out in
 * onCreateView; onCreateDialog only removes the window title. OK rejects empty text with a toast,
 * then lets OnTextConfirmListener accept the text or keep the dialog open, for example after
 * calling showError. The confirmed flag makes the cancel listener fire once: the Cancel button
 * calls it and sets the flag, and onDismiss calls it only when the flag is unset. That covers
 * back-press, outside-touch and programmatic dismissal. Editing the text hides any shown error.
 */
package com.tellevo.file.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tellevo.base.BaseDialogFragment2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

/**
 * 类说明：输入对话框
 */
public class TextInputDialogFragment extends BaseDialogFragment2 implements View.OnClickListener {
    public static final String tipKey = "tip";
    public static final String titleKey = "title";

    public EditText input;
    public TextView errorView;
    public TextInputDialogFragment.OnTextConfirmListener confirmListener;
    public TextInputDialogFragment.OnCancelListener cancelListener;
    /**
     * Set before any button-driven dismiss so onDismiss does not report a cancel, or a second
     * cancel.
     */
    public boolean confirmed = false;

    /**
     * Static accessor used by the TextWatcher below to reach the error view.
     */
    public static TextView getErrorView(TextInputDialogFragment textInputDialogFragment) {
        return textInputDialogFragment.errorView;
    }

    /**
     * When isCancelable is false, back-press and outside touches cannot close the dialog, which
     * leaves the buttons as the user's way out.
     */
    public static TextInputDialogFragment newInstance(String title, String tip, boolean isCancelable) {
        TextInputDialogFragment fragment = new TextInputDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(titleKey, title);
        if (tip != null)
            bundle.putString(tipKey, tip);
        fragment.setArguments(bundle);
        fragment.setCancelable(isCancelable);

        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title feature must be removed before the content view is set, which DialogFragment
        // does after onCreateDialog returns.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void dataResult(Request request, Bundle resultData) {

    }

    @Override
    public void onError(Request request, Bundle resultData, int errorCode) {

    }

    public void setOnCancelListener(TextInputDialogFragment.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Does nothing before the view is created or after the fragment is detached. A shown error
     * stays until the next text change.
     */
    public void showError(String text) {
        if (errorView != null&&isAdded()) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(text);
        }
    }

    public void setOnTextConfirmListener(TextInputDialogFragment.OnTextConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onClick(View v) {
        if (R.id.btnOK == v.getId()) {
            String text = input.getText().toString();
            // Empty input keeps the dialog open and the confirm listener is not consulted.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getActivity(), R.string.zip_pls_input_pwd, Toast.LENGTH_SHORT).show();
            } else if (confirmListener == null || confirmListener.onTextConfirm(text)) {
                confirmed = true;
                dismiss();
            }
        } else if (R.id.btnCancel == v.getId()) {
            if (cancelListener != null)
                cancelListener.onCancel();
            // Prevents onDismiss from calling onCancel a second time after the explicit call
            // above.
            confirmed = true;
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_text, container, false);
        input = (EditText) view.findViewById(R.id.inputEt);
        errorView = (TextView) view.findViewById(R.id.errorTip);
        final TextView title = (TextView) view.findViewById(R.id.dialogTitle);
        final TextView tip = (TextView) view.findViewById(R.id.tipTv);

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the error line again.
                if (getErrorView(TextInputDialogFragment.this) != null) {
                    TextInputDialogFragment.this.errorView.setVisibility(View.GONE);
                }
            }
        });

        Bundle args = getArguments();
        // A missing tip argument leaves the tip view with empty text.
        if (args != null) {
            String titleStr = args.getString(titleKey);
            String tipStr = args.getString(tipKey);
            title.setText(titleStr);
            tip.setText(tipStr);
        }

        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.btnOK).setOnClickListener(this);

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // A dismissal not triggered by OK or Cancel counts as a cancel.
        if (!confirmed && cancelListener != null)
            cancelListener.onCancel();
        super.onDismiss(dialog);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnTextConfirmListener {
        /**
         * Return true to accept the text and close the dialog, or false to keep it open.
         */
        boolean onTextConfirm(String text);
    }
}
