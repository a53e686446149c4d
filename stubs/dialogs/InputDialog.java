// Stands in for material-dialogs' MaterialDialog (not served) as the dialogs callers use it: the m8 dialog (k_2), which the e_2 builder
// builds as this one, so a dialog handed on as k_2 is this spelling too. Its members are the prompt stand-in's (prompt.InputDialog).
package dialogs;

import android.content.Context;

public class InputDialog extends m8.k_2 {
    public InputDialog(Context context) {
        super(context, null);
    }

    public InputDialog(Context context, m8.e_2 builder) {
        super(context, builder);
    }
}
