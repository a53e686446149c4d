// Stands in for androidx.webkit's internal cache of WebView provider adapters under the name the callers use; they touch it before using the
// WebView message-listener feature, and getProvider gives (and keeps) the provider adapter of a WebView, made by the served library.
package app.dispatch;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.WeakHashMap;

import webprovider.ProviderAdapter;

public final class WebViewAccess {
    public static final WeakHashMap providerCache = new WeakHashMap();

    private WebViewAccess() {
    }

    public static ProviderAdapter getProvider(WebView webView) {
        synchronized (providerCache) {
            ProviderAdapter adapter = (ProviderAdapter) providerCache.get(webView);
            if (adapter == null) {
                adapter = new ProviderAdapter(WebViewGlueCommunicator.getFactory().createWebView(webView));
                providerCache.put(webView, adapter);
            }
            return adapter;
        }
    }
}
