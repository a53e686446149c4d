/*
 * Shows a local or content HTML page full-screen in a WebView whose settings allow JavaScript,
 * zoom without on-screen controls and a wide viewport. The page comes from the launching intent's
 * data Uri, or from its "path" extra when that names an existing file. Non-content paths with
 * multi-byte characters are read into a string with a detected charset and loaded as data; every
 * other source is loaded by URL. The page state is saved to the instance bundle and restored on
 * recreation, and cookie syncing runs only between onResume and onStop.
 */
package com.tellevo.file.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.EncodingDetector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import web.ChromeClient;

public class HTMLViewerActivity extends FragmentActivity {

    public WebView webView;

    /**
     * The html file location.
     */
    public File htmlFile;

    /**
     * The Encoding code.
     */
    public String encoding = "UTF-8";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before onResume and onStop call CookieSyncManager.getInstance(), which
        // throws if no instance was created.
        CookieSyncManager.createInstance(this);
        // Window features must be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_PROGRESS);

        // Create web view
        webView = new WebView(this);
        setContentView(webView);
        webView.setWebChromeClient(new ChromeClient(1,this));
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);

        // On recreation the WebView takes back the history saved in onSaveInstanceState, so the
        // intent is not read again.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            Uri uri;
            Intent intent = getIntent();
            uri = intent.getData();
            String filePath = intent.getStringExtra("path");
            // The extra replaces the data Uri only when it points to an existing regular file;
            // otherwise the intent's data Uri is kept.
            if(filePath!=null&&!filePath.isEmpty()){
                File file = new File(filePath);
                if(file.isFile()){
                    uri = Uri.fromFile(file);
                }
            }
            if (uri != null) {

                String parsedUri = uri.getPath();
                // Paths with multi-byte characters are read with the detected encoding and loaded as data
                if (!"content".equals(uri.getScheme()) && parsedUri.getBytes().length != parsedUri.length()) {

                    htmlFile = new File(parsedUri);
                    try (InputStream in = new FileInputStream(htmlFile)) {
                        // The detection stream is only used for guessing; the first candidate
                        // replaces the default UTF-8, and an empty result or an exception leaves
                        // the field unchanged.
                        String encoding[] = EncodingDetector.detect(in, null);
                        if (encoding.length > 0) {
                            this.encoding = encoding[0];
                        }

                        for (String encod : encoding) {
                            Log.v("Dolphin HTMLViewer", encod);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StringBuffer sb = new StringBuffer();
                    // The file is opened again because detection consumed the first stream; here
                    // "encoding" is the field, since the local array is out of scope. Lines are
                    // rejoined with "\n", so CRLF endings become LF and a trailing newline is
                    // always added.
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(
                                new FileInputStream(htmlFile), encoding))) {
                        String inputLine = "";
                        while ((inputLine = in.readLine()) != null) {
                            sb.append(inputLine);
                            sb.append("\n");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The text is already a Java string, so it is handed over as utf-8. Using the
                    // file Uri as base and history URL lets relative links and images resolve next
                    // to the file. If reading failed, the partial or empty text is still loaded.
                    webView.loadDataWithBaseURL(uri.toString(), sb.toString(), "text/html", "utf-8", uri.toString());
                } else {
                    Log.e("HTMLViewerActivity", "file://" + parsedUri);
                    webView.loadUrl("content".equals(uri.getScheme()) ? uri.toString() : "file://" + parsedUri);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CookieSyncManager.getInstance().startSync();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This writes the back/forward list that restoreState in onCreate reads.
        webView.saveState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        CookieSyncManager.getInstance().stopSync();
        webView.stopLoading();
    }
}
