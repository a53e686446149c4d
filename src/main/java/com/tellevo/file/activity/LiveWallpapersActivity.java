/*
 * Hosts a LiveWallpaperFragment under a toolbar that serves as the support action bar, and colours
 * that bar. The static launcher uses a zoom-animated start for Activity callers and a new-task
 * start for any other context. onCreate installs the toolbar first, then the fragment, then calls
 * changeColor, which needs the action bar to exist. changeColor keeps the previous background in
 * oldBackground so that each later colour change cross-fades from it. Both multi-window callbacks
 * reapply currentColor through applyBarColors before passing the event on.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.Context;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.talbetor.base.RequsetBaseAppCompatActivity;

import app.dialog.LiveWallpaperFragment;
import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import permission.PermissionUtils;
import app.transition.TransitionOptions;
public class LiveWallpapersActivity extends RequsetBaseAppCompatActivity {
    /**
     * The layout's toolbar, installed as the support action bar in onCreate; it is null if the
     * layout lacks it, and every use checks for that.
     */
    private androidx.appcompat.widget.Toolbar mToolbar;
    private ActionBar bar;
    private Fragment fragment;

    private boolean SYSTEM_BAR_TIN = false;
    /**
     * Initial ARGB colour of the bars, applied in onCreate and overwritten by each changeColor
     * call so that later reapplications use the latest colour.
     */
    private int currentColor = 0xFF99CC00;
    private SystemBarTintManager tintManager;

    private final Handler handler = new Handler();
    /**
     * Used by changeColor as the cross-fade duration in milliseconds, so a new bar colour blends
     * in over 200 ms.
     */
    private static final int START_ANIM_DELAY_MILLIS = 200;
    /**
     * Layer drawable last applied by changeColor. It stays null until the first call, which
     * therefore sets the background directly instead of starting a transition.
     */
    private Drawable oldBackground = null;
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(who);
            }
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };

    /**
     * Builds the new background as a LayerDrawable: the solid colour sits in layer 0 at the
     * bottom, with the actionbar_bottom drawable painted over it. The method then applies this
     * background to the action bar and gives the toolbar the plain colour.
     */
    private void changeColor(int newColor) {
        final ActionBar actionBar = getSupportActionBar();
        Drawable colorDrawable
                = new ColorDrawable(newColor);
        Drawable arrayDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                colorDrawable,
                arrayDrawable
        });
        // On the first call there is nothing to fade from. On later calls a TransitionDrawable
        // goes from the previous layer to the new one, e.g. old colour to new colour over
        // START_ANIM_DELAY_MILLIS.
        if (oldBackground == null) {
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(layerDrawable);
            }
        } else {
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldBackground, layerDrawable});
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(transitionDrawable);
            }
            transitionDrawable.startTransition(START_ANIM_DELAY_MILLIS);
        }
        // Must be stored after the transition is built, because the next call uses it as that
        // transition's starting drawable.
        oldBackground = layerDrawable;

        // Turning the title display off and back on leaves it shown as before, but makes the bar
        // update itself with the background it has just been given.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(newColor);
        }
        currentColor = newColor;
    }

    /**
     * A null context is ignored. Activities get the zoom enter/exit animation bundle, passed
     * through PermissionUtils.startActivity.
     */
    public static void goLiveWallpapersActivity(Context activity, boolean launch) {

        if (activity != null) {
            final Intent intent = new Intent(activity, LiveWallpapersActivity.class);

            if (activity instanceof Activity) {
                Activity activity2 = (Activity) activity;
                PermissionUtils.startActivity(
                        activity2, intent,
                        TransitionOptions.makeCustomAnimation(activity2, R.anim.zoom_enter, R.anim.zoom_exit).toBundle());
            } else {
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bar = null;
        Intent intent = getIntent();

        // The content view must be set before findViewById, or the toolbar and fragment container
        // cannot be found.
        setContentView(R.layout.activity_for_fragment);
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            // Installs the toolbar as the support action bar. changeColor and
            // onOptionsItemSelected rely on getSupportActionBar returning it.
            setSupportActionBar(mToolbar);
            mToolbar.setTitle(R.string.frag_livewallpapers);

            String title = null;
            if (!TextUtils.isEmpty(title)) {
                mToolbar.setTitle(title);
            }

            // The delegate can be null, in which case the toolbar keeps its default navigation
            // icon.
            ActionBarDrawerToggle.Delegate actionBarDrawerToggle = getDrawerToggleDelegate();
            if (actionBarDrawerToggle != null) {
                mToolbar.setNavigationIcon(actionBarDrawerToggle.getThemeUpIndicator());
            }
        }
        // A new fragment instance replaces whatever is in fragmentLayout. commit runs the change
        // asynchronously.
        fragment = new LiveWallpaperFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragmentLayout, fragment);
        fragmentTransaction.commit();
        // Called after setSupportActionBar so that changeColor finds a non-null action bar.
        // Because oldBackground is still null here, the first colour is applied without a fade.
        changeColor(currentColor);
        if (SYSTEM_BAR_TIN) {
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(!isFullScreen);// 激活状态栏设置
            tintManager.setNavigationBarTintEnabled(false);
            tintManager.setTintColor(currentColor);// 设置一个颜色给系统栏
            tintManager.setStatusBarTintColor(currentColor);// 设置颜色状态栏
            setTranslucentStatus(true);// 透明状态栏
            setTranslucentNavigation(true);

            tintManager.setNavigationBarTintColor(currentColor);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setNavigationBarAlpha(0.8f);
            tintManager.setNavigationBarTintResource(R.color.color_tab_indicator);

            // Set the padding to match the Status Bar and Navigation Bar
            SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
            findViewById(R.id.fragmentroot).setPadding(0, config.getPixelInsetTop(bar != null), 0, config.getPixelInsetBottom());
        }

        applyBarColors(currentColor);

    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // Bar colours are reapplied from currentColor before the superclass handles the mode
        // change.
        applyBarColors(currentColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            // The home/up button finishes the activity, but the item is still passed to the
            // superclass, and its return value is what the method returns.
            if (item.getItemId() == android.R.id.home) {
                this.finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int statusCode) {

    }


    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        // Same reapplication as the single-argument overload, for the variant that also carries
        // the new Configuration.
        applyBarColors(currentColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

}
