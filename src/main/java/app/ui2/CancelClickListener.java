/*
 * On click, calls the search dialog's submitSearch and then its z(false, false), and then hides
 * the soft keyboard for the clicked view. The keyboard step is skipped when the dialog no longer
 * has an activity.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils2;

public class CancelClickListener implements View.OnClickListener {
    public final SearchDialogFragment fragment;

    public CancelClickListener(SearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchDialogFragment dialog = fragment;
        dialog.submitSearch();
        dialog.z(false, false);
        FragmentActivity activity = dialog.getActivity();
        if (activity != null) {
            AppUtils2.hideKeyboard(activity, view);
        }
    }
}
