/*
 * Handles a compound button's check change in one of two ways, chosen by the type given at
 * construction. The type also decides which class target, callback and extra are cast to. Type 0
 * keeps a delete dialog fragment's move-to-trash flag in step with the check box and rewrites the
 * title, icon and positive button label of the dialogs involved. Any other type turns a crop
 * view's fixed aspect ratio on or off and enables or disables two seek bars to match.
 */
package app.ui2;

import com.tellevo.file.R;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.edmodo.cropper.CropImageView;
import com.tellevo.file.ClickActionListener;
import com.tellevo.file.activity.CropperActivity;

/**
 * For type 0, target must be a DeleteFileDialogFragment, callback an o_2 and extra a
 * ClickActionListener. For other types they must be a CropImageView and two SeekBars. A wrong
 * pairing fails with ClassCastException at the first check change, not at construction.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;
    public final KeyEvent.Callback callback;
    public final Object extra;

    public CheckedChangeListener(Object target, KeyEvent.Callback callback, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean checked) {
        int type = this.type;
        Object extra = this.extra;
        KeyEvent.Callback callback = this.callback;
        Object target = this.target;
        switch (type) {
            case 0:
                // The callback dialog gets the new title and icon on every change. The fragment's
                // own dialog, handled below, gets the title and the button label.
                final androidx.appcompat.app.o_2 alertDialog = (androidx.appcompat.app.o_2) callback;
                DeleteFileDialogFragment instance;
                String s;
                int iconRes;
                instance = (DeleteFileDialogFragment) target;
                // The flag is stored before the title is built because the title reads it back
                // from the fragment rather than from checked.
                instance.moveToTrashChecked = checked;
                s = v.getContext().getResources().getString(R.string.move_to_trash);
                // Example: when checked, the title is the move_to_trash string followed by two
                // spaces and a question mark. When unchecked, delete_from_trash is used instead.
                String stringBuilder = new StringBuilder()
                        .append(instance.getString(instance.moveToTrashChecked ? R.string.move_to_trash : R.string.delete_from_trash))
                        .append("  ?").toString();
                alertDialog.setTitle(stringBuilder);
                if (instance.moveToTrashChecked) {
                    iconRes = R.drawable.baseline_delete_red_24;
                } else {
                    iconRes = R.drawable.ic_delete_forever_red;
                }
                alertDialog.g.d(iconRes);
                // The button label is move-to-trash when checked and plain delete otherwise. It is
                // applied only when the fragment's own dialog is an alert dialog (o_2).
                if (!checked) {
                    s = v.getContext().getResources().getString(R.string.delete);
                }
                if (instance.getDialog() instanceof androidx.appcompat.app.o_2) {
                    androidx.appcompat.app.o_2 shownDialog = (androidx.appcompat.app.o_2) instance.getDialog();
                    shownDialog.setTitle(stringBuilder);
                    // -1 is the value of DialogInterface.BUTTON_POSITIVE. The label is set on the
                    // view returned by e(-1), then passed again to g.c together with extra.
                    shownDialog.e(-1).setText(s);
                    shownDialog.g.c(-1, s, (ClickActionListener) extra);
                }
                return;
            default:
                CropImageView cropImageView = (CropImageView) target;
                View seekBarX = (SeekBar) callback;
                View seekBarY = (SeekBar) extra;
                int defaultZero = CropperActivity.DEFAULT_ZERO;
                cropImageView.setFixedAspectRatio(checked);
                // The seek bars can be moved only while setFixedAspectRatio(true) is in effect.
                if (checked) {
                    seekBarX.setEnabled(true);
                    seekBarY.setEnabled(true);
                } else {
                    seekBarX.setEnabled(false);
                    seekBarY.setEnabled(false);
                }
        }
    }
}
