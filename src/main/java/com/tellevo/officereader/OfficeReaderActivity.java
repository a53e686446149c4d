/*
 * Previews an Office document inside a WebView, taking the document from the launching intent or,
 * failing that, from a document picker started with the supported MIME types. openDocument detects
 * the format, first from the content resolver's MIME type and then from the file extension. It
 * refuses WebViews whose major version is 1 to 97, then builds a new, locked-down WebView with a
 * JavaScript bridge and a PreviewWebViewClient that holds the document uri. Finally it loads the
 * bundled viewer page, passing the format and localized labels as query parameters. The container
 * shows at most one of webView or titleView, and both are released before each new document and in
 * onDestroy.
 */
package com.tellevo.officereader;

import dramerex.g_2;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.e1;

import assets.AssetLoader;

import androidx.viewbinding.ViewBindings;

import callbacks.AppUtil;

import com.tellevo.base.BaseActivity;
import com.tellevo.base.SdkVersions;
import com.google.android.material.appbar.AppBarLayout;

import common.ToastHelper;

import dialog.ResultCallback;

import formats.ErrorMessageBuilder;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import my.Binding;

import n90.n0_2;

import preview.BackClickListener;
import app.webreader.JsBridge;
import preview.PreviewContract;
import preview.PreviewWebViewClient;

import app.cache.scan.SwitchCallback;

import u0.l2_2;
import u0.n2_2;
import u0.o2_2;
import u0.s0_2;

/**
 * Shows a WebView preview of Office documents.
 */
public class OfficeReaderActivity extends BaseActivity implements PreviewContract
{
    /**
     * Captures only the digits after "Chrome/", so a user agent containing "Chrome/97.0" yields
     * the group "97".
     */
    public static final Pattern chromeVersionPattern = Pattern.compile("Chrome/(\\d+)");

    /**
     * Registered as a field initializer, so registration happens before onCreate, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(
            new e1(1),
            new ResultCallback(27, this)
    );
    
    /**
     * Set once in onCreate; every other method casts its view fields, so they must not run before
     * onCreate has finished.
     */
    public AppUtil binding;
    public WebView webView;
    public TextView titleView;
    /**
     * Stays null until a document with a recognised format is accepted; openDocument uses this to
     * decide whether an unsupported file should close the activity.
     */
    public Uri documentUri;
    /**
     * Stays 0 until a format is detected; 0 always means no format was matched.
     */
    public int formatType;

    @Nullable
    public static Uri getUriFromIntent(@Nullable Intent intent)
    {
        if (intent == null)
        {
            return null;
        }
        // The "path" extra wins only when it names an existing regular file; a blank path, a
        // directory or a missing file falls through to the intent data, which may itself be null.
        String path = intent.getStringExtra("path");
        if (path != null && !path.trim().isEmpty())
        {
            File file = new File(path);
            if (file.isFile())
            {
                return Uri.fromFile(file);
            }
        }
        return intent.getData();
    }

    /** A message of the preview page (JsBridge.onError), shown as the fallback message is. */
    public final void showMessage(String text)
    {
        showFallbackMessage(text);
    }

    public final void showFallbackMessage(@NonNull String text)
    {
        if (titleView != null)
        {
            ((FrameLayout) binding.containerLayout).removeView(titleView);
        }
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(15);
        int padding = getPaddingPx();
        textView.setPadding(padding, padding, padding, padding);
        ((FrameLayout) binding.containerLayout).addView(textView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        // Stored in titleView so releaseWebView can remove the message before the next document is
        // shown.
        titleView = textView;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_office_reader, null, false);
        // Look up each required view; missingId holds the first one not found
        AppUtil newBinding = null;
        // missingId is advanced before each lookup, so when the chain stops it holds the ID of the
        // first view that came back null.
        int missingId = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, missingId);
        if (appBarLayout != null)
        {
            missingId = R.id.office_reader_container;
            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
            if (containerLayout != null)
            {
                missingId = R.id.office_reader_loading;
                ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(root, missingId);
                if (loadingBar != null)
                {
                    missingId = R.id.office_reader_toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, missingId);
                    if (toolbar != null)
                    {
                        newBinding = new AppUtil();
                        newBinding.appBarLayout = appBarLayout;
                        newBinding.containerLayout = containerLayout;
                        newBinding.loadingBar = loadingBar;
                        newBinding.progressBar = loadingBar;
                        newBinding.toolbar = toolbar;
                    }
                }
            }
        }
        if (newBinding == null)
        {
            String resourceName = root.getResources().getResourceName(missingId);
            // Any null in the chain leaves newBinding null, so the activity fails fast with the
            // resource name instead of crashing later on a null view.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = newBinding;
        setContentView((LinearLayout) root);
        ((Toolbar) binding.toolbar).setNavigationIcon(R.drawable.ic_office_back);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new BackClickListener(this));
        ((Toolbar) binding.toolbar).setTitle(R.string.office_viewer);
        if (edgeToEdgeEnabled)
        {
            // Only when edge-to-edge is on: the app bar and container get separate SwitchCallback
            // variants, and the window controller class is picked by SDK level (o2_2 for 35 and
            // up, n2_2 for 30 to 34, l2_2 below) before c(false) is called on it.
            s0_2.c((AppBarLayout) binding.appBarLayout, new SwitchCallback(4));
            s0_2.c((FrameLayout) binding.containerLayout, new SwitchCallback(5));
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            n0_2 decorController = new n0_2(decorView);
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new o2_2(window, decorController)
                    : sdkInt >= 30 ? new n2_2(window, decorController) : new l2_2(window, decorController))
                    .c(false);
        }

        WebView.setWebContentsDebuggingEnabled(false);
        Uri uri = getUriFromIntent(getIntent());
        if (uri == null)
        {
            try
            {
                // Every int from g_2.A(3) is mapped to its MIME type, and the resulting array is
                // passed to the picker launcher.
                int[] formats = g_2.A(3);
                String[] mimeTypes = new String[formats.length];
                for (int index = 0; index < formats.length; index++)
                {
                    mimeTypes[index] = ErrorMessageBuilder.getMimeType(formats[index]);
                }
                pickerLauncher.launch(mimeTypes);
            }
            catch (ActivityNotFoundException e)
            {
                // No app can handle the picker, so the activity closes instead of staying empty.
                ToastHelper.show(this, R.string.office_reader_pick_unavailable);
                finish();
            }
            // openDocument is never called on this path; the method returns whether the picker
            // started or not.
            return;
        }
        openDocument(uri);
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent; an intent with no usable uri
        // leaves the current preview untouched.
        setIntent(intent);
        Uri uri = getUriFromIntent(intent);
        if (uri != null)
        {
            openDocument(uri);
        }
    }

    public final void releaseWebView()
    {
        if (webView != null)
        {
            ((FrameLayout)binding.containerLayout).removeView(webView);
            // The view is taken out of the container first, then loading is stopped, the page is
            // blanked and the bridge is removed before destroy; the field is cleared so a second
            // call is a no-op.
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.removeJavascriptInterface("OfficePreviewBridge");
            webView.destroy();
            webView = null;
        }
        if (titleView != null)
        {
            ((FrameLayout)binding.containerLayout).removeView(titleView);
            titleView = null;
        }
    }

    public final int getPaddingPx()
    {
        // 24 dp converted to pixels, for example 24 × 2.75 density = 66 px.
        return Math.round(24 * getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onDestroy()
    {
        // 释放 WebView
        releaseWebView();
        super.onDestroy();
    }

    @NonNull
    public final String getDisplayName(@NonNull Uri uri)
    {
        // Only content: uris are queried for a display name; the cursor is closed by
        // try-with-resources, and a blank name or a RuntimeException falls through to the path
        // segment.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()))
        {
            try (Cursor cursor = getContentResolver().query(
                    uri,
                    new String[]{OpenableColumns.DISPLAY_NAME},
                    null,
                    null,
                    null
            ))
            {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0))
                {
                    String displayName = cursor.getString(0);
                    if (displayName != null && !displayName.trim().isEmpty())
                    {
                        return displayName;
                    }
                }
            }
            catch (RuntimeException ignored)
            {
                // Fall back to the last path segment below.
            }
        }
        String pathName = uri.getLastPathSegment();
        // For a file uri ending in plan.xlsx this returns "plan.xlsx"; with no usable segment the
        // app's viewer title is used.
        return pathName != null && !pathName.isEmpty() ? pathName : getString(R.string.office_viewer);
    }

    public final void openDocument(@NonNull Uri uri)
    {
        // Detect the format from the MIME type, then from the file extension
        int type = 0;
        String mimeType = getContentResolver().getType(uri);
        if (mimeType != null)
        {
            String normalizedType = mimeType.trim().toLowerCase(Locale.ROOT);
            // Anything from the indexOf(59) position onward is cut off and trimmed, so a type
            // carrying trailing parameters still compares equal to the bare MIME string.
            int paramStart = normalizedType.indexOf(59);
            if (paramStart >= 0)
            {
                normalizedType = normalizedType.substring(0, paramStart).trim();
            }
            for (int format : g_2.A(3))
            {
                if (ErrorMessageBuilder.getMimeType(format).equals(normalizedType))
                {
                    type = format;
                    break;
                }
            }
        }
        // The extension fallback runs only when no MIME match was found.
        if (type == 0)
        {
            String displayName = getDisplayName(uri);
            if (displayName != null)
            {
                String lowerName = displayName.toLowerCase(Locale.ROOT);
                int dot = lowerName.lastIndexOf(46);
                // An extension is needed: "report.docx" gives "docx", while "report." or a name
                // with no separator is skipped and leaves type at 0.
                if (dot >= 0 && dot != lowerName.length() - 1)
                {
                    String extension = lowerName.substring(dot + 1);
                    for (int format : g_2.A(3))
                    {
                        // The lower-cased extension is compared with getFormatMimeType(format),
                        // the same value that is later sent to the page as the format parameter.
                        if (ErrorMessageBuilder.getFormatMimeType(format).equals(extension))
                        {
                            type = format;
                            break;
                        }
                    }
                }
            }
        }
        if (type == 0)
        {
            String message = getString(R.string.office_reader_unsupported_format);
            if (message != null)
            {
                // The message is posted to the UI thread through SdkVersions.
                runOnUiThread(new SdkVersions(0, this, message));
            }
            // The activity closes only when nothing has been opened yet; an unsupported file
            // arriving through onNewIntent keeps the current preview.
            if (documentUri == null)
            {
                finish();
            }
            return;
        }

        documentUri = uri;
        formatType = type;
        ((Toolbar) binding.toolbar).setTitle(getDisplayName(uri));
        PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
        // The WebView package version is preferred, and the default user agent is used when no
        // version name is available.
        String versionName = webViewPackage != null ? webViewPackage.versionName : null;
        if (versionName == null)
        {
            versionName = WebSettings.getDefaultUserAgent(this);
        }
        int majorVersion = 0;
        if (versionName != null)
        {
            Matcher matcher = chromeVersionPattern.matcher(versionName);
            if (matcher.find())
            {
                versionName = matcher.group(1);
            }

            // The text is cut at the first indexOf(46) hit; after a successful regex match the
            // digits alone remain, so the parse gets, for example, "97".
            int afterMajor = versionName.indexOf(46);
            String majorText = afterMajor >= 0 ? versionName.substring(0, afterMajor) : versionName;
            try
            {
                majorVersion = Integer.parseInt(majorText.trim());
            }
            catch (NumberFormatException ignored)
            {
                // An unparsable version leaves 0, which is treated as unknown and let through
                // rather than blocked.
                majorVersion = 0;
            }
        }
        Log.i("OfficeReaderActivity", "WebViewMajorVersion: " + majorVersion);
        // Majors 1 to 97 get a text message instead of a preview; releaseWebView runs first so the
        // old preview is not left on screen.
        if (majorVersion > 0 && majorVersion < 98)
        {
            releaseWebView();
            ((ProgressBar) binding.loadingBar).setVisibility(View.GONE);
            showFallbackMessage(getString(R.string.office_reader_webview_too_old));
            return;
        }

        // Create per-document WebView
        releaseWebView();
        ((ProgressBar) binding.loadingBar).setVisibility(View.VISIBLE);
        WebView newWebView = new WebView(this);
        WebSettings settings = newWebView.getSettings();
        // JavaScript must be on because the page reports back through the OfficePreviewBridge
        // interface added below.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(false);
        // The uri is never put in the page URL; it reaches the WebView client inside Binding,
        // while file and content URL access stay off.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        // Block local/content file access paths

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Disable automatic JavaScript window.open

        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // Disable multiple window support

        settings.setSupportMultipleWindows(false);
        // Disable zoom

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Keep preview text at a predictable size

        settings.setTextZoom(100);
        // Require a user gesture before media playback

        settings.setMediaPlaybackRequiresUserGesture(true);
        // Never use the HTTP cache

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Enable Safe Browsing
        settings.setSafeBrowsingEnabled(true);

        // Transparent background
        newWebView.setBackgroundColor(Color.TRANSPARENT);
        // Disable over-scroll effect
        newWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Register JS bridge for preview events
        newWebView.addJavascriptInterface(new JsBridge(this), "OfficePreviewBridge");
        AssetLoader assetLoader = new AssetLoader(this);
        // The client gets the asset loader, a Binding of this activity with the current uri, and
        // this activity as the PreviewContract.
        newWebView.setWebViewClient(new PreviewWebViewClient(assetLoader, new Binding(this, uri), this));
        // Index 0 places the WebView beneath any views already in the container.
        webView = newWebView;
        ((FrameLayout) binding.containerLayout).addView(newWebView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));

        // Pass format and labels to the JS side as query params
        int formatType = this.formatType;
        LocaleList locales = getResources().getConfiguration().getLocales();
        // The first configured locale wins, for example "de-DE"; the default locale is used only
        // when the list is empty.
        String languageTag = !locales.isEmpty() ? locales.get(0).toLanguageTag() : Locale.getDefault()
                .toLanguageTag();
        String previewLabel = getString(R.string.office_preview_aria_label);
        String previewFailed = getString(R.string.office_reader_preview_failed);
        String webviewIncapable = getString(R.string.office_reader_webview_incapable);
        // appendQueryParameter encodes each value, so localized labels with spaces or non-ASCII
        // text reach the page intact.
        Uri finalUri = Uri.parse("https://appassets.example/officeViewer/index.html").buildUpon()
                .appendQueryParameter("format", ErrorMessageBuilder.getFormatMimeType(formatType))
                .appendQueryParameter("lang", languageTag)
                .appendQueryParameter("label", previewLabel)
                .appendQueryParameter("previewFailed", previewFailed)
                .appendQueryParameter("webviewIncapable", webviewIncapable)
                .build();
        newWebView.loadUrl(finalUri.toString());
    }

}
