/*
 * Reloads the current page of the fragment's WebView when tapped, provided the WebView exists.
 */
package browser;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {

	public final BrowserFragment f;

	public ReloadClickListener(BrowserFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(View v) {
		if (f.webView!=null) {
			f.webView.reload();
		}
	}
}
