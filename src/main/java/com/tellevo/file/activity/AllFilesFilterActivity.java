/*
 * Sets up a file search under a folder path taken from the intent, or ByteWiper.defaultPath() when
 * it is empty. On wide layouts the screen uses a ViewPager2 with SearchPagerAdapter, and
 * attachTabs links it to a hidden TabLayout. Otherwise a single "filter" fragment fills
 * fragmentLayout. Either way onCreate ends by opening the deep-search dialog, whose results go to
 * FilterResultCallback, and the search menu item reopens it. showProgress toggles the toolbar's
 * loading item, and onDestroy cancels searchTask when one is set.
 */
package com.tellevo.file.activity;

import compat.ByteWiper;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.FastFileVisitor;
import cn.talbetor.common.FileScanner;

import com.tellevo.base.BackHandler;
import com.tellevo.base.BaseActivity2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.google.android.gms.internal.measurement.jg_2;
import com.google.android.material.tabs.TabLayout;

import display.DensityUtil;

import app.ui.ClickDialogHost;
import app.ui.AppConstants;

import tablinks.TabLayoutPageCallback;
import tablinks.ViewPagerTabListener;

import java.util.ArrayList;

import app.misc.MultiHandler;

import insets.LegacyInsetsController;
import insets.Api30InsetsController;
import insets.Api35InsetsController;
import insets.InsetsListenerHolder;

import callbacks.SearchController;
import app.cache.scan.SwitchCallback;

import helpers.ActivityHelper;

import app.holder3.ValueHolder;

import observers.DataObserver;

import app.ui3.FilterResultCallback;
import screens.SearchPagerAdapter;

import factories.FragmentFactory;

public class AllFilesFilterActivity extends BaseActivity2 {
    /** Read by callers only to run this class's static set-up; never set. */
    public static int zero;

    public static final int DEFAULT_TYPE = 0;

    public Toolbar toolbar;
    public MenuItem loadingItem;

    /**
     * onCreate replaces this starting value with R.color.color_tab_indicator before any use.
     */
    public int themeColor = 0xff2196f3;
    public LayerDrawable actionBarBackground = null;
    public final Handler uiHandler = new Handler();
    public AppConstants filterFragment;
    public ViewPager2 pager;
    public TabLayout tabLayout;
    public SearchPagerAdapter pagerAdapter;
    /**
     * Cancelled in onDestroy when non-null. Nothing in this class assigns it.
     */
    public FastFileVisitor searchTask;

    /**
     * path is filled in onCreate. keyword is passed to the dialog only when it is non-null.
     */
    public String path, keyword;

    public AppConstants secondaryFragment;
    public SearchController searchController;
    /** The page that takes the document-scan results of a filter; null when there is none. */
    public app.cache.scan.FolderFragment resultsAdapter;
    /** The scan of the running filter; a new filter stops it and makes a new one. */
    public FileScanner loadingHelper;

    public AllFilesFilterActivity() {
        super(1);
        new ActivityHelper(2, this);
    }

    /**
     * loadingItem is null until onCreateOptionsMenu runs, so earlier calls do nothing. Showing
     * attaches the progress action view before making the item visible. Hiding reverses that order
     * and removes the view.
     */
    public final void showProgress(boolean yes) {
        if (loadingItem != null) {
            if (yes) {
                loadingItem.setActionView(R.layout.toolbar_indeterminate_progress);
                loadingItem.setVisible(true);
            } else {
                loadingItem.setVisible(false);
                loadingItem.setActionView(null);
            }
        }
    }

    /**
     * Builds the dialog arguments from the current path and keyword, leaving "keyword" out when it
     * is null. The dialog is shown under the tag "deepSearch", with results reported to a
     * FilterResultCallback bound to this activity.
     */
    public final void startDeepSearch() {
        String deepPath = this.path;
        String deepKeyword = this.keyword;
        Bundle args = new Bundle();
        args.putString("path", deepPath);
        if(deepKeyword!=null){
            args.putString("keyword", deepKeyword);
        }
        ClickDialogHost d = new ClickDialogHost();
        d.setArguments(args);
        d.resultCallback = new FilterResultCallback(this);
        d.B(false);
        d.D(getSupportFragmentManager(), "deepSearch");
    }

    private void openDeepSearch(Bundle savedInstanceState) {
        Fragment shown = savedInstanceState == null ? null
                : getSupportFragmentManager().findFragmentByTag("deepSearch");
        if (shown instanceof ClickDialogHost) {
            ((ClickDialogHost) shown).resultCallback = new FilterResultCallback(this);
        } else {
            startDeepSearch();
        }
    }

    /**
     * The start is animated with the zoom_enter and zoom_exit animations, whose options come from
     * ValueHolder.createAnimation and are cast to ActivityOptions.
     */
    /** Same as launch, under the name AllFilesFilterClickListener uses. */
    public static void start(FragmentActivity activity, Uri uri, String path) {
        launch(activity, uri, path);
    }

    public static void launch(FragmentActivity activity, Uri uri, String path) {
        Intent intent = new Intent(activity, AllFilesFilterActivity.class);
        intent.putExtra("Uri", uri);
        intent.putExtra("path", path);

        Bundle bundle = ((ActivityOptions) ValueHolder.createAnimation(activity, R.anim.zoom_enter, R.anim.zoom_exit).value).toBundle();
        activity.startActivity(intent, bundle);

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String bucketName = null;
        if (intent != null) {
            path = intent.getStringExtra("path");
            Uri fileUri = intent.getParcelableExtra("Uri");
            // A null or empty "path" extra falls back to the default path, so startDeepSearch
            // always has a path when an intent exists.
            if (!TextUtils.isEmpty(path)) {
            } else {
                path = ByteWiper.defaultPath();
            }
        }

        // The same isWideLayout check later chooses between the pager setup and the
        // single-fragment setup. The tabLayout and pagerSearch ids are looked up only in the wide
        // branch.
        if (AndroidVersion.isWideLayout()) {
            setContentView(R.layout.activity_search_tab);
        } else {
            setContentView(R.layout.activity_for_fragment);
        }

        Resources res = getResources();

        int primaryColor = res.getColor(R.color.primary, null);

        DensityUtil.applyDensity(this.getResources(), 32);

        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.search);
            String customTitle=android.text.TextUtils.isEmpty(bucketName)?null:bucketName;
            if (!android.text.TextUtils.isEmpty(customTitle)) {
                toolbar.setTitle(null);
            }
            ActionBarDrawerToggle.Delegate actionBarDrawerToggle = getDrawerToggleDelegate();
            if (actionBarDrawerToggle != null) {
                toolbar.setNavigationIcon(
                        actionBarDrawerToggle.getThemeUpIndicator());
            }
        }

        themeColor = res.getColor(R.color.color_tab_indicator);
        ActionBar actionBar = getSupportActionBar();
        Drawable[] pieces = new Drawable[2];
        pieces[0] = new ColorDrawable(themeColor);
        pieces[1] = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable layerDrawable = new LayerDrawable(pieces);

        // actionBarBackground is always null at this point in onCreate, so the background is set
        // directly. The stored layer is only a start point for any later fade.
        if (actionBarBackground == null) {
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(layerDrawable);
            }
        } else {

            Drawable[] pieces2 = new Drawable[2];
            pieces2[0] = actionBarBackground;
            pieces2[1] = layerDrawable;
            TransitionDrawable transitionDrawable = new TransitionDrawable(pieces2);
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(transitionDrawable);
            }
            transitionDrawable.startTransition(200);
        }

        actionBarBackground = layerDrawable;
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        if (toolbar != null) {
            toolbar.setBackgroundColor(themeColor);
        }
        themeColor = themeColor;
        // In multi-window mode the app bar gets an insets listener and the theme colour. The
        // insets controller is chosen by SDK level (35 and up, 30 to 34, or older) and asked for
        // non-light status bars.
        if (multiWindow) {
            View bar = findViewById(R.id.appBar);

            InsetsListenerHolder.setInsetsListener(bar, new SwitchCallback(9));
            bar.setBackgroundColor(themeColor);

            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            MultiHandler keyboardController = new MultiHandler(decorView);
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new Api35InsetsController(window, keyboardController)
                    : sdk >= 30 ? new Api30InsetsController(window, keyboardController)
                    : new LegacyInsetsController(window, keyboardController)).setLightStatusBars(false);
        }

        applyStatusColor(themeColor);

        if (AndroidVersion.isWideLayout()) {
            tabLayout = findViewById(R.id.tabLayout);
            pager = findViewById(R.id.pagerSearch);
            // Keeps up to three pages on each side of the current one alive instead of recreating
            // them.
            pager.setOffscreenPageLimit(3);
            // The tabs are hidden, but attachTabs below still links them to the pager.
            tabLayout.setVisibility(View.GONE);
            pagerAdapter = new SearchPagerAdapter(this);
            pager.setAdapter(pagerAdapter);


            pager.registerOnPageChangeCallback(new androidx.viewpager2.widget.b(1, this));

            // Must follow setAdapter, because attachTabs throws when the pager has no adapter yet.
            attachTabs();

            // Both layouts open the deep-search dialog as soon as the screen is created, or
            // reconnect the one restored after a recreation.
            openDeepSearch(savedInstanceState);
        } else {
            filterFragment = FragmentFactory.create("filter", false);
            filterFragment.setUserVisibleHint(true);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragmentLayout, filterFragment, null);
            fragmentTransaction.commit();

            openDeepSearch(savedInstanceState);
        }

    }


    @Override
    public final void onDestroy() {
        // Cancels any running search before the activity is torn down.
        FastFileVisitor p=searchTask;
        if(p!=null){
            p.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_deep_search, menu);
        loadingItem = menu.findItem(R.id.action_loading);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onBackPressed() {
        if (pager != null && pagerAdapter != null) {
            FragmentManager fm = getSupportFragmentManager();
            // ViewPager2's fragment adapter tags each page's fragment "f" plus its item id. This
            // lookup finds the current page when item ids equal positions; for example, page 2
            // gives "f2". A fragment that implements BackHandler can then consume the press.
            Fragment current = fm.findFragmentByTag("f" + (long) pager.getCurrentItem());
            if (current instanceof BackHandler) {
                if (((BackHandler) current).handleBack()) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            if (android.R.id.home == item.getItemId()) {
                finish();
            } else if (R.id.action_search == item.getItemId()) {
                startDeepSearch();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestFinished(Request request, Bundle resultData) {

    }

    /**
     * Links the tabs to the pager, with FilterResultCallback as the strategy for setting up each
     * tab. It refuses a second attach or a pager without an adapter. It then registers a
     * page-change callback and a tab-selected listener (added only if not already present). An
     * adapter observer lets the tabs follow data changes. d() builds the tabs, and the indicator
     * is moved to the current page.
     */
    public final void attachTabs() {
        TabLayout tabLayout = this.tabLayout;
        ViewPager2 pager = this.pager;
        FilterResultCallback strategy=new FilterResultCallback(this);
        jg_2 mediator = new jg_2(tabLayout, pager, strategy);
        if (mediator.b) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mediator.f = pager.getAdapter();
        if (mediator.f == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Marked attached only after the adapter check passes, so a failed attach can be retried.
        mediator.b = true;
        TabLayoutPageCallback pageCallback = new TabLayoutPageCallback(tabLayout);
        pager.registerOnPageChangeCallback(pageCallback);
        ViewPagerTabListener tabSelectedListener = new ViewPagerTabListener(pager, 1);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        DataObserver adapterDataObserver = new DataObserver(1, mediator);

        ((RecyclerView.Adapter) mediator.f).registerAdapterDataObserver(adapterDataObserver);
        mediator.d();
        // Syncs the tab indicator with the page the pager is already on, with no offset.
        tabLayout.setScrollPosition(pager.getCurrentItem(), 0.0F, true, true);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // Both overloads re-apply themeColor to the status bar before super whenever the window
        // mode changes.
        applyStatusColor(themeColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        applyStatusColor(themeColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }


}
