/*
 * A dialog fragment that asks for one line of text, with a title and tip passed in through its
 * arguments. OK forwards non-empty text to the TextInputListener, and Cancel calls the
 * CancelListener. The confirmed flag records that a button already reported the outcome, so
 * onDismiss calls the cancel listener only when the dialog goes away some other way. Both
 * listeners are optional and are assigned directly to the public fields.
 */
package app.ui;

import com.tellevo.file.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tellevo.base.BaseDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import watchers.IndexedTextWatcher;

public class InputTextDialog extends BaseDialogFragment implements View.OnClickListener {
    public TextInputListener callback;
    public CancelListener cancelCallback;
    public EditText inputField;
    public TextView errorView;
    /**
     * Starts false and is set by either button before the z call.
     */
    public boolean confirmed = false;

    /**
     * The strings are stored in the arguments bundle so onCreateView can read them back when the
     * view is built.
     */
    public static InputTextDialog newInstance(String title, String tip) {
        InputTextDialog dialog = new InputTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("tip", tip);
        dialog.setArguments(bundle);
        dialog.B(true);
        return dialog;
    }

    @Override
    public final Dialog A(Bundle bundle) {
        Dialog dialog = super.A(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, so no system title bar is shown and the layout's
        // own title view carries the title.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @Override
    public final void onRequestError(Request request, Bundle bundle, int i) {
    }

    @Override
    public final void onRequestFinished(Request request, Bundle bundle) {
    }

    @Override
    public void onClick(View view) {
        if (R.id.btnOK == view.getId()) {
            String pwd = this.inputField.getText().toString();
            // An empty entry only shows a toast: no listener runs and confirmed stays false.
            if (TextUtils.isEmpty(pwd)) {
                Toast.makeText(getActivity(), R.string.zip_pls_input_pwd, Toast.LENGTH_SHORT).show();
                return;
            }
            TextInputListener inputCallback = this.callback;
            if (inputCallback != null) {
                inputCallback.onTextEntered(pwd);
            }
            this.confirmed = true;
            this.z(false, false);
        } else if (R.id.btnCancel == view.getId()) {
            CancelListener cancelCallback = this.cancelCallback;
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }

            // Set here too, so the cancel listener is not called a second time from onDismiss.
            this.confirmed = true;
            this.z(false, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.dialog_input_text, container, false);
        this.inputField = (EditText) view.findViewById(R.id.inputEt);
        this.errorView = (TextView) view.findViewById(R.id.errorTip);
        TextView tvTitle = (TextView) view.findViewById(R.id.dialogTitle);
        TextView tvTip = (TextView) view.findViewById(R.id.tipTv);
        this.inputField.addTextChangedListener(new IndexedTextWatcher(7, this));
        Bundle args = this.getArguments();
        // Without arguments, the title and tip views keep the text from the layout.
        if (args != null) {
            String title = args.getString("title");
            String tip = args.getString("tip");
            tvTitle.setText(title);
            tvTip.setText(tip);
        }
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.btnOK).setOnClickListener(this);
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Reached when neither button set confirmed, so any other dismissal is reported to the
        // listener as a cancel.
        if (!confirmed) {
            CancelListener cancelCallback = this.cancelCallback;
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
        }

        super.onDismiss(dialogInterface);
    }
}
