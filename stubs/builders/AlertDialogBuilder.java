/*
 * Stands in for appcompat's AlertDialog.Builder under the name the callers use: it is the same
 * builder as alert.AlertDialogBuilder, with the dialog values also reachable as alertParams.
 */
package builders;

import android.content.Context;

import androidx.appcompat.app.j_2;

public class AlertDialogBuilder extends alert.AlertDialogBuilder {
    /** The dialog values, the same object as params. */
    public final j_2 alertParams;

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        this.alertParams = params;
    }
}
