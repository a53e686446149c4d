/*
 * Hosts a single folder-browsing fragment in a toolbar screen whose bar color comes from the saved
 * key_color preference. onCreate picks the fragment, either built from a passed Uri extra or a
 * FolderFragment with a fresh session id, commits it into fragmentLayout, and then applies the
 * color. onResume re-reads the preference so a changed color shows on return. Back and up
 * navigation launch Whale before leaving, and back first lets the fragment consume the press.
 * applyColor keeps the last background so the next call can cross-fade from it.
 */
package com.tellevo.file.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui3.ActionHandler;

import com.tellevo.base.BaseActivity2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.Whale;

import compat.OperateReceiver;
import compat.WindowControllerApi30;
import compat.WindowControllerApi35;
import compat.WindowControllerLegacy;

import app.misc.MultiHandler;

import app.cache.scan.FolderFragment;

import java.util.UUID;

import resources.ResourceUtil;

import startup.StartupTask;

import support.PrefsHelper;

import util.FragmentFactory;

public class Snakehead extends BaseActivity2 {
    public static final int defaultValue = 0;
    public static final int zero = 0;
    /**
     * Default bar color, used when the preferences hold no key_color entry.
     */
    public int color = 0xFF1A73C6;
    /**
     * Previous action bar background; it is null until the first applyColor call, which is how
     * that method chooses between setting directly and cross-fading.
     */
    public LayerDrawable backgroundDrawable = null;
    public Toolbar toolbar;
    public FolderFragment fragment;
    public final Handler handler = new Handler();

    public Snakehead() {
        super(1);
        new StartupTask(9, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();

        // Optional path extra; when non-empty it replaces the default toolbar title.
        String path = intent == null ? null : intent.getStringExtra("path");

        Snakehead.super.setContentView(R.layout.activity_for_fragment);
        getResources().getColor(R.color.primary, null);
        ResourceUtil.applyDensity(getResources(), 32);
        // The stored preference overrides the field default; onResume repeats the same read.
        color = PrefsHelper.get(this).getInt("key_color", color);

        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.frag_apps);
            if (!TextUtils.isEmpty(path))
                toolbar.setTitle(path);
            ActionBarDrawerToggle.Delegate creator = getDrawerToggleDelegate();
            if (creator != null) {
                toolbar.setNavigationIcon(creator.getThemeUpIndicator());
            }
        }

        // A new random id per creation, so each instance starts its own session.
        String uid = UUID.randomUUID().toString();
        Uri archiveUri = intent == null ? null : (Uri) intent.getParcelableExtra("Uri");
        // A Uri extra makes FragmentFactory build the fragment, and no session arguments are set
        // in that case.
        if (archiveUri != null) {
            fragment = FragmentFactory.create(archiveUri, null);
        } else {
            fragment = new FolderFragment();
            Bundle args = new Bundle();
            if (uid != null) {
                if ("search".equals(uid)) {
                    args.putBoolean("arguments", true);
                }
                args.putString("session_uid", uid);
            }
            fragment.setArguments(args);
        }
        fragment.setUserVisibleHint(true);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragmentLayout, fragment, null);
        ft.commit();
        applyColor(color);

        // With edge-to-edge on, the app bar and fragment container get listeners through
        // OperateReceiver and the bar is painted with the resolved color; the window controller is
        // chosen by API level as in the other viewers.
        if (edgeToEdge) {
            View appbar = findViewById(R.id.appBar);
            OperateReceiver.setListener(appbar, new ActionHandler(17));
            appbar.setBackgroundColor(color);
            View viewContainer = findViewById(R.id.fragmentLayout);
            OperateReceiver.setListener(viewContainer, new ActionHandler(18));

            Window window = getWindow();
            MultiHandler params2 = new MultiHandler(getWindow().getDecorView());
            (Build.VERSION.SDK_INT >= 35 ? new WindowControllerApi35(window, params2) : (Build.VERSION.SDK_INT >= 30 ? new WindowControllerApi30(window, params2) : new WindowControllerLegacy(window, params2)))
                    .setLightAppearance(false);
        }

        // Runs last, once the preference color has been resolved and applied.
        applyWindowColor(color);
    }

    @Override
    public final void onResume() {
        // Re-reading on resume picks up a color changed while this activity was in the background.
        color = PrefsHelper.get(this).getInt("key_color", color);
        applyColor(color);
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // If the fragment consumes the back press, the activity stays; otherwise Whale is launched
        // before the activity closes.
        if (fragment != null && fragment.handleBackPress())
            return;
        Whale.launch(Snakehead.this);
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up launches Whale and finishes; super still sees the item.
        if (item != null && item.getItemId() == android.R.id.home) {
            Whale.launch(Snakehead.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void applyColor(int newColor) {
        ActionBar actionBar = getSupportActionBar();
        // New background: a solid layer of the color beneath the actionbar_bottom drawable.
        Drawable d = new LayerDrawable(new Drawable[]{new ColorDrawable(newColor),
                getResources().getDrawable(R.drawable.actionbar_bottom)});
        // The first call sets the background directly; later calls cross-fade from the previous
        // layer to the new one over 200 ms. For example, onCreate sets it directly, and the
        // onResume call that follows fades from it.
        if (backgroundDrawable == null) {
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(d);
            }
        } else {
            TransitionDrawable td = new TransitionDrawable(new Drawable[]{backgroundDrawable, d});
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(td);
            }
            td.startTransition(200);
        }
        // Stored so the next call has a starting drawable for its transition; the cast holds
        // because d is always built as a LayerDrawable.
        backgroundDrawable = (LayerDrawable) d;
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        // The toolbar gets the plain color, separate from the layered action bar background.
        if (toolbar != null) {
            toolbar.setBackgroundColor(newColor);
        }
        // color tracks the last applied value, which the multi-window callbacks read back.
        color = newColor;
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // Window color is reapplied from the last applied color whenever multi-window mode
        // changes; both overloads do the same.
        applyWindowColor(color);
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        applyWindowColor(color);
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public final void request(Request request, Bundle bundle) {
    }
}
