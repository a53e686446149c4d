/*
 * Stand-in for androidx.pdf's password dialog state (pdf is not served) under the name the callers
 * use: the dialog's root view and whether it is showing a wrong-password error.
 */
package pdfdialog;

import android.view.View;

public class TransferClient {
    public View rootView;
    public boolean showingError;
}
