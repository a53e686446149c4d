package com.tellevo.file.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import barcode.ScanIntentBuilder;

import barcoderesult.ScanResult;

import com.tellevo.base.BaseActivity2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.Whale;

import customtabs.NetworkMonitor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import runnables.ScanResultRunnable;

public class ZxingActivity extends BaseActivity2 {
    public static final int defaultFlag = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity.
     */
    public final Handler handler = new Handler();

    public ZxingActivity() {
        super(1);
    }

    /**
     * A null result is ignored completely; every other branch returns once it has handled the
     * text.
     */
    public static void handleScanResult(String result, Handler handler, FragmentActivity activity) {
        if (result != null) {
            // The host and port are passed as extras with type_id 3; Uri.getPort gives -1 when the
            // link has no port. If parsing throws, the error is printed and nothing else runs.
            if (result.startsWith("fv://")) {
                try {
                    Uri uri = Uri.parse(result);
                    String host = uri.getHost();
                    int port = uri.getPort();
                    String title = activity.getString(R.string.chat_client);
                    Intent intent = new Intent(activity, TransferActivity.class);
                    intent.putExtra("type_id", 3);
                    intent.putExtra("title_name", title);
                    intent.putExtra("host", host);
                    intent.putExtra("port", port);
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            boolean isWebUrl = result.startsWith("http://") || result.startsWith("https://");
            boolean endsWith = result.endsWith("?fromfolderv=y");
            String[] params = null;
            if (endsWith && isWebUrl) {
                Uri uri;
                try {
                    uri = Uri.parse(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = null;
                }
                if (uri != null) {
                    NetworkMonitor builder = new NetworkMonitor(2);
                    Resources resources = activity.getResources();
                    builder.setToolbarColor(resources.getColor(R.color.primary, null));
                    builder.build().launchUrl(activity, uri);
                    return;
                }
            }
            if (result.startsWith("http://app.example/?o=1")) {
                int queryStart = result.indexOf('?');
                if (queryStart >= 0) {
                    String query = result.substring(queryStart + 1);
                    String decoded = query;
                    if (!TextUtils.isEmpty(decoded)) {
                        if (decoded.contains("&")) {
                            params = decoded.split("&");
                        } else {
                            params = new String[]{decoded};
                        }
                    }
                }
                // Collect key=value pairs from the query
                HashMap<String, String> map = new HashMap<>();
                if (params != null) {
                    for (String param : params) {
                        if (param != null && param.contains("=")) {
                            int separator = param.indexOf('=');
                            // The '=' must have text on both sides, so "=x" and "x=" are skipped;
                            // when a key repeats, the later value replaces the earlier one.
                            if (separator > 0 && separator < param.length() - 1) {
                                try {
                                    String key = URLDecoder.decode(param.substring(0, separator), "UTF-8");
                                    map.put(key, URLDecoder.decode(param.substring(separator + 1), "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                String sid = map.get("sid");
                String password = map.get("pw");
                String type = map.get("t");
                String ip = map.get("ip");
                // A non-empty sid starts the login on a new thread with the t and pw values,
                // either of which may be null, and the result is not passed to ScanResultRunnable.
                if (!TextUtils.isEmpty(sid)) {
                    new Thread(new androidx.media3.session.d2_2((Object) activity, (Object) type, (Object) sid, (Object) password, 9)).start();
                    return;
                }
                try {
                    URLDecoder.decode("http://app.example/?o=1", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Reached by plain text, unmarked web links, and the fixed prefix when it has no sid.
            handler.post(new ScanResultRunnable(28, activity, result));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A non-null result with null contents finishes the activity, and super.onActivityResult
        // runs in every case.
        ScanResult scanResult = ScanIntentBuilder.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            String contents = (String) scanResult.contents;
            if (contents == null) {
                this.finish();
            } else {
                handleScanResult(contents, this.handler, this);
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        // finish is called explicitly after the default back handling.
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The transparent theme is applied right after super.onCreate, before the scan starts.
        this.setTheme(R.style.transparent);
        ScanIntentBuilder builder = new ScanIntentBuilder(this);
        // The same Boolean is used to turn off both the orientation lock and the beep, while the
        // barcode image is turned on.
        Boolean disabled = Boolean.FALSE;
        HashMap extras = builder.extras;
        extras.put("SCAN_ORIENTATION_LOCKED", disabled);
        extras.put("BEEP_ENABLED", disabled);
        extras.put("BARCODE_IMAGE_ENABLED", Boolean.TRUE);
        builder.captureActivity = ZxingCaptureActivity.class;
        builder.initiateScan();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            if (android.R.id.home == item.getItemId()) {
                // Home first calls Whale.launch with this activity and then finishes; close only
                // finishes.
                Whale.launch(this);
                this.finish();
            } else {
                if (R.id.action_switch_page == item.getItemId()) {
                    throw null;
                }
                if (R.id.action_close == item.getItemId()) {
                    this.finish();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestFinished(Request request, Bundle bundle) {
    }
}
