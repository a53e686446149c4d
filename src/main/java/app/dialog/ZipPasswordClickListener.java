/*
 * Click handler for a password prompt. It passes the typed password and the FileOpHandler's values
 * to FileBrowserFragment2.navigateToZip, then marks the job finished and dismisses the dialog.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.o_2;
import androidx.fragment.app.FragmentActivity;

import app.holder.TypedHolder;
import app.core3.ResourceHolder;
import app.ui2.FileBrowserFragment2;
import app.ui2.FileOpHandler;

import com.tellevo.file.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ZipPasswordClickListener implements View.OnClickListener {
    public final TypedHolder input;
    public final FragmentActivity activity;
    public final FileOpHandler zipRequest;
    public final AtomicBoolean finished;
    public final o_2 dialog;

    public ZipPasswordClickListener(TypedHolder displayHolder, FragmentActivity calcHelper, FileOpHandler zipCalcData, AtomicBoolean zipJobState, o_2 alertDialog) {
        this.input = displayHolder;
        this.activity = calcHelper;
        this.zipRequest = zipCalcData;
        this.finished = zipJobState;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The edit field sits in input.second and must be a TextInputEditText.
        TextInputEditText inputEditText = (TextInputEditText) input.second;
        Editable inputText = inputEditText.getText();
        String pwd = inputText != null ? inputText.toString() : null;
        // An empty or null password shows a toast and returns, leaving the dialog open and
        // finished unset.
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(activity, R.string.zip_pls_input_pwd, Toast.LENGTH_SHORT).show();
            return;
        }
        FileOpHandler request = zipRequest;
        // resourceHolder.extra must hold the FileBrowserFragment2. pathValue, counter and extraRef
        // are passed, in that order, as the three string arguments.
        ResourceHolder resourceHolder = (ResourceHolder) request.ownerRef;
        String ownerPathValue = (String) request.pathValue;
        String sizeRef = (String) request.counter;
        String ownerRef = (String) request.extraRef;
        resourceHolder.getClass();
        if (pwd != null && pwd.length() > 0) {
            FileBrowserFragment2 fragment = (FileBrowserFragment2) resourceHolder.extra;
            fragment.navigateToZip(ownerPathValue, sizeRef, ownerRef, pwd);
            // finished is set only after navigateToZip returns.
            finished.set(true);
            dialog.dismiss();
        }
    }
}
