// Stand-in for appcompat's AlertController.AlertParams (not public) under the field names the callers use: the icon
// and the dismiss listener set on a ThemedDialogBuilder's params, which its create() hands on to the served builder.
package dialogs;

import android.content.DialogInterface;

public class DialogParams {
    /** The title icon's drawable id (AlertParams.mIconId); 0 leaves none. */
    public int iconId;
    /** AlertParams.mOnDismissListener. */
    public DialogInterface.OnDismissListener onDismissListener;
}
