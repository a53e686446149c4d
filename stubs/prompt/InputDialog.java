/*
 * Stand-in for material-dialogs' MaterialDialog with an input field under the name the callers
 * use (not served): a dialog whose text field is editText.
 */
package prompt;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

public class InputDialog extends Dialog {
    public EditText editText;

    public InputDialog(Context context) {
        super(context);
    }
}
