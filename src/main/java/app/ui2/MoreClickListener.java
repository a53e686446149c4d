package app.ui2;

import android.view.View;

/**
 * "More" button of a single file's properties: shows the hash rows and hides the row with the
 * button.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final PropertyDialogFragment fragment;
    public final View moreRow;

    public MoreClickListener(PropertyDialogFragment fragment, View moreRow) {
        this.fragment = fragment;
        this.moreRow = moreRow;
    }

    @Override
    public final void onClick(View v) {
        PropertyDialogFragment fragment = this.fragment;
        if (fragment.md5Row != null) {
            fragment.md5Row.setVisibility(View.VISIBLE);
        }
        if (fragment.sha1Row != null) {
            fragment.sha1Row.setVisibility(View.VISIBLE);
        }
        this.moreRow.setVisibility(View.GONE);
    }
}
