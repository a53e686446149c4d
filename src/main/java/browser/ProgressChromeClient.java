/*
 * Reports WebView load progress and page titles to one of three owners chosen by kind: 0 for
 * BrowserFragment, 1 for HTMLViewerActivity, and any other value for Syntaxhighlighter. The owner
 * is cast on every callback, so kind and owner type must match or a ClassCastException is thrown.
 */
package browser;

import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tellevo.file.activity.HTMLViewerActivity;
import com.tellevo.file.activity.Syntaxhighlighter;

public class ProgressChromeClient extends WebChromeClient {
	public final int kind;
	public final Object owner;
	public ProgressChromeClient(int kind, Object owner){
		super();
		this.kind=kind;
		this.owner=owner;
	}
	@Override
	public final void onProgressChanged(WebView view, int progress) {
		switch (kind) {
			case 0: {
				BrowserFragment f = (BrowserFragment) owner;
				super.onProgressChanged(view, progress);
				if (f.progressBar != null) {
					f.progressBar.setProgress(progress);
					if (progress == f.progressBar.getMax()) {
						f.progressBar.setVisibility(View.GONE);
					} else {
						f.progressBar.setVisibility(View.VISIBLE);
					}
				}
				break;
			}
			case 1: {
				HTMLViewerActivity f = (HTMLViewerActivity) owner;
				// Window progress runs from 0 to 10000 while WebView reports 0 to 100, hence the
				// factor: 37 becomes 3700, and 100 fills the bar at 10000 and also triggers a
				// cookie sync.
				f.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, progress * 100);
				if (progress == 100) {
					CookieSyncManager.getInstance().sync();
				}
				break;
			}
			default: {
				Syntaxhighlighter f = (Syntaxhighlighter) owner;
				f.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, progress * 100);
				if (progress == 100) {
					CookieSyncManager.getInstance().sync();
				}
				break;
			}
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// Only kinds 1 and 2 set the activity title; kind 0 and any other value fall back to the
		// default handling.
		switch (kind) {
			case 1: {
				HTMLViewerActivity f = (HTMLViewerActivity) owner;
				f.setTitle(title);
				break;
			}
			case 2: {
				Syntaxhighlighter f = (Syntaxhighlighter) owner;
				f.setTitle(title);
				break;
			}
			default: {
				super.onReceivedTitle(view, title);
			}
		}
	}

	@Override
	public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		switch (kind) {
			case 0: {
				super.onShowCustomView(view, callback);
				Log.d("WebkitWebViewFragment", "onShowCustomView");
				break;
			}
			default: {
				super.onShowCustomView(view, callback);
			}
		}
	}
}
