/*
 * Handles long presses in two ways chosen by kind. Kind 0 builds an m8.e_2 option dialog for a
 * CameraPermissionFragment from the formatted app data path and two option strings. Any other kind
 * forwards the press once to the ItemClickHandler held in a ClickHolder. The target's type must
 * match the kind, or the cast fails.
 */
package app.ui;

import android.view.View;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.vFISHv;

import widget.ClickHolder;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public ActionLongClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                CameraPermissionFragment cameraPermissionFragment = (CameraPermissionFragment) target;
                m8.e_2 listDialogBuilder = new m8.e_2(view.getContext());
                listDialogBuilder.b = FileUtil.formatPath(vFISHv.getInstance().androidDataPath);
                listDialogBuilder.h(cameraPermissionFragment.getString(R.string.open), cameraPermissionFragment.getString(R.string.open_android_with_shizuku));
                listDialogBuilder.i(new ShizukuOpenListener(cameraPermissionFragment, 4));
                listDialogBuilder.l();
                return true;
            }
            default: {
                final ClickHolder clickHolder = (ClickHolder) target;
                // The handled flag latches: once the handler returns true it is never called again
                // for this holder, and that same true keeps consuming later long presses.
                if (!clickHolder.handled) {
                    clickHolder.handled = ((ItemClickHandler) clickHolder.handler).handle(view, clickHolder);
                }
                return clickHolder.handled;
            }
        }
    }
}
