/*
 * The office preview WebView's client: pages under https://appassets.example/ are served from the
 * app's bundled assets (officeViewer/index.html and what it loads) through androidx.webkit's asset
 * loader, reading through the asset loader's context. It keeps the binding of the activity and the
 * document uri, and the screen (contract) it serves.
 */
package preview;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

import assets.AssetLoader;

import my.Binding;

public final class PreviewWebViewClient extends WebViewClient {
    public final AssetLoader assetLoader;
    public final Binding binding;
    public final PreviewContract contract;
    private final WebViewAssetLoader loader;

    public PreviewWebViewClient(AssetLoader assetLoader, Binding binding, PreviewContract contract) {
        this.assetLoader = assetLoader;
        this.binding = binding;
        this.contract = contract;
        this.loader = new WebViewAssetLoader.Builder()
                .setDomain("appassets.example")
                .addPathHandler("/", new WebViewAssetLoader.AssetsPathHandler(assetLoader.context))
                .build();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        return loader.shouldInterceptRequest(url);
    }
}
