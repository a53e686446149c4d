/*
 * Shares a fixed text through AppUtils.shareText when a view is clicked, using the activity of the
 * property dialog it was built with.
 */
package app.ui2;

import android.view.View;

import cn.talbetor.common.AppUtils;

public final class ShareClickListener2 implements View.OnClickListener {
    public final PropertyDialogFragment owner;
    public final String text;

    public ShareClickListener2(PropertyDialogFragment propertyDialogFragment, String str) {
        this.owner = propertyDialogFragment;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int requestCode = PropertyDialogFragment.REQUEST_CODE;
        // The activity is looked up at click time, not at construction.
        AppUtils.shareText(this.owner.getActivity(), this.text);
    }
}
