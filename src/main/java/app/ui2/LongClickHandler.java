/*
 * Handles long presses in one of two ways chosen by kind. For a folder it shows a dialog titled
 * with the formatted app data path, offering two actions that DialogCallback with kind 4 answers.
 * Otherwise it starts a drag for a gesture holder through its FileItemListener, at most once per
 * holder.
 */
package app.ui2;

import com.tellevo.file.R;

import android.view.View;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.vFISHv;

import gestures.GestureInfo;
import m8.AlertDialogBuilder;

/**
 * Long-click listener: kind 0 serves a FolderFragment, any other kind a GestureInfo.
 */
public final class LongClickHandler implements View.OnLongClickListener {

    public final int kind;
    public final Object payload;

    public LongClickHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View v) {
        int i = this.kind;
        Object obj = this.payload;
        boolean z = true;
        // The folder case always consumes the press by returning true once the dialog is shown.
        if (i == 0) {
            FolderFragment folder = (FolderFragment) obj;
            AlertDialogBuilder builder = new AlertDialogBuilder(v.getContext());
            vFISHv app = vFISHv.getInstance();
            builder.title = FileUtil.formatPath(app.androidDataPath);
            builder.setItems(
                    folder.getString(R.string.open),
                    folder.getString(R.string.open_android_with_shizuku)
            );
            builder.setOnItemClickListener(new DialogCallback(folder, 4));
            builder.show();
            return true;
        }
        GestureInfo holder = (GestureInfo) obj;
        // longClickHandled stores whether startDrag succeeded. A further long press on a holder
        // that already dragged returns true without dragging again, while a failed drag leaves the
        // flag false so the drag can be retried.
        if (!holder.longClickHandled) {
            FileItemListener listener = (FileItemListener) holder.callback;
            z = listener.startDrag(v, holder);
            holder.longClickHandled = z;
        }
        return z;
    }
}
