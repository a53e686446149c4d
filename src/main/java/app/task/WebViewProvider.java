/*
 * Wraps a WebView in a q_2 built from o_2.a.createWebView. When m_2.k.b() is false, every call
 * creates a fresh wrapper; otherwise each view keeps getting the same cached wrapper.
 */
package app.task;

import android.net.Uri;
import android.webkit.WebView;

import b7.m_2;
import b7.o_2;
import b7.q_2;

import java.util.WeakHashMap;

public abstract class WebViewProvider {
    static {
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Weak keys let an entry drop once its WebView is no longer strongly reachable.
     */
    public static final WeakHashMap webViewCache = new WeakHashMap<>();

    public static q_2 wrapWebView(WebView view) {
        if (!m_2.k.b()) {
            return new q_2(o_2.a.createWebView(view));
        }
        WeakHashMap weakHashMap = webViewCache;
        q_2 wrapper = (q_2) weakHashMap.get(view);
        if (wrapper == null) {
            wrapper = new q_2(o_2.a.createWebView(view));
            weakHashMap.put(view, wrapper);
        }
        return wrapper;
    }
}
