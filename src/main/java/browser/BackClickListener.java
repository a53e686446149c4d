/*
 * Moves the fragment's WebView one page back when tapped, and does nothing if the WebView is
 * missing or has no earlier page.
 */
package browser;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

	public final BrowserFragment f;

	public BackClickListener(BrowserFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(View v) {
		if (f.webView!=null && f.webView.canGoBack()) {
			f.webView.goBack();
		}
	}
}
