/*
 * The archive extract dialog (7-Zip) as its listeners reach it: it is
 * app.ui2.ZipExtractDialogFragment, plus the archive path (currentPath), whether the archive turned
 * out to need a password, and the password field that the show-password box and the archive
 * events act on.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui2.ZipExtractDialogFragment;

import com.tellevo.file.R;

public class OptionsFragment extends ZipExtractDialogFragment {
    /** The archive being extracted (the "filePath" argument). */
    public String currentPath;
    /** Set once an event for this archive reports it encrypted. */
    public boolean needPassword;
    /** The password field of the dialog. */
    public TextView extractView;
    /** The layout around the password field, shown and hidden with it. */
    public View passwordLayout;
    /** Set while the archive is being checked for encryption. */
    public boolean checking;
    /** The option chosen in the dialog's spinner, null until one is chosen. */
    public String selectedOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.currentPath = args.getString("filePath");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            this.extractView = (TextView) dialog.findViewById(R.id.password);
            if (this.extractView != null && this.extractView.getParent() instanceof View) {
                this.passwordLayout = (View) this.extractView.getParent();
            }
        }
    }

    /** Closes the dialog; allowStateLoss closes it even after the state was saved. */
    public void close(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
