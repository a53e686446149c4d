/*
 * Cancel listener that either calls back into the editor activity or finishes a held activity,
 * chosen by kind. The owner must have the type that kind expects, or the cast in onCancel fails.
 */
package app.editor;

import android.content.DialogInterface;

import host.ActivityHolder;

/**
 * 对话框取消监听：kind 0 通知编辑器界面，其余 kind 结束所持有的 Activity。
 */
public final class CancelAction implements DialogInterface.OnCancelListener {

    public final int kind;
    public final Object owner;

    public CancelAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                ((BaseEditorActivity) this.owner).onDataReady();
                return;
            default:
                ((ActivityHolder) this.owner).activity.finish();
                return;
        }
    }
}
