/*
 * Shares one file over a local HTTP server and shows its address as text and as a QR code.
 * onCreate binds the views, picks a port and reads the file path from the launching intent's data
 * URI. Each onResume builds a new server for that path under a fresh random key and starts it, and
 * onPause stops it. So the share URL is only reachable while the screen is in front, and its key
 * changes after every pause and resume. When no path was resolved, resume starts nothing and the
 * toolbar keeps its default title.
 */
package com.tellevo.file.httpserver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.files.LimitedFileServerHandler;
import app.files.StorageHelper;

import app.holder.SelectorBinding;

import yi.QrCodeGenerator;
import app.support5.ViewFinder;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.RequestActivity;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.view.SquareImageView;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;

public class FileShareActivity extends RequestActivity {
    /**
     * Created on each onResume that has a path and stopped in onPause; it stays null until the
     * first such resume.
     */
    public LimitedFileServerHandler server;
    /**
     * Stays null when the intent carries no data URI, which turns onResume into a plain
     * pass-through.
     */
    public String sharedPath;
    public SelectorBinding binding;
    /**
     * This default is kept only if findFreePort throws; otherwise the found port replaces it once
     * per creation and is reused on every resume.
     */
    public int port = 8081;

    public FileShareActivity() {
        super(1);
    }

    @Override
    public final void onRequestResult(Request request, Bundle bundle) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_file_share, null, false);
        // Bind the required views; the id of the first missing one is reported below
        int viewId = R.id.cab_stub;
        // Each nested lookup runs only after the previous view was found, so the first null leaves
        // viewId naming that view and falls through to the throw.
        if ((ViewStub) ViewFinder.findChildViewById(rootView, viewId) != null) {
            LinearLayout rootLayout = (LinearLayout) rootView;
            viewId = R.id.qrIv;
            SquareImageView qrImage = (SquareImageView) ViewFinder.findChildViewById(rootView, viewId);
            if (qrImage != null) {
                viewId = R.id.shareUrlTv;
                AppCompatTextView shareUrlText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, viewId);
                if (shareUrlText != null) {
                    viewId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, viewId);
                    if (toolbar != null) {
                        binding = new SelectorBinding(rootLayout, qrImage, shareUrlText, toolbar);
                        setContentView(rootLayout);
                        try {
                            // The port is picked here, before any server exists, so another
                            // process could take it before onResume starts the server.
                            port = StorageHelper.findFreePort();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = getIntent();
                        if (intent != null) {
                            Uri uri = intent.getData();
                            if (uri != null) {
                                // If the resolver gives null or an empty string, the URI's own
                                // path is used as it is.
                                sharedPath = FileUtil.getPathFromUri(this, uri);
                                if (TextUtils.isEmpty(sharedPath)) {
                                    sharedPath = uri.getPath();
                                }
                            }
                        }

                        // The default title is set first and replaced by the full path when one
                        // was resolved.
                        setSupportActionBar((Toolbar) binding.toolbar);
                        ((Toolbar) binding.toolbar).setTitle(R.string.frag_apps);
                        if (!TextUtils.isEmpty(sharedPath)) {
                            ((Toolbar) binding.toolbar).setTitle(sharedPath);
                        }

                        // With no delegate the toolbar gets no up icon, though the home item is
                        // still handled in onOptionsItemSelected.
                        ActionBarDrawerToggle.Delegate _actionBarDrawerToggle = getDrawerToggleDelegate();
                        if (_actionBarDrawerToggle != null) {
                            ((Toolbar) binding.toolbar).setNavigationIcon(_actionBarDrawerToggle.getThemeUpIndicator());
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId then holds the id of that view.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, but the item is still passed to super and its result
        // returned.
        if (item != null && item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        if (!TextUtils.isEmpty(sharedPath)) {
            // A new map and key on every resume mean a URL shown before a pause no longer matches
            // the restarted server.
            HashMap<String, String> sharedPaths = new HashMap<>();
            // Access key that the share URL must carry
            String key = new SecureRandom().nextInt(1000000) + "";
            sharedPaths.put(key, sharedPath);
            server = new LimitedFileServerHandler(port, sharedPaths);
            server.attachDownloads = true;
            try {
                // A start failure is logged, and no URL or QR code is shown.
                server.start(true);
            } catch (IOException e) {
                e.printStackTrace();
                ((SquareImageView) binding.imageView).setVisibility(View.INVISIBLE);
                ((AppCompatTextView) binding.textView).setText(sharedPath);
                // super.onResume must still run on this early return, just as it does at the end
                // of the method.
                super.onResume();
                return;
            }
            String ip = AppUtils2.getWifiIp(this);
            // Without a Wi-Fi address the URL points back to the device itself.
            if (ip == null) {
                ip = "127.0.0.1";
            }
            String share_url = "http://" + ip + ":" + port + "/?k=" + key;
            try {
                Bitmap bitmap = QrCodeGenerator.generate(share_url);
                ((SquareImageView) binding.imageView).setImageBitmap(bitmap);
                ((SquareImageView) binding.imageView).setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // If QR generation fails, the image view is left as it was, but the text below
                // still shows the URL.
                e.printStackTrace();
            }
            ((AppCompatTextView) binding.textView).setText(sharedPath + "\n\n" + share_url);
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        if (server != null) {
            // The field is not cleared, so the stopped instance stays referenced until the next
            // resume replaces it.
            server.stop();
        }
        super.onPause();
    }
}
