/*
 * Dialog button handler for FileDeleteDialog. Kind 0 only dismisses the dialog. Any other kind
 * first opens a second warning confirmation, if the fragment is still added, whose OK goes to a
 * DialogClickListener of kind 0, and then dismisses.
 */
package app.ui;

import android.content.DialogInterface;
import androidx.fragment.app.FragmentActivity;
import cn.talbetor.common.MessageUtils;
import com.tellevo.file.R;

public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {

    public final int i;
    public final FileDeleteDialog fragment;

    public DeleteConfirmClickListener(FileDeleteDialog fragment, int i) {
        this.i = i;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface i, int w) {
        switch (this.i) {
            case 0: {
                fragment.dismissWith(false, false);
                break;
            }
            default: {
                FileDeleteDialog fragment = this.fragment;
                // isAdded is checked so that getActivity and getString run only on an attached
                // fragment.
                if (fragment.isAdded()) {// Shows confirm dialog
                    FragmentActivity activity = fragment.getActivity();
                    // The message is the localized delete word followed by a question mark.
                    String message = fragment.getString(R.string.delete) + "?";
                    DialogClickListener listener = new DialogClickListener(0, fragment);
                    MessageUtils.showConfirm(activity,
                            R.string.warning, message, R.drawable.ic_delete_forever_red, R.string.ok, listener);
                }
                // Dismissal happens whether or not the confirmation was shown.
                fragment.dismissWith(false, false);
            }
        }
    }
}
