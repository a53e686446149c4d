/*
 * Hands out wrappers around WebView instances. When the CACHED_WRAPPERS feature is supported, each
 * WebView gets one wrapper kept in a weak-keyed map; otherwise every call builds a new wrapper
 * from the glue factory.
 */
package app.dispatch;

import android.net.Uri;
import android.webkit.WebView;

import feature.flags.WebFeature;
import feature.flags.WebViewGlue;
import feature.flags.WebViewWrapper;

import java.util.WeakHashMap;

public abstract class WebViewWrappers {
    public static final WeakHashMap wrappers;

    static {
        Uri.parse("*");
        Uri.parse("");
        wrappers = new WeakHashMap();
    }

    public static WebViewWrapper createWebViewWrapper(WebView webView) {
        if (WebFeature.CACHED_WRAPPERS.isSupported()) {
            WeakHashMap weakHashMap = wrappers;
            WebViewWrapper wrapper = (WebViewWrapper) weakHashMap.get(webView);
            // On a cache miss the wrapper is built once and stored, so repeated calls with the
            // same WebView return that same wrapper.
            if (wrapper == null) {
                wrapper = new WebViewWrapper(WebViewGlue.factory.createWebView(webView));
                weakHashMap.put(webView, wrapper);
            }
            return wrapper;
        }
        return new WebViewWrapper(WebViewGlue.factory.createWebView(webView));
    }
}
