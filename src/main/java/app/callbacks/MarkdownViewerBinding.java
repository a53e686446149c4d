/*
 * Views of the Markdown viewer screen, built in code: a vertical root with the app bar (holding the
 * toolbar) on top and the web view that shows the rendered text below it.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class MarkdownViewerBinding {
    public final Object root;
    public final Object appBar;
    public final Object toolbar;
    public final Object webView;

    public MarkdownViewerBinding(LinearLayout root, AppBarLayout appBar, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static MarkdownViewerBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        AppBarLayout appBar = new AppBarLayout(context);
        Toolbar toolbar = new Toolbar(context);
        appBar.addView(toolbar, new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(appBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WebView webView = new WebView(context);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return new MarkdownViewerBinding(root, appBar, toolbar, webView);
    }
}
