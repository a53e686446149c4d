/*
 * On the extract dialog's confirm button, works out the target folder, builds request 150 with the
 * archive path, that folder and, when the owner shows a password field, the typed password, then
 * passes it to the owner's sendRequest and closes the dialog.
 */
package app.ui2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import com.tellevo.datadroid.requestmanager.Request;

public final class ExtractClickListener2 implements DialogInterface.OnClickListener {
    public final ZipExtractDialogFragment owner;

    public final Bundle args;

    public final RadioButton defaultPathRadio;

    public final RadioButton customPathRadio;

    public final RadioButton inputPathRadio;

    public final EditText pathEdit;

    public final String rarPath;

    public final EditText passwordEdit;

    public ExtractClickListener2(final ZipExtractDialogFragment owner, final Bundle args, final RadioButton defaultPathRadio, final RadioButton customPathRadio, final RadioButton inputPathRadio, final EditText pathEdit, final String rarPath, final EditText passwordEdit) {
        this.owner = owner;
        this.args = args;
        this.defaultPathRadio = defaultPathRadio;
        this.customPathRadio = customPathRadio;
        this.inputPathRadio = inputPathRadio;
        this.pathEdit = pathEdit;
        this.rarPath = rarPath;
        this.passwordEdit = passwordEdit;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // The folder is chosen by precedence: an "extractPath" argument first, then the checked
        // radio button, then the archive's own folder.
        String extractPath = null;
        if (args != null) {
            extractPath = args.getString("extractPath");
        }
        final ZipExtractDialogFragment owner = this.owner;
        if (extractPath == null) {
            // Radios are tested in the order default, custom, input; the first checked one wins,
            // and with none checked the path stays null.
            if (defaultPathRadio.isChecked()) {
                extractPath = owner.defaultPath;
            } else if (customPathRadio.isChecked()) {
                extractPath = owner.extractPath;
            } else if (inputPathRadio.isChecked()) {
                // An empty input field yields "" rather than null, so the archive-folder fallback
                // below does not apply to it.
                extractPath = pathEdit.getText().toString();
            }
        }

        // Falls back to the folder holding the archive, e.g. "/sdcard/a/b.rar" gives "/sdcard/a";
        // without a slash in rarPath, extractPath stays null and goes into the request as null.
        if (extractPath == null && rarPath != null && rarPath.contains("/")) {
            extractPath = rarPath.substring(0, rarPath.lastIndexOf("/"));
        }
        Request request;
        // Both branches use request code 150; only the password key depends on owner.showPassword.
        if (owner.showPassword) {
            final String string = passwordEdit.getText().toString();
            request = new Request(150);
            request.putString("rarPath", rarPath);
            request.putString("extractPath", extractPath);
            request.putString("password", string);
        } else {
            request = new Request(150);
            request.putString("rarPath", rarPath);
            request.putString("extractPath", extractPath);
        }
        owner.sendRequest(request);
        dialogInterface.dismiss();
    }
}
