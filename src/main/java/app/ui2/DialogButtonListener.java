/*
 * Handles a dialog button press, with the branch chosen by kind. Kind 0 opens the app's settings
 * screen and leaves the dialog showing. Kind 1 and every other value request all-files access and
 * then dismiss the dialog.
 */
package app.ui2;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils;
import app.core.FileUtil2;

/**
 * 弹窗按钮监听器
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FragmentActivity activity;

    public DialogButtonListener(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0 -> {
                FileUtil2.openAppSettings(activity);
            }
            case 1 -> {
                AppUtils.requestAllFilesAccess(activity);
                dialog.dismiss();
            }
            default -> {
                AppUtils.requestAllFilesAccess(this.activity);
                dialog.dismiss();
            }
        }
    }
}
