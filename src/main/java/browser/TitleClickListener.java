/*
 * Swaps the title for the URL field when the title is tapped, then focuses the field and opens the
 * keyboard so an address can be typed. SearchEditorActionListener reverses the swap.
 */
package browser;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils2;

public final class TitleClickListener implements View.OnClickListener {

	public final BrowserFragment f;

	public TitleClickListener(BrowserFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(View v) {
		TextView titleView = f.titleView; if (titleView!=null) titleView.setVisibility(View.GONE);
		View urlEditText = f.urlEditText; if (urlEditText!=null) urlEditText.setVisibility(View.VISIBLE);
		View layoutTarget = f.urlEditText; if (layoutTarget!=null) layoutTarget.requestLayout();
		View focusTarget = f.urlEditText; if (focusTarget!=null) focusTarget.requestFocus();
		FragmentActivity activity = f.getActivity();
		// Skipped when the fragment has no activity.
		if (activity != null) AppUtils2.showKeyboard(activity, f.urlEditText);
	}
}
