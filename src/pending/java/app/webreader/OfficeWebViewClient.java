/*
 * Serves an in-app document viewer inside a WebView from the private host
 * appassets.docviewer.example. Paths under /officeViewer/ come from bundled assets,
 * /office-document/source streams the opened document from its content or file URI, and any other
 * path on that host gets a 404, while other hosts load normally. Links stay in the WebView for the
 * private host and open in outside apps for other web, geo, mailto, tel and sms links. Main-frame
 * errors and a crashed renderer hide the progress bar and show a failure message unless the
 * activity is closing.
 */
package app.webreader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import assets.AssetLoader;
import app.documents.DocumentSource;
import util.ToastUtils;

import com.tellevo.officereader.OfficeReaderActivity;
import com.tellevo.officereader.R;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class OfficeWebViewClient extends WebViewClient {
    public final AssetLoader assetSource;
    public final DocumentSource documentSource;
    public final OfficeReaderActivity activity;

    public OfficeWebViewClient(
            AssetLoader assetSource,
            DocumentSource documentSource,
            OfficeReaderActivity activity) {
        this.assetSource = assetSource;
        this.documentSource = documentSource;
        this.activity = activity;
    }

    @Override
    public void onReceivedError(
            WebView view,
            WebResourceRequest request,
            WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures are reported, so a failing image or script inside a loaded page
        // leaves the page as it is. A null or blank description falls back to the string resource.
        if (request.isForMainFrame()) {
            var description = error.getDescription();
            String detail = description == null ? "" : description.toString().trim();
            if (!activity.isClosing()) {
                ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
                activity.showWorkerFailure(!detail.isEmpty()
                        ? detail
                        : activity.getString(R.string.office_reader_page_failed));
            }
        }
    }

    @Override
    public boolean onRenderProcessGone(
            WebView view,
            RenderProcessGoneDetail detail) {
        if (!activity.isClosing()) {
            ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
            activity.showWorkerFailure(activity.getString(R.string.office_reader_renderer_stopped));
        }
        // Returning true tells Android the crash was handled, so the app process is not killed
        // along with the renderer.
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        var uri = request.getUrl();
        var scheme = uri.getScheme();
        // Returning null lets the WebView load the request itself, so only the private host is
        // served from here.
        if (scheme == null) return null;
        scheme = scheme.toLowerCase(Locale.ROOT);
        var isHttp = "https".equals(scheme) || "http".equals(scheme);
        // The scheme is compared case-insensitively but the authority exactly, so a host written
        // with a port or in different case is not intercepted.
        if (!isHttp || !"appassets.docviewer.example".equals(uri.getAuthority())) return null;
        var path = uri.getPath();
        WebResourceResponse response = null;
        if (path == null) {
            // A request to the private host that has no path gets a 404 instead of a network load.
            return notFoundResponse();
        }
        if (path.startsWith("/officeViewer/")) {
            // Example: /officeViewer/js/app.js becomes js/app.js, which opens
            // officeViewer/js/app.js and is served as text/javascript with UTF-8.
            // /officeViewer/../x is rejected and answered with 404.
            var relative = sanitizeAssetPath(path.substring("/officeViewer/".length()));
            if (relative != null) {
                InputStream input = null;
                try {
                    input = assetSource.context.getAssets()
                            .open("officeViewer/" + relative, AssetManager.ACCESS_STREAMING);
                } catch (IOException | SecurityException e) {
                    // missing or unreadable asset is answered with 404 below
                }
                if (input != null) {
                    var mimeType = mimeType(relative);
                    response = createResponse(
                            mimeType,
                            input,
                            mimeType.startsWith("text/") ? StandardCharsets.UTF_8.name() : null);
                }
            }
        } else if (path.startsWith("/office-document/")) {
            // No path cleaning is needed here because openDocument accepts only the exact name
            // "source".
            var relative = path.substring("/office-document/".length());
            var input = openDocument(relative);
            if (input != null) {
                response = createResponse("application/octet-stream", input, null);
            }
        }
        return response != null ? response : notFoundResponse();
    }

    /**
     * Strips leading slashes and rejects paths with backslashes, NUL characters or
     * empty, "." and ".." segments so lookups stay inside officeViewer/.
     */
    private static String sanitizeAssetPath(String relative) {
        if (relative == null) return null;
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        if (relative.isEmpty() || relative.indexOf('\\') >= 0 || relative.indexOf('\0') >= 0) return null;
        // Splitting with limit -1 keeps trailing empty segments, so "css/" and "a//b" are rejected
        // as well as "../x".
        for (String segment : relative.split("/", -1)) {
            if (segment.isEmpty() || ".".equals(segment) || "..".equals(segment)) return null;
        }
        return relative;
    }

    private InputStream openDocument(String relative) {
        // The scheme check here is exact, so only lowercase "content" and "file" URIs open. Any
        // other scheme, a file URI without a path, or a failure to open returns null, and the
        // request then gets a 404.
        if (!"source".equals(relative)) return null;
        Uri uri = (Uri) documentSource.uri;
        String scheme = uri.getScheme();
        try {
            if ("content".equals(scheme)) {
                return ((Context) documentSource.context).getContentResolver().openInputStream(uri);
            } else if ("file".equals(scheme)) {
                String filePath = uri.getPath();
                return filePath != null ? new FileInputStream(filePath) : null;
            }
            return null;
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The 404 has an empty body and carries the same SecurityHeaders.HEADERS map as successful
     * responses.
     */
    private static WebResourceResponse notFoundResponse() {
        return new WebResourceResponse(
                "text/plain",
                StandardCharsets.UTF_8.name(),
                404,
                "Not Found",
                SecurityHeaders.HEADERS,
                new ByteArrayInputStream(new byte[0]));
    }

    private static WebResourceResponse createResponse(
            String mimeType,
            InputStream input,
            String encoding) {
        var headers = SecurityHeaders.HEADERS;
        return new WebResourceResponse(mimeType, encoding, 200, "OK", headers, input);
    }

    private static String mimeType(String path) {
        int dot = path.lastIndexOf('.');
        // Only the text after the last dot counts, lowercased. "lib/core.WASM" gives
        // application/wasm, while "name", "name." and "data.tar.gz" give application/octet-stream.
        if (dot < 0 || dot == path.length() - 1) return "application/octet-stream";
        var extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        return switch (extension) {
            case "html", "htm" -> "text/html";
            case "css" -> "text/css";
            case "js", "mjs" -> "text/javascript";
            case "json" -> "application/json";
            case "wasm" -> "application/wasm";
            case "txt", "md" -> "text/plain";
            default -> "application/octet-stream";
        };
    }

    @Override
    public boolean shouldOverrideUrlLoading(
            WebView view,
            WebResourceRequest request) {
        var uri = request.getUrl();
        var scheme = uri.getScheme();
        // Returning false lets the WebView follow the link, and true means it was handled here.
        // Links with no scheme, or with a scheme not listed below, stay in the WebView.
        if (scheme == null) return false;
        scheme = scheme.toLowerCase(Locale.ROOT);
        if ("https".equals(scheme) || "http".equals(scheme)) {
            var host = uri.getAuthority();
            if ("appassets.docviewer.example".equals(host)) return false;
            return openExternalUri(uri);
        }
        return switch (scheme) {
            case "geo", "mailto", "tel", "sms" -> openExternalUri(uri);
            default -> false;
        };
    }

    private boolean openExternalUri(Uri uri) {
        if (!activity.isClosing()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // CATEGORY_BROWSABLE limits the match to activities that accept links opened from a
            // browser.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(activity, R.string.office_reader_pick_unavailable);
            }
        }
        // Returns true even when the activity is closing or no app can open the link, so the
        // WebView never navigates to an outside link itself.
        return true;
    }
}
