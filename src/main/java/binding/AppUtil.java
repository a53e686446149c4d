/*
 * Views of the SVG viewer screen, built in code like the Markdown viewer's
 * (app.callbacks.MarkdownViewerBinding): a vertical root with the app bar (holding the toolbar) on
 * top and the web view that shows the picture below it.
 */
package binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class AppUtil {
    public final Object root;
    public final Object appBar;
    public final Object toolbar;
    public final Object webView;

    public AppUtil(LinearLayout root, AppBarLayout appBar, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static AppUtil inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        AppBarLayout appBar = new AppBarLayout(context);
        Toolbar toolbar = new Toolbar(context);
        appBar.addView(toolbar, new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(appBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WebView webView = new WebView(context);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return new AppUtil(root, appBar, toolbar, webView);
    }
}
