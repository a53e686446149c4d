/*
 * Shows an app-list screen. It inflates a layout, checks that five required views exist, makes the
 * toolbar the action bar with a three-entry spinner, places an AppListFragment2 into the fragment
 * container and paints the action bar with the primary color. primaryColor is set during creation
 * and reused by both multi-window callbacks, which pass it to applyBarColors again. The action bar
 * background is kept in actionBarBackground so that a later repaint can crossfade from it.
 */
package com.tellevo.file.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.g_2;
import com.tellevo.base.BaseFragment;
import com.tellevo.base.RequestActivity;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.google.android.material.appbar.AppBarLayout;
import com.magorasystems.materialtoolbarspinner.MaterialToolbarSpinner;

import res.ThreadLocalHolder;

import java.util.ArrayList;

import app.applist.AppListFragment2;
import app.applist.SpinnerItem;
import app.applist.ToolbarSpinnerAdapter;

import app.files.FilesTaskHolder;
import misc.StatusHolder;

import app.support5.ViewFinder;

public class DesktopAppsActivity extends RequestActivity {

    public ToolbarSpinnerAdapter adapter;

    /**
     * Resolved from R.color.primary in onCreate and read back whenever the window mode changes, so
     * the bar colors can be applied again.
     */
    public int primaryColor;
    public Toolbar toolbar;
    public BaseFragment fragment;
    /**
     * Null until onCreate paints the action bar. Once it is set, the next paint crossfades from
     * this drawable instead of replacing it outright.
     */
    public LayerDrawable actionBarBackground = null;
    public final Handler handler = new Handler();

    public DesktopAppsActivity() {
        super(1);
        new StatusHolder(4, this);
    }

    @Override // com.tellevo.base.RequestActivity
    public final void onRequestResult(Request request, Bundle resultData) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();
        // Inflated without a parent so the root can be checked and then passed to setContentView.
        // The root must be a LinearLayout or the cast below throws.
        View inflate = getLayoutInflater().inflate(R.layout.activity_for_fragment_app, null, false);
        // viewId always holds the id just looked up, so when a lookup returns null the exception
        // after the nested checks names that view. For example, if appBar exists but cab_stub does
        // not, the message ends with cab_stub's resource name.
        int viewId = R.id.appBar;
        if (((AppBarLayout) ViewFinder.find(inflate, viewId)) != null) {
            viewId = R.id.cab_stub;
            if (((ViewStub) ViewFinder.find(inflate, viewId)) != null) {
                viewId = R.id.fragmentLayout;
                if (((FrameLayout) ViewFinder.find(inflate, viewId)) != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    viewId = R.id.mt_spinner;
                    if (((MaterialToolbarSpinner) ViewFinder.find(inflate, viewId)) != null) {
                        viewId = R.id.toolbar;
                        if (((Toolbar) ViewFinder.find(inflate, viewId)) != null) {
                            setContentView(linearLayout);
                            Resources resources = getResources();
                            int primaryId = R.color.primary;
                            ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
                            this.primaryColor = resources.getColor(primaryId, null);
                            getResources().getColor(primaryId, null);
                            g_2.c(getResources(), 32);
                            // Looked up only after setContentView, because before that call the
                            // activity has no views to search.
                            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
                            this.toolbar = toolbar;
                            if (toolbar != null) {
                                // Making the toolbar the support action bar is what lets
                                // getSupportActionBar below return a bar backed by it.
                                setSupportActionBar(toolbar);
                                this.toolbar.setTitle(R.string.frag_apps);
                                if (!TextUtils.isEmpty(null)) {
                                    this.toolbar.setTitle((CharSequence) null);
                                }
                                // The up indicator comes from the theme through the drawer toggle
                                // delegate. When no delegate is available, the toolbar keeps its
                                // default navigation icon.
                                ActionBarDrawerToggle.Delegate drawerToggleDelegate = getDrawerToggleDelegate();
                                if (drawerToggleDelegate != null) {
                                    this.toolbar.setNavigationIcon(drawerToggleDelegate.getThemeUpIndicator());
                                }
                                // The spinner is searched inside the toolbar, so it must be a
                                // descendant of R.id.toolbar. The adapter gets three fixed entries
                                // in display order, and notifyDataSetChanged runs before the
                                // adapter is attached.
                                MaterialToolbarSpinner materialToolbarSpinner = (MaterialToolbarSpinner) this.toolbar.findViewById(R.id.mt_spinner);
                                ToolbarSpinnerAdapter toolbarSpinnerAdapter = new ToolbarSpinnerAdapter(this);
                                this.adapter = toolbarSpinnerAdapter;
                                ArrayList arrayList = new ArrayList();
                                arrayList.add(new SpinnerItem("应用"));
                                arrayList.add(new SpinnerItem("动态壁纸"));
                                arrayList.add(new SpinnerItem("所有应用"));
                                toolbarSpinnerAdapter.items = arrayList;
                                toolbarSpinnerAdapter.notifyDataSetChanged();
                                materialToolbarSpinner.setAdapter(this.adapter);
                                materialToolbarSpinner.setOnItemSelectedListener(new FilesTaskHolder(this, 3));
                            }
                            // The fragment is created even when no toolbar was found. It goes into
                            // fragmentLayout, the container checked above.
                            this.fragment = new AppListFragment2();
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                            transaction.j(R.id.fragmentLayout, this.fragment, null);
                            transaction.e();
                            int color = this.primaryColor;
                            ActionBar supportActionBar = getSupportActionBar();
                            // LayerDrawable draws its array in order, so the solid primary color
                            // sits underneath and actionbar_bottom is drawn over it.
                            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{new ColorDrawable(color), getResources().getDrawable(R.drawable.actionbar_bottom)});
                            Drawable drawable = this.actionBarBackground;
                            // On a fresh activity this field is still null, so the new background
                            // is set directly. If an earlier background exists, a
                            // TransitionDrawable fades from the old one to the new one over 200
                            // milliseconds.
                            if (drawable == null) {
                                if (supportActionBar != null) {
                                    supportActionBar.setBackgroundDrawable(layerDrawable);
                                }
                            } else {
                                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable, layerDrawable});
                                if (supportActionBar != null) {
                                    supportActionBar.setBackgroundDrawable(transitionDrawable);
                                }
                                transitionDrawable.startTransition(200);
                            }
                            // Stored after the swap so that the next repaint uses this layer as
                            // its starting point.
                            this.actionBarBackground = layerDrawable;
                            if (supportActionBar != null) {
                                supportActionBar.setDisplayShowTitleEnabled(false);
                                supportActionBar.setDisplayShowTitleEnabled(true);
                            }
                            Toolbar toolbar2 = this.toolbar;
                            if (toolbar2 != null) {
                                toolbar2.setBackgroundColor(color);
                            }
                            this.primaryColor = color;
                            // Inherited helper. It is called here and in both multi-window
                            // callbacks with the same stored color.
                            applyBarColors(color);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only a menu item with this exact id closes the activity. The event still goes to the
        // superclass either way, and that result is returned.
        if (menuItem != null && menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean z) {
        // Colors are applied again before delegating, using the value cached in onCreate.
        applyBarColors(this.primaryColor);
        super.onMultiWindowModeChanged(z);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean z, Configuration configuration) {
        // The two-argument variant does the same, so whichever callback the platform invokes, the
        // bars are recolored.
        applyBarColors(this.primaryColor);
        super.onMultiWindowModeChanged(z, configuration);
    }
}
