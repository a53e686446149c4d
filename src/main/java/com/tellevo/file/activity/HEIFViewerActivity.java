/*
 * Displays a single local file inside a WebView by serving it from an HttpServer on the loopback
 * address. onCreate sets up the toolbar and edge-to-edge bars, enables zoom and JavaScript,
 * exposes a HeifDataBridge as the "heif" JavaScript object, and starts a background ActionRunnable
 * (mode 5) with heif.zip in the app cache directory. It then resolves the intent URI to a path and
 * registers that path under a random UUID key in the server's fileMap. Next it starts the server
 * on a free port and, 500 ms later, posts ActionRunnable mode 6 with the server URL. onDestroy
 * stops the server and destroys the WebView.
 */
package com.tellevo.file.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import app.cache.scan.SwitchCallback;
import app.callbacks.HeifViewerBinding;
import app.misc.MultiHandler;
import app.server.HttpServer;
import app.server.PortUtil;
import app.ui3.ActionRunnable;
import app.ui3.HeifDataBridge;
import app.view.FolderSourceMode;
import app.view.InsetsControllerImpl;
import app.view.OperateReceiver;
import app.view.RecentMode;

import cn.talbetor.common.FileUtil;

import com.tellevo.base.BaseActivity2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.google.android.gms.internal.consent_sdk.s_2;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

public class HEIFViewerActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;

    public HeifViewerBinding binding;

    /**
     * Created only when the intent names an existing file; otherwise it stays null, which
     * onDestroy checks.
     */
    public HttpServer server;

    /**
     * Random UUID under which filePath is registered in the server's fileMap.
     */
    public String fileKey;
    /**
     * Path from FileUtil.getPathFromUri, or the raw URI path if that is empty.
     */
    public String filePath;
    /**
     * Absolute path of the cache directory, passed to the HttpServer constructor together with
     * "heif".
     */
    public String cacheDir;

    public static final int defaultPort = 0;

    public HEIFViewerActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeifViewerBinding.inflate(getLayoutInflater());
        setContentView((LinearLayout) binding.root);

        if (edgeToEdge) {
            // Edge-to-edge only: a SwitchCallback becomes the app bar's insets listener, and the
            // bar controller is chosen by API level (RecentMode from 35, FolderSourceMode from 30,
            // InsetsControllerImpl below) and called with setLightBars(false).
            AppBarLayout appBarLayout = (AppBarLayout) binding.appBar;
            SwitchCallback switchCallback = new SwitchCallback(20);
            OperateReceiver.setInsetsListener(appBarLayout, switchCallback);
            Window window = getWindow();
            View childAt = getWindow().getDecorView();
            MultiHandler multiHandler = new MultiHandler(childAt);
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new RecentMode(window, multiHandler) : sdkInt >= 30 ? new FolderSourceMode(window, multiHandler) : new InsetsControllerImpl(window, multiHandler)).setLightBars(false);
        }
        ((Toolbar) binding.toolbar).setTitle(R.string.app_name);
        setSupportActionBar((Toolbar) binding.toolbar);
        // Uses the theme's up arrow; pressing it finishes the activity in onOptionsItemSelected.
        ActionBarDrawerToggle.Delegate actionBarDrawerToggle = getDrawerToggleDelegate();
        if (actionBarDrawerToggle != null) {
            Drawable upArrow = actionBarDrawerToggle.getThemeUpIndicator();
            ((Toolbar) binding.toolbar).setNavigationIcon(upArrow);
        }

        ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
        // 获取 WebSettings（配置 WebView 设置的核心类）
        WebSettings webSettings = ((WebView) binding.webView).getSettings();
        // 布局与缩放适配
        // 列宽不超过屏幕宽度
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 禁用宽视口（让页面自适应 WebView 宽度）
        webSettings.setUseWideViewPort(false);
        // 禁用概览模式（避免自动缩小页面）
        webSettings.setLoadWithOverviewMode(false);

        // 安全配置
        // 禁用保存密码（避免敏感信息泄露）
        webSettings.setSavePassword(false);
        // 禁用保存表单数据（避免敏感信息泄露）
        webSettings.setSaveFormData(false);

        // 启用基础交互功能（缩放、JS 交互）
        // 启用内置缩放控制
        webSettings.setBuiltInZoomControls(true);
        // 隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        // 启用缩放功能
        webSettings.setSupportZoom(true);
        // 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);

        // The bridge holds a reference to this activity and is exposed to page scripts under the
        // name heif; JavaScript is enabled above so scripts can reach it.
        HeifDataBridge dataBridge = new HeifDataBridge();
        dataBridge.activity = this;
        ((WebView) binding.webView).addJavascriptInterface(dataBridge, "heif");
        ((WebView) binding.webView).setWebViewClient(new s_2(4,this));

        // The cache directory is created if absent; heif.zip's parent is that same directory, so
        // this.cacheDir ends up as the cache directory's absolute path.
        File cacheDirectory = vFISHv.getInstance().getMyCacheDir();
        File httpDirectory = cacheDirectory;
        if (!httpDirectory.exists()) httpDirectory.mkdirs();
        File zipFile = new File(httpDirectory, "heif.zip");
        File cacheDir = zipFile.getParentFile();
        this.cacheDir = cacheDir.getAbsolutePath();

        // Runs on its own thread, concurrently with the rest of onCreate, including the server
        // start below.
        new Thread(new ActionRunnable(5, this, zipFile)).start();

        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // If neither lookup yields a path, or the file does not exist, no server starts
                // and the WebView stays empty under the app-name title.
                filePath = FileUtil.getPathFromUri(this, uri);
                if (TextUtils.isEmpty(filePath)) {
                    filePath = uri.getPath();
                }
                File file = !TextUtils.isEmpty(filePath) ? new File(filePath) : null;
                if (file != null && file.exists()) {
                    String fileName = file.getName();
                    // This local shadows the field: the subtitle shows the absolute path, while
                    // fileMap below stores this.filePath as resolved from the URI.
                    String filePath = file.getAbsolutePath();
                    ((Toolbar) binding.toolbar).setTitle(fileName);
                    ((Toolbar) binding.toolbar).setSubtitle(filePath);
                    // A FileNotFoundException is only logged; other IOExceptions and any other
                    // exception also show their message in a long toast, where a null message
                    // appears as the text null.
                    try {
                        int port;
                        HashMap<String, String> fileMap = new HashMap<>(1);
                        fileKey = UUID.randomUUID().toString();
                        fileMap.put(fileKey, this.filePath);
                        try {
                            port = PortUtil.findFreePort();
                        } catch (IOException e) {
                            e.printStackTrace();
                            port = 8082;
                        }
                        // fileMap is assigned before start(true) is called.
                        server = new HttpServer(port, this.cacheDir, "heif");
                        server.fileMap = fileMap;
                        server.start(true);

                        String localIp = "127.0.0.1";
                        StringBuilder builder = new StringBuilder();
                        // The loopback URL is handed to ActionRunnable mode 6 after a 500 ms delay
                        // on the WebView's message queue, so the load is not attempted in the same
                        // instant the server starts.
                        String url = builder.append("http://").append(localIp).append(":").append(port).toString();
                        Uri parse = Uri.parse(url);
                        ((WebView) binding.webView).postDelayed(new ActionRunnable(6, this, url), 500L);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
            }
        }

    }

    @Override
    public final void onRequestResult(Request request, Bundle bundle) {

    }

    @Override
    public final void onDestroy() {
        // The server is stopped before the WebView that loaded from it is destroyed.
        if (server != null) {
            server.stop();
        }
        WebView webView = (WebView) binding.webView;
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if ((item != null) && (android.R.id.home == item.getItemId())) {
            // Up navigation finishes this screen; super.onOptionsItemSelected still runs
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
