/*
 * Click handler that ignores clicks; onClick only reads a constant.
 */
package browser;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		int i = BrowserFragment.NO_OP;
	}
}
