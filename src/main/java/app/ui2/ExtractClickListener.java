/*
 * Starts extraction of an archive from the extract-all dialog. The click resolves a destination
 * folder, reads the chosen charset and the password, and refuses to go on for an encrypted archive
 * with no password. It then sends a request through the dialog: a raw Request(117) for ZIP files
 * and a FileRequests extract request otherwise. Most state is read from and written to the owning
 * ExtractAllDialog, including passwordOk and the loading indicator.
 */
package app.ui2;

import com.tellevo.file.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.c_2;
import androidx.fragment.app.FragmentActivity;

import app.util3.FileRequests;

import com.tellevo.base.ToastResRunnable;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.file.FileType;

public final class ExtractClickListener implements View.OnClickListener {
    public final Bundle arguments;
    public final RadioButton defaultRadio;
    public final ExtractAllDialog owner;
    public final RadioButton altRadio;
    public final RadioButton customRadio;
    public final EditText pathInput;
    public final Spinner charsetSpinner;

    public ExtractClickListener(Bundle bundle, RadioButton radioButton, ExtractAllDialog extractAllDialog, RadioButton radioButton2, RadioButton radioButton3, EditText editText, Spinner spinner) {
        this.arguments = bundle;
        this.defaultRadio = radioButton;
        this.owner = extractAllDialog;
        this.altRadio = radioButton2;
        this.customRadio = radioButton3;
        this.pathInput = editText;
        this.charsetSpinner = spinner;
    }

    @Override
    public final void onClick(View view) {
        String string2;
        boolean z = true;
        String str = null;
        Bundle bundle = this.arguments;
        ExtractAllDialog extractAllDialog = this.owner;
        // A destination passed in the dialog arguments wins over anything selected on screen.
        if (bundle != null) {
            string2 = bundle.getString("extractPath");
        } else {
            string2 = null;
        }
        // Without a preset path, take the one chosen by the radio buttons
        if (string2 == null) {
            if (this.defaultRadio.isChecked()) {
                string2 = extractAllDialog.destPath;
            } else if (this.altRadio.isChecked()) {
                string2 = extractAllDialog.extractDir;
            } else if (this.customRadio.isChecked()) {
                // An empty custom entry gives an empty string rather than null, so it skips the
                // fallback below.
                string2 = this.pathInput.getText().toString();
            }
        }
        // Fall back to the folder that holds the archive
        if (string2 == null) {
            String str2 = extractAllDialog.zipPath;
            if (str2 != null && str2.contains("/")) {
                String str3 = extractAllDialog.zipPath;
                if (str3 != null) {
                    // Example: zipPath "/sdcard/a/b.zip" becomes "/sdcard/a"; a zipPath without a
                    // slash leaves the destination null.
                    string2 = str3.substring(0, str3.lastIndexOf("/"));
                } else {
                    string2 = null;
                }
            }
        }
        // The spinner's selection is cast to String, so its items must be strings; a null
        // selection is passed on as is and then omitted from the ZIP request.
        String str4 = (String) this.charsetSpinner.getSelectedItem();
        CharSequence charSequence = null;
        EditText editText = extractAllDialog.passwordEdit;
        if (editText != null) {
            charSequence = editText.getText();
        }
        String sessionId = extractAllDialog.sessionId;
        String string4 = String.valueOf(charSequence);
        // An encrypted archive with an empty password shows a toast on the UI thread and returns
        // before passwordOk is set or any request is sent.
        if (extractAllDialog.encrypted) {
            if (TextUtils.isEmpty(string4)) {
                int zipPlsInputPwd = R.string.zip_pls_input_pwd;
                FragmentActivity activity = extractAllDialog.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new ToastResRunnable(activity, zipPlsInputPwd, 1));
                }
                return;
            }
        }
        // The password is forwarded only for encrypted archives; otherwise null is sent.
        boolean z2 = extractAllDialog.encrypted;
        if (z2) {
            str = string4;
        }
        extractAllDialog.passwordOk = true;
        FileType fileType = extractAllDialog.archiveInfo;
        // Both non-ZIP branches build the same extract request; 7z first also disables the OK
        // button and posts c_2 to the progress bar.
        if (fileType != FileType.ZIP) {
            if (fileType == FileType.SEVEN_Z) {
                z = true ^ z2;
                View view2 = extractAllDialog.okButton;
                if (view2 != null) {
                    view2.setEnabled(false);
                }
                ContentLoadingProgressBar contentLoadingProgressBar = extractAllDialog.progressBar;
                if (contentLoadingProgressBar != null) {
                    contentLoadingProgressBar.post(new c_2(contentLoadingProgressBar, 2));
                }
                extractAllDialog.sendRequest(FileRequests.zipExtractRequest(extractAllDialog.zipPath, string2, str4, str, sessionId));
            } else {
                z = true ^ z2;
                extractAllDialog.sendRequest(FileRequests.zipExtractRequest(extractAllDialog.zipPath, string2, str4, str, sessionId));
            }
        } else {
            // ZIP goes through a plain Request whose password and charset keys are added only when
            // they are non-null.
            String str5 = extractAllDialog.zipPath;
            Request request = new Request(117);
            request.putString("zipPath", str5);
            request.putString("extractPath", string2);
            if (str != null) {
                request.putString("password", str);
            }
            if (str4 != null) {
                request.putString("charset", str4);
            }
            extractAllDialog.sendRequest(request);
            z = true ^ z2;
        }
        // z ends up as the negation of encrypted, so setLoading(false, false) runs only for
        // unencrypted archives.
        if (z) {
            extractAllDialog.setLoading(false, false);
        }
    }
}
