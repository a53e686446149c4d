/*
 * Shows file search results in a restricted browser fragment, giving it a query and a root path
 * from the launch intent and again from each new intent. onCreate must build the fragment before
 * handleIntent runs, because handleIntent calls into it. The activity also sets up the toolbar and
 * paints the action bar with a colour layer under a bottom drawable, cross-fading from the
 * previous background each time the colour is applied again.
 */
package com.tellevo.file;

import android.app.SearchManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ui2.FileBrowserFragment2;
import app.core.FileUtil2;
import app.dispatch.TaskRunnable2;
import app.support4.FileFragments;
import cn.talbetor.common.DeviceUtils;
import com.tellevo.base.RequestActivity;
import com.tellevo.datadroid.requestmanager.Request;

public class FileSearchActivity extends RequestActivity implements androidx.appcompat.widget.n2_2,
        androidx.appcompat.widget.m2_2 {
    /**
     * Current bar colour; applyActionBarColor stores it and both multi-window callbacks reapply
     * it.
     */
    public int actionBarColor;
    /**
     * Background from the last applyActionBarColor call, used as the start of the next fade; null
     * until the first call.
     */
    public LayerDrawable actionBarDrawable = null;
    public String query;
    public String searchPath;
    public FileBrowserFragment2 searchFragment;
    public Toolbar toolbar;

    public final Handler handler;

    public FileSearchActivity() {
        super(1);
        this.handler = new Handler();
        this.actionBarColor = -870681658;
        new ActionBarDrawableCallback(this, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_result);
        boolean pending = FileBrowserFragment2.copyPending;
        // Kept in a field because handleIntent reaches it directly for every search.
        searchFragment = FileFragments.newRestrictedFragment("search", true);
        searchFragment.setUserVisibleHint(true);
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.j(R.id.fragmentLayout, searchFragment, null);
        transaction.e();

        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.search);
            // Scheduled 500 ms after the toolbar is set as the action bar.
            toolbar.postDelayed(new TaskRunnable2(12, FileSearchActivity.this), 500);

            androidx.appcompat.app.ActionBarDrawerToggle.Delegate delegate = getDrawerToggleDelegate();
            if (delegate != null) {
                // The theme's up indicator becomes the navigation icon; tapping it arrives as
                // android.R.id.home, which finishes the activity.
                Drawable indic = delegate.getThemeUpIndicator();
                toolbar.setNavigationIcon(indic);
            }
        }

        applyActionBarColor(actionBarColor);
        applyBarColors(actionBarColor);

        handleIntent(getIntent());
    }


    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        applyBarColors(actionBarColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    /**
     * A missing query is passed on as null, while a missing or empty path becomes the default root
     * path.
     */
    public void handleIntent(Intent intent) {
        String q = intent.getStringExtra(SearchManager.QUERY);
        String p = intent.getStringExtra("extra_search_path");
        if (TextUtils.isEmpty(p)) {
            p = FileUtil2.getDefaultRootPath();
        }
        searchPath = p;
        query = q;

        DeviceUtils.log("FileSearchActivity", "path:" + searchPath);
        DeviceUtils.log("FileSearchActivity", "query:" + query);
        // The fields are updated first, so they always describe the search that was opened last.
        searchFragment.openSearch(p, q);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The same fragment is reused and given the new query and path.
        handleIntent(intent);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration configuration) {
        applyBarColors(actionBarColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode, configuration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent data = new Intent();

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }
        // Home still reaches the superclass after finish(), and the superclass's return value is
        // used for every item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a two-layer drawable with the colour beneath actionbar_bottom. The first call sets it
     * directly; later calls fade from the stored drawable to the new one over 200 ms.
     */
    private void applyActionBarColor(int color) {
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        Drawable color_bottom = getResources().getDrawable(R.drawable.actionbar_bottom);

        ColorDrawable colorDrawable = new ColorDrawable(color);
        Drawable[] layers = new Drawable[]{colorDrawable, color_bottom};
        LayerDrawable layerDrawable = new LayerDrawable(layers);

        if (actionBarDrawable == null) {
            if (ab != null) ab.setBackgroundDrawable(layerDrawable);
        } else {
            // Fade from the previous background to the new one
            layers = new Drawable[]{actionBarDrawable, layerDrawable};
            TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
            if (ab != null) ab.setBackgroundDrawable(transitionDrawable);
            transitionDrawable.startTransition(200);
        }
        actionBarDrawable = layerDrawable;

        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayShowTitleEnabled(true);
        }

        if (toolbar != null) {
            // The toolbar view gets the plain colour without the bottom layer.
            toolbar.setBackgroundColor(color);
        }

        this.actionBarColor = color;
    }

    /**
     * Request results are ignored.
     */
    @Override
    public void onRequestResult(Request request, Bundle info) {
    }

}
