/*
 * Hosts a WebView browser screen. onCreate reads an optional start URL and title from the
 * arguments. onCreateView builds the view, loads that URL and attaches the listener classes of
 * this package, which reach back into the public view fields here. The title text swaps with a URL
 * field: TitleClickListener shows the field, SearchEditorActionListener hides it again and loads
 * what was typed, and updateTitle keeps the on-screen title and the host toolbar in step.
 */
package browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.base.Checkable;
import com.tellevo.base.TrackedFragment;
import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;
import com.google.android.gms.internal.consent_sdk.s_2;

import java.util.HashMap;
import app.ui2.NoOpClickListener;

public final class BrowserFragment extends TrackedFragment implements Checkable {

	public WebView webView;
	public ProgressBar progressBar;

	public ImageView webBackView;
	public ImageView webForwardView;
	public ImageView webRefreshView;

	public TextView titleView;
	public EditText urlEditText;

	/**
	 * Current page title; null until a "title" argument or updateTitle sets it.
	 */
	public String title;

	/**
	 * Default start page, replaced by a "url" argument in onCreate; onCreateView loads whatever
	 * value it holds at that point.
	 */
	public String homeUrl = "https://www.bing.com/";

	// Search engine names mapped to their query URL prefixes
	static {
		HashMap<String, String> engines = new HashMap<>();
		engines.put("Bing", "https://www.bing.com/search?q=");
		engines.put("Google", "https://www.google.com/search?q=");
		engines.put("搜狗", "https://www.sogou.com/web?ie=UTF-8&query=");
		engines.put("百度", "https://www.baidu.com/s?ie=UTF-8&wd=");
		engines.put("360", "https://www.so.com/s?ie=UTF-8&q=");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		String str;
		// Missing arguments or missing keys keep the defaults, e.g. a bundle holding only "title"
		// still opens the default home page.
		if (args != null) {
			str = args.getString("url");
			if (str != null) {
				homeUrl = str;
			}
			str = args.getString("title");
			if (str != null) {
				this.title = str;
			}
		}
	}
	/**
	 * Uses up one back step inside the web history: returns true after going back, and false
	 * without navigating when the WebView is absent or already on its first page.
	 */
	@Override
	public final boolean isAvailable() {
		if (webView!=null && webView.canGoBack()) {
			if (webView!=null) webView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		View view = layoutInflater
				.inflate(R.layout.layout_webview, null);

		// 查找WebView和ProgressBar
		webView = view.findViewById(R.id.webkit_webview);
		progressBar = view.findViewById(R.id.webviewProgressBar);

		if (webView!=null) {
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setSupportZoom(true);

			// Kind 0 makes ProgressChromeClient drive progressBar from the page-load progress.
			webView.setWebChromeClient(new ProgressChromeClient(0, this));
			webView.setWebViewClient(new WebViewClient());
			webView.setWebViewClient(new s_2(3, this));

			webView.loadUrl(homeUrl);
		}

		ImageView backView = view.findViewById(R.id.back_iv);
		if (backView!=null) backView.setOnClickListener(new NoOpClickListener());
		titleView=view.findViewById(R.id.title_name);
		urlEditText=view.findViewById(R.id.etUrl);
		// Pushes any argument title into the views; it runs after titleView is looked up, so the
		// text reaches the screen as well as the toolbar.
		updateTitle(title);
		View focusTarget = urlEditText; if (focusTarget!=null) focusTarget.setOnFocusChangeListener(new com.google.android.material.search.g_2(3,this));

		TextView editorTarget=urlEditText; if (editorTarget!=null) editorTarget.setOnEditorActionListener(new SearchEditorActionListener(this));
		View titleRl =view.findViewById(R.id.title_rl);
		View titleTarget = titleView; if (titleTarget!=null) titleTarget.setOnClickListener(new TitleClickListener(this));

		webBackView = view.findViewById(R.id.web_back_iv);
		webForwardView = view.findViewById(R.id.web_forward_iv);
		webRefreshView = view.findViewById(R.id.web_refresh_iv);

		View backTarget = webBackView; if (backTarget!=null) backTarget.setOnClickListener(new BackClickListener(this));
		View forwardTarget = webForwardView; if (forwardTarget!=null) forwardTarget.setOnClickListener(new ForwardClickListener(this));
		View refreshTarget = webRefreshView; if (refreshTarget!=null) refreshTarget.setOnClickListener(new ReloadClickListener(this));

		return view;
	}

	/**
	 * Stores the title and shows it in titleView, and copies it to the toolbar only when the host
	 * activity is a FragmentContainerActivity; a null title is passed on unchanged.
	 */
	public final void updateTitle(String title) {
		this.title = title;
		TextView titleTarget = titleView; if (titleTarget!=null) titleTarget.setText(title);

		FragmentActivity activity = getActivity();
		if (activity instanceof FragmentContainerActivity) {
			String title2 = this.title;
			FragmentContainerActivity activity2 = (FragmentContainerActivity) activity;
			Toolbar toolbar = activity2.toolbar; if (toolbar!=null) toolbar.setTitle(title2);
		}
	}

	public static final int NO_OP = 0;
}
