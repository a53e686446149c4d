package app.ui2;

import com.tellevo.base.LoaderBaseFragment;

/**
 * OK button of a delete confirmation in a media list: DialogButtonClickListener2 (kind 0 deletes
 * an audio item, any other kind a video).
 */
public final class DeleteConfirmListener extends DialogButtonClickListener2 {
    public DeleteConfirmListener(LoaderBaseFragment owner, int index, int kind) {
        super(owner, index, kind);
    }
}
