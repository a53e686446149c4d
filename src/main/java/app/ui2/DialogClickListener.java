/*
 * Dialog button handler for HistoryDialogFragment whose behaviour depends on kind. Kind 0 only
 * calls z(false, false) on the owner. Any other kind first shows a delete confirmation alert,
 * handled by DialogClickListener2, and then calls z(false, false).
 */
package app.ui2;

import com.tellevo.file.R;

import android.content.DialogInterface;

import cn.talbetor.common.AppUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final HistoryDialogFragment owner;

    public DialogClickListener(HistoryDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                this.owner.z(false, false);
                return;
            default:
                {
                    HistoryDialogFragment fragment = this.owner;
                    // The alert needs the activity and string resources, so it is shown only while
                    // the fragment is attached; z still runs when it is not.
                    if (fragment.isAdded()) {
                        androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) fragment.getActivity();
                        String message = fragment.getString(R.string.delete) + "?";
                        DialogClickListener2 listener = new DialogClickListener2(0, fragment);
                        AppUtils.showAlertDialog(activity, R.string.warning, message, R.drawable.ic_delete_forever_red,
                                R.string.ok, listener);
                    }
                    fragment.z(false, false);
                    return;
                }
        }
    }
}
