/*
 * Shows a list of third-party license entries. onCreate inflates activity_opensource and checks,
 * in order, that the app bar, list and toolbar views exist; if one is missing it throws an
 * exception naming the first missing view. Otherwise it wires edge-to-edge insets, sets up the
 * toolbar with an up indicator, and builds a fixed list of entries. That list is handed to a
 * LicenseAdapter in a RecyclerView with white dividers. Pressing up finishes the activity.
 */
package com.tellevo.file.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.a0_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fetch.ViewUtils;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;
import com.google.android.material.appbar.AppBarLayout;

import cx.DividerBuilder;

import java.util.ArrayList;

import app.misc.DecorViewWrapper;

import u0.WindowController20;
import u0.WindowController30;
import u0.WindowController35;
import u0.WindowInsetsHelper;

import app.cache.scan.SwitchCallback;

import app.common.BaseOperation;

import c30.LicenseAdapter;

public final class OpenSourceActivity extends BaseActivity {
    /**
     * Found through findViewById after the content view is attached. It is used as the support
     * action bar and receives the title, subtitle and up icon.
     */
    public Toolbar toolbar;
    /**
     * Built from the inflated root and app bar. Its b_2 field is read back as the AppBarLayout for
     * the insets and background.
     */
    public a0_2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root must be a LinearLayout, because it is cast to one
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_opensource, null, false);
        // missingId always holds the ID checked last, so a failed check names the view that was
        // not found. With the app bar and list present but no toolbar, it is R.id.toolbar when the
        // throw is reached.
        int missingId = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildViewById(view, missingId);
        if (appBar != null) {
            missingId = R.id.list;
            if (ViewUtils.findChildViewById(view, missingId) != null) {
                missingId = R.id.toolbar;
                if (ViewUtils.findChildViewById(view, missingId) != null) {
                    LinearLayout root = (LinearLayout) view;
                    // The binding is created and the content set only after all three views are
                    // confirmed.
                    this.binding = new a0_2(6, root, appBar);
                    setContentView(root);
                    // In edge-to-edge mode the app bar gets the insets and the primary colour as
                    // its background. The controller is chosen by SDK level (35 and up, 30 to 34,
                    // or older) and told setLightBars(false).
                    if (edgeToEdge) {
                        AppBarLayout bindingAppBar = (AppBarLayout) binding.b_2;
                        SwitchCallback insetsCallback = new SwitchCallback(25);
                        WindowInsetsHelper.setInsetsListener(bindingAppBar, insetsCallback);
                        ((AppBarLayout) binding.b_2).setBackgroundResource(R.color.primary);
                        Window window = getWindow();
                        View decorView = getWindow().getDecorView();
                        DecorViewWrapper decorWrapper = new DecorViewWrapper(decorView);
                        int sdk = Build.VERSION.SDK_INT;
                        (sdk >= 35 ? new WindowController35(window, decorWrapper)
                                : sdk >= 30 ? new WindowController30(window, decorWrapper)
                                : new WindowController20(window, decorWrapper)).setLightBars(false);
                    }
                    // The null guard keeps a missing toolbar from reaching setSupportActionBar and
                    // the title calls.
                    this.toolbar = findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        setSupportActionBar(toolbar);
                        toolbar.setTitle(R.string.open_source);
                        toolbar.setSubtitle(R.string.app_name);
                        toolbar.setTitle(R.string.open_source);
                        // The up icon comes from the drawer toggle delegate; when the delegate is
                        // null, no navigation icon is set here.
                        ActionBarDrawerToggle.Delegate t = getDrawerToggleDelegate();
                        if (t != null) {
                            if (toolbar != null) {
                                toolbar.setNavigationIcon(t.getThemeUpIndicator());
                            }
                        }
                    }
                    // Raw list of entries. Each fromGithub call takes a repository in owner/name
                    // form, a path prefixed by its branch, and a license label. Entry order here
                    // is the order the list shows.
                    ArrayList items = new ArrayList<>();
                    items.add(BaseOperation.fromGithub("JakeWharton/ThreeTenABP", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("JakeWharton/ProcessPhoenix", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("Square/LeakCanary", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("Square/OkHttp", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("bumptech/Glide", "master/net:yslibrary:licenseadapter:license_file_auto", "BSD 3-clause License"));
                    items.add(BaseOperation.fromGithub("apache/commons-io", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("apache/commons-compress", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("apache/commons-net", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("google/flexbox-layout", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("CymChad/BaseRecyclerViewAdapterHelper", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("yqritc/RecyclerView-FlexibleDivider", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("afollestad/material-cab", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("afollestad/material-dialogs", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("Yalantis/uCrop", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("zxing/zxing", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("journeyapps/zxing-android-embedded", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("davemorrissey/subsampling-scale-image-view", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("greenrobot/greenDAO", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("KeepSafe/ReLinker", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("nostra13/Android-Universal-Image-Loader", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("lingochamp/FileDownloader", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("shwenzhang/AndResGuard", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("orhanobut/logger", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("yshrsmz/LicenseAdapter", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("barteksc/AndroidPdfViewer", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("srikanth-lingala/zip4j", "master/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("jquery/jquery", "master/net:yslibrary:licenseadapter:license_file_auto", "MIT License"));
                    items.add(BaseOperation.fromGithub("jquery/jquery-ui", "master/net:yslibrary:licenseadapter:license_file_auto", "MIT License"));
                    items.add(BaseOperation.fromGithub("markedjs/marked", "master/net:yslibrary:licenseadapter:license_file_auto", "MIT License"));
                    // These entries use main as the branch part of the path instead of master.
                    items.add(BaseOperation.fromGithub("markedjs/marked-gfm-heading-id", "main/net:yslibrary:licenseadapter:license_file_auto", "MIT License"));
                    items.add(BaseOperation.fromGithub("highlightjs/highlight.js", "main/net:yslibrary:licenseadapter:license_file_auto", "BSD 3-clause License"));
                    items.add(BaseOperation.fromGithub("qos-ch/slf4j", "master/net:yslibrary:licenseadapter:license_file_auto", "MIT License"));
                    items.add(BaseOperation.fromGithub("koral--/android-gif-drawable", "master/net:yslibrary:licenseadapter:license_file_auto", "MIT License"));
                    items.add(BaseOperation.fromGithub("didikee/AndroidDonate", "master/net:yslibrary:licenseadapter:license_file_auto", "MIT License"));
                    // These two use the 2.x branch.
                    items.add(BaseOperation.fromGithub("ReactiveX/RxAndroid", "2.x/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    items.add(BaseOperation.fromGithub("ReactiveX/RxJava", "2.x/net:yslibrary:licenseadapter:license_file_auto", "Apache License 2.0"));
                    // These point at a named license file instead of the shared auto path and
                    // carry Unknown as their label.
                    items.add(BaseOperation.fromGithub("bilibili/ijkplayer", "master/COPYING.LGPLv3", "Unknown"));
                    items.add(BaseOperation.fromGithub("borisbrodski/sevenzipjbinding", "master/LGPL", "Unknown"));
                    // fromUrl entries take a display name, a holder and a license page address
                    // instead of a repository.
                    items.add(BaseOperation.fromUrl("JSch", "JCraft, Inc.", "http://www.jcraft.com/jsch/LICENSE.txt"));
                    items.add(BaseOperation.fromUrl("Android SDK", "Google Inc.", "https://developer.android.com/sdk/terms.html"));
                    items.add(BaseOperation.fromUrl("AndroidX Library", "Android", "https://developer.android.com/jetpack/androidx"));
                    items.add(BaseOperation.fromUrl("Android Open Source Project", "Android", "https://source.android.com/license"));
                    // Vertical list through a LinearLayoutManager.
                    RecyclerView list = findViewById(R.id.list);
                    list.setLayoutManager(new LinearLayoutManager(this));
                    // Dividers are white, size 1, with zero padding on both sides.
                    DividerBuilder db = new DividerBuilder((Context) this);
                    db.setColor(R.color.white);
                    db.setSize(1);
                    db.setPadding(0, 0);
                    list.addItemDecoration(db.build());
                    // The entries are built once here and never change after the adapter is
                    // attached.
                    list.setHasFixedSize(true);
                    list.setAdapter(new LicenseAdapter(items));
                    // Returning skips the throw below, which runs only when a required view is
                    // missing.
                    return;
                }
            }
        }
        // getResourceName turns the ID saved in missingId into its full resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        // The missing view is reported as a NullPointerException, which ends onCreate without
        // setting any content.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; every item still goes on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final int DEFAULT_VALUE = 0;
}
