// Stand-in for androidx.webkit's static WebView state (the weak map of WebViews that its compat layer keeps) under the
// name the feature flags use: instances is read before the WebView package is looked at, which loads the class.
package app.dispatch;

import java.util.WeakHashMap;

public final class WebViewState {
    public static final WeakHashMap instances = new WeakHashMap();

    private WebViewState() {
    }
}
