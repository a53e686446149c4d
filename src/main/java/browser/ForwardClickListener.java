/*
 * Moves the fragment's WebView one page forward when tapped, and does nothing if the WebView is
 * missing or cannot go forward.
 */
package browser;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {

	public final BrowserFragment f;

	public ForwardClickListener(BrowserFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(View v) {
		if (f.webView!=null && f.webView.canGoForward()) {
			f.webView.goForward();
		}
	}
}
