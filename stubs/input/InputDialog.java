// Stand-in for material-dialogs' MaterialDialog under the name these callers use (not served): the same dialog as the
// other InputDialog spellings, so it joins their chain at its deepest (dialog.InputDialog) and is each of them.
package input;

import android.content.Context;

public class InputDialog extends dialog.InputDialog {
    public InputDialog(Context context) {
        super(context);
    }
}
