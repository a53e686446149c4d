// Stands in for androidx.webkit's internal cache of WebView provider adapters under the name the callers use; they only touch it before using the WebView message-listener feature.
package app.dispatch;

import java.util.WeakHashMap;

public final class WebViewAccess {
    public static final WeakHashMap providerCache = new WeakHashMap();

    private WebViewAccess() {
    }
}
