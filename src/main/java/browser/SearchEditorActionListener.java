/*
 * Handles the Done key in the URL field. It hides the field, turns the typed text into a search or
 * page URL and loads it in the fragment's WebView, then updates the title and hides the keyboard.
 */
package browser;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import dramerex.g_2;

import cn.talbetor.common.AppUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import textutil.StringSearch;
import textutil.StringMatcher;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

	public final BrowserFragment f;

	public SearchEditorActionListener(BrowserFragment f) {
		this.f = f;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Any other editor action is consumed and ignored.
		if (actionId != EditorInfo.IME_ACTION_DONE) {
			int i = BrowserFragment.NO_OP;
			return true;
		}

		// The field is swapped back for the title before the empty check, so an empty Done still
		// closes the field but returns false.
		TextView titleView = f.titleView; if (titleView!=null) titleView.setVisibility(View.VISIBLE);
		View urlEditText = f.urlEditText; if (urlEditText!=null) urlEditText.setVisibility(View.GONE);

		if (v.getText() == null || v.getText().length() == 0) {
			return false;
		}

		String searchText = v.getText().toString();
		if (TextUtils.isEmpty(searchText)) {
			return false;
		}

		// 不包含英文句点 (.) 不会是网址
		if (!StringSearch.contains(searchText, ".", false)) {
			String rawSearch = "https://cn.bing.com/search?q=";
			String encoded;
			try {
				encoded = URLEncoder.encode(searchText, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// Every Java platform must support UTF-8, so this branch is not expected to run.
				throw sneakyThrow(e);
			}
			String newSearch = g_2.l(rawSearch, encoded);
			if (f.webView != null) f.webView.loadUrl(newSearch);
		} else {
			// 不包含http、https等
			if (!StringMatcher.startsWith(searchText, "http://", false)
					&& !StringMatcher.startsWith(searchText, "https://", false)) {
				if (f.webView != null) f.webView.loadUrl(searchText.contains("://") ? searchText : "http://" + searchText);
			} else {
				if (f.webView != null) f.webView.loadUrl(searchText);
			}
		}
		f.updateTitle(searchText);
		FragmentActivity activity = f.getActivity();
		if (activity != null) AppUtils2.hideKeyboard(activity, v);
		return true;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
