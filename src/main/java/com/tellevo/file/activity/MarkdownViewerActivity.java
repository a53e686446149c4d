/*
 * Shows a Markdown file inside a WebView. onCreate reads the saved theme, sets up the toolbar and
 * WebView, and starts a thread that is given the markdown.zip path in the app cache directory. It
 * then resolves the file from the launching Intent and subscribes a Pipeline built from that file,
 * with CallbackHandler objects bound to this activity as receivers. The options menu builds a
 * theme list from the cache's markdown/styles folder and can print the WebView as an A4 PDF.
 * applyTheme pushes a chosen name into the page's setTheme script function, and onDestroy cancels
 * the held Disposable and destroys the WebView.
 */
package com.tellevo.file.activity;

import dramerex.ThemeClickListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import ce.Disposable;

import cn.FileComparator;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.BaseActivity2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.google.android.gms.internal.consent_sdk.s_2;
import com.google.android.material.appbar.AppBarLayout;

import app.callbacks.MarkdownViewerBinding;

import iz.FileSource;
import iz.MapSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.misc.DecorViewWrapper;

import o20.ZipArchive;

import pz.Workers;

import u0.WindowController20;
import u0.WindowController30;
import u0.WindowController35;
import u0.WindowInsetsHelper;

import app.cache.scan.SwitchCallback;

import app.ui3.ActionRunnable;
import app.ui3.CallbackHandler;

import xy.Pipeline;

import zy.MainThread;

import s20.ZipException;

import eo.SuffixFilter;

import ez.Callbacks;

import lk.DialogBuilder;

import gz.Subscription;

public class MarkdownViewerActivity extends BaseActivity2 {
    public static final int DEFAULT_ID = 0;
    /**
     * Path of the shown file, resolved in onCreate from the Intent; stays null when the Intent
     * carries no usable file. The print action uses its name, minus extension, as the job name.
     */
    public String filePath;
    /**
     * Equals the cache directory itself, because it is taken as the parent of markdown.zip.
     */
    public String cacheDirPath;
    /**
     * Cancelled in onDestroy when it is non-null.
     */
    public Disposable disposable;
    public MarkdownViewerBinding binding;
    /**
     * Name used to preselect an entry in the theme dialog. onCreate replaces it with the stored
     * preference, which falls back to this same default.
     */
    public String theme = "atom-one-light";
    public boolean initialized;

    public MarkdownViewerActivity() {
        super(1);
    }

    // Writes the asset to zipFile and extracts the archive into its parent directory.
    public static void extractAsset(Context context, String assetName, File zipFile) {
        // The asset is copied to disk first so ZipArchive can open the copy, which is then
        // unpacked next to itself; for example, cache/markdown.zip expands into cache/.
        String zipPath = zipFile.getAbsolutePath();
        FileUtil.copyAsset(context, assetName, zipPath);
        ZipArchive archive = null;
        try {
            archive = new ZipArchive(zipPath);
            // An invalid archive is only logged; extraction is still attempted, and any error it
            // raises lands in the catch blocks.
            if (!archive.isValidZipFile()) {
                Log.e("MarkdownActivity", zipPath + "is NOT Valid Zip");
            }
            archive.extractAll(zipFile.getParentFile().getAbsolutePath());
        } catch (ZipException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // archive stays null when the ZipArchive constructor throws, leaving nothing to close.
            if (archive != null) {
                try {
                    archive.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // extractAsset under the name the viewers' loaders use.
    public static void unzipFile(Context context, String assetName, File zipFile) {
        extractAsset(context, assetName, zipFile);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MarkdownViewerBinding.inflate(getLayoutInflater());
        setContentView((LinearLayout) binding.root);
        // Mode 0 is Context.MODE_PRIVATE.
        theme = getSharedPreferences("markdown_viewer", 0).getString("theme", "atom-one-light");
        // In edge-to-edge mode the app bar receives the window insets. The bar controller is
        // picked by SDK level (35 and up, 30 to 34, or older), and each one gets
        // setLightBars(false).
        if (edgeToEdge) {
            AppBarLayout appBar = (AppBarLayout) binding.appBar;
            SwitchCallback insetsCallback = new SwitchCallback(23);
            WindowInsetsHelper.setInsetsListener(appBar, insetsCallback);
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            DecorViewWrapper decorWrapper = new DecorViewWrapper(decorView);
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new WindowController35(window, decorWrapper)
                    : sdk >= 30 ? new WindowController30(window, decorWrapper)
                    : new WindowController20(window, decorWrapper)).setLightBars(false);
        }
        ((Toolbar) binding.toolbar).setTitle(R.string.markdown_viewer);
        setSupportActionBar((Toolbar) binding.toolbar);
        ActionBarDrawerToggle.Delegate t = getDrawerToggleDelegate();
        if (t != null) {
            ((Toolbar) binding.toolbar).setNavigationIcon(t.getThemeUpIndicator());
        }
        ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
        ((WebView) binding.webView).setBackgroundColor(0xFFFFFFFF);
        WebSettings ws = ((WebView) binding.webView).getSettings();
        // support viewport and zoom
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setUseWideViewPort(false);
        ws.setLoadWithOverviewMode(true);
        ws.setSavePassword(false);
        ws.setSaveFormData(false);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setSupportZoom(true);
        // Needed because applyTheme calls the page's setTheme function through a javascript: URL.
        ws.setJavaScriptEnabled(true);
        ((WebView) binding.webView).setWebViewClient(new s_2(5, this));
        vFISHv.getInstance().getMyCacheDir();
        File mdCacheDir = getCacheDir();
        // The directory is created only when it is missing, and the result of mkdirs is not
        // checked.
        if (!mdCacheDir.exists()) mdCacheDir.mkdirs();
        File zipFile = new File(mdCacheDir, "markdown.zip");
        cacheDirPath = zipFile.getParentFile().getAbsolutePath();
        // The zip file is handed to a separate thread, and onCreate carries on without waiting for
        // it.
        new Thread(new ActionRunnable(8, this, zipFile)).start();
        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            String p = intent.getStringExtra("path");
            // A non-empty path extra replaces the Intent data only when it names an existing
            // regular file. A directory or a missing path leaves the data URI in use.
            if (!TextUtils.isEmpty(p)) {
                File file = new File(p);
                if (file.isFile()) uri = Uri.fromFile(file);
            }
            if (uri != null) {
                filePath = FileUtil.getPathFromUri(this, uri);
                // If the helper gives nothing, the raw URI path is used instead; for a file: URI
                // built above, that is the file's absolute path.
                if (TextUtils.isEmpty(filePath)) filePath = uri.getPath();
                File file = TextUtils.isEmpty(filePath) ? null : new File(filePath);
                // When the path is empty or the file does not exist, nothing is loaded and the
                // toolbar keeps its default title.
                if (file != null && file.exists()) {
                    String title = file.getName();
                    String subtitle = file.getAbsolutePath();
                    ((Toolbar) binding.toolbar).setTitle(title);
                    ((Toolbar) binding.toolbar).setSubtitle(subtitle);
                    FileSource source = Pipeline.fromFile(file);
                    CallbackHandler reader = new CallbackHandler(this);
                    // The file source is wrapped in a MapSource with a CallbackHandler, scheduled
                    // with runOn(Workers.io) and deliverOn(MainThread.scheduler()). A second
                    // CallbackHandler and a SwitchCallback are the first two subscriber callbacks,
                    // and Callbacks.noop is the third.
                    Pipeline pipeline = new MapSource(source, reader, 2)
                            .runOn(Workers.io)
                            .deliverOn(MainThread.scheduler());
                    CallbackHandler onDone = new CallbackHandler(this);
                    SwitchCallback onErr = new SwitchCallback(24);
                    pipeline.subscribe(new Subscription(
                            onDone,
                            onErr,
                            Callbacks.noop
                    ));
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The PDF item (id 2) is added only where the print service is a PrintManager, the same
        // check the handler repeats.
        if (getSystemService(PRINT_SERVICE) instanceof PrintManager)
            menu.add(0, 2, 1, R.string.save_as_pdf);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            switch (item.getItemId()) {
                case 1:
                    List<String> themes = new ArrayList<>();
                    File cache = new File(getCacheDir(), "markdown" + File.separator + "styles");
                    // listFiles returns null when the styles folder does not exist, which leaves
                    // the list empty.
                    File[] css = cache.listFiles(new SuffixFilter(2));
                    if (css != null) {
                        Arrays.sort(css, new FileComparator(29));
                        for (File file : css) {
                            String n = file.getName();
                            // Drops the last four characters, so a name such as github.css becomes
                            // github.
                            n = n.substring(0, n.length() - 4);
                            themes.add(n);
                        }
                    }
                    // With no style files found, only the default theme is offered.
                    if (themes.isEmpty()) themes.add("atom-one-light");
                    // Gives -1 when the saved theme is not among the listed names.
                    int ti = themes.indexOf(theme);
                    final DialogBuilder d = new DialogBuilder(this, R.style.RoundShapeTheme);
                    d.setTitle(R.string.theme);
                    // The listener receives this activity and the same themes list the dialog
                    // shows.
                    d.setSingleChoiceItems(themes.<CharSequence>toArray(new String[0]), ti, new ThemeClickListener(12, this, themes));
                    d.setNegativeButton(android.R.string.cancel, null);
                    d.show();
                    break;
                case 2:
                    if (getSystemService(PRINT_SERVICE) instanceof PrintManager
                            && binding != null) {
                        PrintManager printManager = (PrintManager) this.getSystemService(PRINT_SERVICE);
                        if (printManager != null) {
                            // The job name is the file name without its last extension, so
                            // /sdcard/docs/readme.md gives readme. A name like .md keeps its dot
                            // because i is 0, and with no file path the name stays Markdown.
                            String file = "Markdown";
                            if (!TextUtils.isEmpty(filePath)) {
                                file = new File(filePath).getName();
                                int i = file.lastIndexOf('.');
                                if (i > 0) file = file.substring(0, i);
                                if (TextUtils.isEmpty(file)) file = "Markdown";
                            }
                            String jobName = file;
                            // The adapter renders what the WebView currently holds, printed on A4
                            // in colour.
                            PrintDocumentAdapter pda = ((WebView) binding.webView).createPrintDocumentAdapter(jobName);
                            PrintAttributes pa = new PrintAttributes.Builder()
                                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                                    .build();
                            printManager.print(jobName, pda, pa);
                        }
                    }
                    break;
                // The toolbar up arrow closes the viewer.
                case android.R.id.home:
                    finish();
                    break;
            }
        }
        // super runs for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        if (disposable != null)
            disposable.cancel();
        // The WebView is destroyed before super.onDestroy(), after the Disposable has been
        // cancelled.
        WebView webView = (WebView) binding.webView;
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onRequestResult(Request request, Bundle result) {

    }

    public final void applyTheme(String value) {
        // Empty names, and names with characters other than letters, digits, dot, underscore or
        // hyphen, are ignored, so the value cannot end the quoted setTheme('...') argument. The
        // theme field is not changed here.
        if (TextUtils.isEmpty(value)) return;
        if (!value.matches("[A-Za-z0-9._-]+")) return;
        MarkdownViewerBinding current = this.binding;
        if (current != null) {
            WebView webView = (WebView) current.webView;
            if (webView != null) {
                // A javascript: URL runs the call inside the page that is currently loaded.
                webView.loadUrl("javascript:setTheme('" + value + "')");
            }
        }
    }

    public static boolean openExternally(MarkdownViewerActivity ma, Uri u) {
        if (u == null) return false;
        if ("127.0.0.1".equals(u.getHost())) return false;
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, u);
            ma.startActivity(i);
        } catch (Exception e) {
            Log.w("MarkdownActivity", "openExternally failed: " + u + " " + e);
        }
        return true;
    }

    public static final int DEFAULT_VALUE = 0;
}
