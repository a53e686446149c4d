/*
 * Cancel listener with an empty body, so cancelling the dialog triggers no action here.
 */
package app.ui3;

import android.content.DialogInterface;

public final class ViewOrSendCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
