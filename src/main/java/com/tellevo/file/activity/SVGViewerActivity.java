/*
 * Shows a file passed as the launching intent's data URI inside a WebView. It reads the file into
 * memory, starts a LocalServer on a loopback port, and points the WebView at that address after a
 * short delay. onCreate does all setup in order: binding, optional edge-to-edge window styling,
 * toolbar, WebView settings and client, then file resolution and server start. onDestroy stops the
 * server and destroys the WebView, so both lifecycle methods share the server and binding fields.
 */
package com.tellevo.file.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import app.ui3.ActionHandler;
import app.ui3.ActionRunnable;

import binding.AppUtil;

import browser.NetworkMonitor;

import cn.talbetor.common.FileUtil;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;
import com.google.android.gms.internal.consent_sdk.s_2;
import com.google.android.material.appbar.AppBarLayout;

import compat.OperateReceiver;
import compat.WindowControllerApi30;
import compat.WindowControllerApi35;
import compat.WindowControllerLegacy;

import app.misc.MultiHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;

import localserver.LocalServer;
import localserver.PortFinder;

import org.apache.commons.io.IOUtils;

import app.crypto.misc.IoUtils;

public class SVGViewerActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public static final int zero = 0;
    public final boolean delayLoad = true;
    /**
     * Resolved from the intent URI in onCreate; stays null when the intent carries no data.
     */
    public String filePath;
    /**
     * Whole file text decoded with the platform default charset; set only once the file has been
     * opened and read.
     */
    public String content;
    /** The same text, under the name the page handler reads. */
    public String svgText;
    public AppUtil binding;
    /**
     * Created only when an existing file was found; otherwise it stays null, which is why
     * onDestroy checks it.
     */
    public LocalServer server;

    /**
     * Builds a launcher tinted with the app's primary color and opens the URI with it; a null URI
     * returns without doing anything.
     */
    public static void openCustomTab(SVGViewerActivity activity, Uri uri) {
        if (uri == null) return;
        NetworkMonitor builder = new NetworkMonitor(2);
        builder.setToolbarColor(activity.getResources().getColor(R.color.primary, null));
        builder.build().launchUrl(activity, uri);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppUtil.inflate(getLayoutInflater());
        setContentView((LinearLayout) binding.root);
        // The window controller is chosen by API level (35 and up, 30 to 34, or older), and each
        // is given setLightAppearance(false).
        if (edgeToEdge) {
            AppBarLayout appBar = (AppBarLayout) binding.appBar;
            OperateReceiver.setListener(appBar, new ActionHandler(16));

            Window window = getWindow();
            MultiHandler params2 = new MultiHandler(getWindow().getDecorView());
            (Build.VERSION.SDK_INT >= 35 ? new WindowControllerApi35(window, params2) : (Build.VERSION.SDK_INT >= 30 ? new WindowControllerApi30(window, params2) : new WindowControllerLegacy(window, params2)))
                    .setLightAppearance(false);
        }

        ((Toolbar) binding.toolbar).setTitle(R.string.markdown_viewer);
        setSupportActionBar((Toolbar) binding.toolbar);
        // The delegate can be null, and then the toolbar keeps its default navigation icon.
        ActionBarDrawerToggle.Delegate creator = getDrawerToggleDelegate();
        if (creator != null) {
            ((Toolbar) binding.toolbar).setNavigationIcon(creator.getThemeUpIndicator());
        }
        ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
        WebSettings settings = ((WebView) binding.webView).getSettings();
        // Wide viewport is off and overview mode is on, so content is fitted to the screen width;
        // pinch zoom works but the on-screen zoom buttons are hidden.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);//不保存密码
        settings.setSaveFormData(false);//不保存表单
        settings.setBuiltInZoomControls(true);//可以缩放
        settings.setDisplayZoomControls(false);//不显示缩放按钮
        settings.setSupportZoom(true);//设置出现缩放工具
        settings.setJavaScriptEnabled(true);

        ((WebView) binding.webView).setWebViewClient(new s_2(6, this));
        Intent intent = this.getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri == null)
                return;
            // When FileUtil cannot map the URI to a path, the URI's own path component is used
            // instead.
            filePath = FileUtil.getFilePath(this, uri);
            if (TextUtils.isEmpty(filePath)) {
                filePath = uri.getPath();
            }
            File file = null;
            if (!TextUtils.isEmpty(filePath)) {
                file = new File(filePath);
            }
            // An empty path or a missing file leaves the WebView unloaded and the toolbar showing
            // its default title.
            if (file != null && file.exists()) {
                String fileName = file.getName();
                String absolutePath = file.getAbsolutePath();
                ((Toolbar) binding.toolbar).setTitle(fileName);
                ((Toolbar) binding.toolbar).setSubtitle(absolutePath);
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                    // Reads the entire file at once with the default charset, whatever encoding
                    // the file actually uses.
                    content = IOUtils.toString(fis, Charset.defaultCharset());
                    svgText = content;

                    int port;
                    try {
                        // If no free port can be found, 9091 is used; a failure to bind there is
                        // only logged by the start call below.
                        port = PortFinder.findFreePort();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // fall back to a fixed port
                        port = 9091;
                    }
                    server = new LocalServer(this, port);
                    try {
                        // A start failure is printed, and the URL is still loaded afterwards.
                        server.start(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String url = "http://127.0.0.1:" + port;
                    Uri localURL = Uri.parse(url);
                    // delayLoad is a final true field, so the posted load runs 500 ms after the
                    // start call returned.
                    if (delayLoad) {
                        ((WebView) binding.webView).postDelayed(new ActionRunnable(11
                                , this, url), 500);
                    } else {
                        openCustomTab(this, localURL);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the stream on every path, including when reading or server start
                    // threw.
                    IoUtils.closeQuietly(fis);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (server != null) {
            server.stop();
        }
        if (binding.webView != null) {
            ((WebView) binding.webView).clearCache(true);
            ((WebView) binding.webView).destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity; every item is still passed to super.
        if (item != null && item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
