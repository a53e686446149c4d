/*
 * Shows one text file from the launching Intent's URI as a syntax-highlighted page in a
 * full-screen WebView. onCreate guesses the file's charset, reads it line by line, maps its
 * extension to a brush alias and builds one HTML string whose scripts and styles load from the
 * app's bundled SyntaxHighlighter assets. onSaveInstanceState and the restore branch in onCreate
 * let a recreated activity reuse the WebView state instead of building the page again. onResume
 * and onStop start and stop cookie syncing; onDestroy tears the WebView down.
 */
package com.tellevo.file.activity;

import compat.ByteWiper;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.BrushTable;
import cn.talbetor.common.EncodingDetector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import ud.ChromeClient;

public class Syntaxhighlighter extends FragmentActivity {
    public File file;
    /**
     * Starts as UTF-8 and is replaced by the detector's first candidate only when detection
     * returns at least one.
     */
    public String encoding = "UTF-8";
    public WebView webView;
    public WebSettings webSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume and onStop call CookieSyncManager.getInstance(), which needs this
        // createInstance call to have run first.
        CookieSyncManager.createInstance(this);
        // Window features must be requested before setContentView adds any content, so this call
        // has to stay above it.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        webView = new WebView(this);
        setContentView(webView);
        webView.setWebChromeClient(new ChromeClient(2, this));
        webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // JavaScript must stay on, because the highlighting is done in the page by
        // SyntaxHighlighter.all().
        webSettings.setJavaScriptEnabled(true);

        // A saved bundle means the page is restored from WebView state and the file is not read
        // again.
        if (savedInstanceState != null)
            webView.restoreState(savedInstanceState);
        else {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String path = uri.getPath();
                int byteLen = path.getBytes().length;
                file = new File(path);
                FileInputStream detectIn = null;
                try {
                    // Detection reads from its own stream, so the read below opens a second, fresh
                    // stream. Any failure here leaves the encoding at UTF-8.
                    detectIn = new FileInputStream(file);
                    String encodings[] = EncodingDetector.detect(
                            detectIn, null);
                    if (encodings.length > 0)
                        encoding = encodings[0];
                    for (String enc : encodings) {
                        Log.v("Syntaxhighlighter", enc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(detectIn);
                }
                StringBuffer sb = new StringBuffer();
                FileInputStream readIn = null;
                try {
                    readIn = new FileInputStream(file);
                    BufferedReader br = new BufferedReader(new InputStreamReader(
                            readIn, encoding));
                    String temp;
                    // readLine drops each line terminator, and the loop then appends "\n". For
                    // example, "a\r\nb" becomes "a\nb\n", even when the file has no final newline.
                    while ((temp = br.readLine()) != null) {
                        sb.append(temp);
                        sb.append("\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(readIn);
                }
                // Map the file extension to a SyntaxHighlighter brush alias
                String name = ByteWiper.getExtension(file).toLowerCase();
                if (name == null || name.length() < 1 || name.equals("txt"))
                    name = "plain";
                else if (name.equals("htm") || name.equals("html")
                        || name.equals("xhtml") || name.equals("xslt"))
                    name = "xml";
                else if (name.equals("c#"))
                    name = "csharp";
                else if (name.equals("c") || name.equals("h"))
                    name = "cpp";
                String fullName = file.getPath();
                String content = sb.toString();
                // The title is HTML-encoded so that characters such as < or & in the path cannot
                // break the head markup.
                String brushTag = String
                        .format("<!DOCTYPE HTML><html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" /><title>%s</title><script type=\"text/javascript\" src=\"scripts/shCore.js\"></script>",
                                TextUtils.htmlEncode(fullName));
                String brushTable[] = BrushTable.brushNames;

                StringBuilder builder = new StringBuilder();
                builder.append(brushTag);
                // The AppleScript and Sass brushes are always added, whatever alias was chosen.
                builder.append(String
                        .format("<script type=\"text/javascript\" src=\"scripts/%s\"></script>",
                                "shBrushAppleScript.js"))
                        .append(String.format(
                                "<script type=\"text/javascript\" src=\"scripts/%s\"></script>",
                                "shBrushSass.js"));

                String filenName = (String) BrushTable.brushFiles.get(name);
                if (filenName != null)
                    builder.append(String
                            .format("<script type=\"text/javascript\" src=\"scripts/%s.js\"></script>",
                                    filenName));
                else {
                    // No brush known for this alias: load the first 23 brush scripts
                    StringBuffer b = new StringBuffer();
                    // Requires BrushTable.brushNames to hold at least 23 entries; a shorter array
                    // throws ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < 23; i++) {
                        b.append("<script type=\"text/javascript\" src=\"scripts/"
                                + brushTable[i] + ".js\"></script>");
                    }
                    builder.append(b.toString());
                }
                // SyntaxHighlighter.all() comes after every brush script tag, so the brushes are
                // loaded before it runs.
                builder.append(
                        "<link type=\"text/css\" rel=\"stylesheet\" href=\"styles/shCoreDefault.css\"/>")
                        .append("<script type=\"text/javascript\">")
                        .append("SyntaxHighlighter.all();").append("</script>")
                        .append("</head>");
                builder.append("<body>");

                builder.append(String.format(
                        "<pre class=\"brush: %s;\">", TextUtils.htmlEncode(name)));
                if (content != null) {
                    // &, < and > are replaced, so tags and entities in the file show up as text
                    // instead of being parsed as markup.
                    builder.append(content.replace("&", "&amp;").replace("<", "&lt;").replace(">",
                            "&gt;"));
                }
                builder.append("</pre>");
                builder.append("</body>");
                builder.append("</html>");

                // The base URL points inside the bundled SyntaxHighlighter asset folder, so the
                // relative scripts/ and styles/ paths resolve against it.
                webView.loadDataWithBaseURL("file:///android_asset/syntaxhighlighter_3.0.83/vfishv.html", builder.toString(),
                        "text/html", "utf-8", null);
            }
        }
    }

    private static void closeQuietly(FileInputStream in) {
        if (in == null)
            return;
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        webSettings.setBuiltInZoomControls(true);
        // The WebView is hidden before destroy() is called on it.
        webView.setVisibility(View.GONE);
        webView.destroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CookieSyncManager.getInstance().startSync();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The bundle written here is the one onCreate passes to restoreState.
        webView.saveState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This pairs with startSync in onResume, and any page load still running is stopped.
        CookieSyncManager.getInstance().stopSync();
        webView.stopLoading();
    }

}
