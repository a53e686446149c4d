/*
 * The FTP connect dialog's views: Whale stores them here when it builds the dialog, and the
 * dialog's listeners (protocol, server text, anonymous check) read them.
 */
package helpers;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class FtpDialogViews {
    public static RadioGroup rgProtocol;
    public static TextInputLayout pathInputLayout;
    public static EditText etServer;
    public static CheckBox cbAnonymous;
    public static EditText etUsername;
    public static EditText etPassword;
    public static TextView tvMessage;

    private FtpDialogViews() {
    }
}
