/*
 * The views of the temporary FTP login dialog, kept in static fields while it is shown, so that
 * its button and error callbacks (DispatchCallback, ActionWrapper, TaskDispatcher) can read the
 * input: the anonymous check box, user name, password and address fields (under the two names
 * the callers use), the address layout that shows an empty-address error, the protocol radio
 * group and the connection error text. Whoever shows the dialog sets them; each is null before.
 */
package ftp;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TempFtpLoginDialogUtil {
    public static CompoundButton anonymousCheck;
    public static EditText userField;
    public static EditText userNameInput;
    public static EditText passwordField;
    public static EditText passwordInput;
    public static EditText addressField;
    public static EditText addressInput;
    public static TextInputLayout addressLayout;
    public static RadioGroup protocolGroup;
    public static TextView errorText;

    private TempFtpLoginDialogUtil() {
    }
}
