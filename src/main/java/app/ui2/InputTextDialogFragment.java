/*
 * Dialog fragment that asks for one line of text, with title and tip strings passed in through its
 * arguments. Pressing OK with an empty field shows a toast and keeps the dialog open. Pressing OK
 * with text hands it to submitListener, and Cancel calls cancelListener; both then set submitted
 * and call z(false, false). The submitted flag lets onDismiss tell a button close from a back
 * press or outside tap, so it calls cancelListener only when no button ran first.
 */
package app.ui2;

import com.tellevo.file.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.TextChangeWatcher;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
public class InputTextDialogFragment extends RequestDialogFragment implements View.OnClickListener {
    public EditText inputField;
    public TextView errorView;

    public CancelListener cancelListener;
    public PathCallback submitListener;
    /**
     * Set before the dialog closes from either button, so onDismiss does not call cancelListener a
     * second time.
     */
    public boolean submitted = false;


    public static InputTextDialogFragment newInstance(String title, String tip) {
        InputTextDialogFragment fragment = new InputTextDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("tip", tip);
        fragment.setArguments(bundle);
        // Cancelable, so the dialog can also close without any button; onDismiss covers that path.
        fragment.setCancelable(true);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; the layout supplies its own title view instead.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    /**
     * Both request callbacks are empty, so request results never change this dialog.
     */
    @Override // com.tellevo.base.RequestDialogFragment
    public final void onRequestError(Request request, Bundle bundle, int i) {
    }

    @Override // com.tellevo.base.RequestDialogFragment
    public final void onRequestSuccess(Request request, Bundle bundle) {
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (R.id.btnOK == v.getId()) {
            String newPassword = this.inputField.getText().toString();
            // The toast shows the zip password prompt, and a null or empty value never reaches
            // submitListener.
            if (TextUtils.isEmpty(newPassword)) {
                Toast.makeText(getActivity(), R.string.zip_pls_input_pwd, Toast.LENGTH_SHORT).show();
                return;
            }
            // Both listeners are optional; with none set the dialog still closes.
            if (this.submitListener != null) {
                this.submitListener.onPathChosen(newPassword);
            }
            this.submitted = true;
            z(false, false);
            return;
        }

        if (R.id.btnCancel == v.getId()) {
            if (this.cancelListener != null) {
                this.cancelListener.onCancel();
            }
            this.submitted = true;
            z(false, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_input_text, container, false);

        this.inputField = (EditText) inflate.findViewById(R.id.inputEt);
        this.errorView = (TextView) inflate.findViewById(R.id.errorTip);
        TextView dialogTitle = (TextView) inflate.findViewById(R.id.dialogTitle);
        TextView tipTv = (TextView) inflate.findViewById(R.id.tipTv);

        // Add a TextWatcher to the EditText
        this.inputField.addTextChangedListener(new TextChangeWatcher(7, this));

        // Arguments exist only when the fragment is built through newInstance; otherwise the title
        // and tip views keep whatever the layout gives them.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("title");
            String tip = arguments.getString("tip");
            dialogTitle.setText(title);
            tipTv.setText(tip);
        }

        // Set click listeners for cancel and OK buttons
        inflate.findViewById(R.id.btnCancel).setOnClickListener(this);
        inflate.findViewById(R.id.btnOK).setOnClickListener(this);

        return inflate;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!this.submitted && this.cancelListener != null) {
            this.cancelListener.onCancel();
        }
        super.onDismiss(dialogInterface);
    }
}
