/*
 * Hosts one of several content screens inside a shared app-bar layout, chosen by the integer
 * "type_id" extra. The static launch helpers build the Intent with that type plus any extra data
 * ("uuid", "url"). onCreate reads these back, inflates and checks the layout, and sets the toolbar
 * title and immersive insets. It then either reuses the fragment the FragmentManager restored or
 * installs a new one, and paints the bars in the primary color. The multi-window callbacks repaint
 * the bars with the stored color, and the options menu either finishes the screen or, for Up,
 * launches Whale first.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import actions.ActionClickListener;

import app.callbacks.ActivityCallbacks;

import app.storage.AppUsageFragment;
import app.memory.MemoryChartFragment;
import app.support5.ViewFinder;
import ui.CleanerFragment;
import app.ui2.FileListFragment;
import app.ui2.GridSizeFragment;
import app.wrapper.DelegatingHolder;

import browser.BrowserFragment;

import com.tellevo.base.RequestActivity;
import com.tellevo.base.TrackedFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.google.android.material.appbar.AppBarLayout;

import favorite.LogState;

import account.AccountHolder;

import insets.ClearTimeListener;
import insets.WindowInsetsControllerApi30;
import insets.WindowInsetsControllerApi35;
import insets.WindowInsetsHelper;

public class FragmentContainerActivity extends RequestActivity {

    /**
     * Equals the fallback that onCreate passes to getIntExtra, so an intent without "type_id"
     * shows the GridSizeFragment screen.
     */
    public static final int DEFAULT_TYPE_ID = 0;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int defaultTypeId;
    /**
     * 要显示的 Fragment 类型
     */
    public int typeId = 0;
    /**
     * Assigned in onCreate after setContentView and stays null until then.
     */
    public Toolbar toolbar;
    /**
     * The fragment in R.id.fragmentLayout; after recreation it refers to the fragment the
     * FragmentManager restored, not the one built in that onCreate.
     */
    public TrackedFragment contentFragment;
    /**
     * activity_fragment_container 界面控件集合
     */
    public DelegatingHolder appBarViews;

    /**
     * Read from R.color.primary in onCreate and reused by both multi-window callbacks, so it must
     * be set before either can run.
     */
    public int primaryColor;

    /**
     * Copied from the "uuid" extra; only type 2 forwards it (to FileListFragment), and it is null
     * when the extra is absent.
     */
    public ParcelUuid uuid;

    /**
     * Opens the file list (type 2) for the list cached in FilesListCache under uuid.
     */
    public static void goFixFiles(android.content.Context context, ParcelUuid uuid) {
        // The uuid travels as a Parcelable extra and onCreate copies it unchanged into the
        // FileListFragment arguments.
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("type_id", 2);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    /** Opens the storage cleaner (type 1). */
    public static void goCleaner(android.content.Context context) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("type_id", 1);
        context.startActivity(intent);
    }

    /** Opens the app usage screen (type 5). */
    public static void goAppUsage(android.content.Context context) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("type_id", 5);
        context.startActivity(intent);
    }
    /**
     * Last background built in onCreate; when already non-null, a new background cross-fades from
     * it instead of replacing it outright.
     */
    public LayerDrawable actionBarBackground = null;
    public final boolean showIntentTitle = true;
    /**
     * Copied from the "url" extra and used only for type 4.
     */
    public String url;

    public FragmentContainerActivity() {
        super(1);
        new ActionClickListener(6, this);
    }

    /** Same as startUrl, under the name PrivacyClickListener uses. */
    public static void openUrl(final Activity activity, final String url) {
        startUrl(activity, url);
    }

    /** The same, as the Android/data access coroutine opens a help page. */
    public static void openInBrowser(final Activity activity, final String url) {
        startUrl(activity, url);
    }

    /**
     * Type 4 selects BrowserFragment; a null url is left out of that fragment's arguments rather
     * than stored as null.
     */
    public static void startUrl(final Activity activity, final String url) {
        Intent intent = new Intent(activity, FragmentContainerActivity.class);
        intent.putExtra("type_id", 4);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public final Handler handler = new Handler();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        String titleName = null;
        String title = null;
        // Without an intent, typeId keeps its field value 0 and the titles stay null, so the
        // grid-size screen opens with the default title.
        if (intent != null) {
            title = intent.getStringExtra("title");
            titleName = intent.getStringExtra("title_name");
            typeId = intent.getIntExtra("type_id", 0);
            uuid = intent.getParcelableExtra("uuid");
            url = intent.getStringExtra("url");
        }
        // "title_name" wins over "title" when non-empty: title "A" with title_name "B" gives "B",
        // while an empty title_name keeps "A".
        if (!TextUtils.isEmpty(titleName)) {
            title = titleName;
        }
        // Inflated without a parent so each required view can be checked before setContentView
        // attaches the tree.
        final View root = getLayoutInflater().inflate(R.layout.activity_fragment_container, null, false);
        // Every required view is looked up up front, and a missing one throws with its resource
        // name instead of failing later at first use.
        final AppBarLayout appBar = (AppBarLayout) ViewFinder.find(root, R.id.appBar);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.appBar)) );
        }
        final ViewStub cabStub = (ViewStub) ViewFinder.find(root, R.id.cab_stub);
        if (cabStub == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.cab_stub)) );
        }
        final FrameLayout fragmentLayout = (FrameLayout) ViewFinder.find(root, R.id.fragmentLayout);
        if (fragmentLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.fragmentLayout)) );
        }

        // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
        // here.
        final LinearLayout rootLayout = (LinearLayout) root;
        if ((Toolbar) ViewFinder.find(root, R.id.toolbar) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        // The app bar is kept through this holder, and later code casts its target back to
        // AppBarLayout.
        final DelegatingHolder wrapper = new DelegatingHolder();
        wrapper.target = appBar;
        this.appBarViews = wrapper;

        setContentView(rootLayout);
        // With immersiveEnabled, insets listeners go on the app bar and the fragment container,
        // and a controller picked by API level (35 and up, 30 to 34, older) turns off light
        // status-bar appearance.
        if (immersiveEnabled) {
            AppBarLayout obj1 = (AppBarLayout) appBarViews.target;
            WindowInsetsHelper.setOnApplyWindowInsetsListener(obj1, new ActivityCallbacks(10));
            WindowInsetsHelper.setOnApplyWindowInsetsListener(findViewById(R.id.fragmentLayout), new ActivityCallbacks(11));
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            AccountHolder holder = new AccountHolder(decorView);
            (Build.VERSION.SDK_INT >= 35 ? new WindowInsetsControllerApi35(window, holder)
                    : Build.VERSION.SDK_INT >= 30 ? new WindowInsetsControllerApi30(window, holder)
                    : new ClearTimeListener(window, holder)).setAppearanceLightStatusBars(false);
        }
        getColor(R.color.color2);
        getColor(R.color.color3);
        getColor(R.color.color4);
        primaryColor = getColor(R.color.primary);
        // Looked up again after setContentView, because only the attached view becomes the support
        // action bar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (showIntentTitle) {
                // An empty or missing title falls back to R.string.frag_albums.
                if (!TextUtils.isEmpty(title)) {
                    toolbar.setTitle(title);
                } else {
                    toolbar.setTitle(R.string.frag_albums);
                }
            } else {
                toolbar.setTitle("");
            }
            setSupportActionBar(toolbar);
            // The theme's Up indicator becomes the navigation icon; its clicks arrive in
            // onOptionsItemSelected as android.R.id.home.
            ActionBarDrawerToggle.Delegate delegate = getDrawerToggleDelegate();
            if (delegate != null) {
                Drawable color = delegate.getThemeUpIndicator();
                toolbar.setNavigationIcon(color);
            }
        }
        TrackedFragment contentFragment = null;
        // Type 1 is the cleaner, 2 the file list, 4 the browser, 5 app usage, 6 the memory chart
        // and 7 LogState; 0, 3 and any other value fall through to GridSizeFragment.
        switch (this.typeId) {
            case 7:
                contentFragment = new LogState();
                break;
            case 4: {
                BrowserFragment browserFragment = new BrowserFragment();
                Bundle args = new Bundle();
                if (url != null) {
                    args.putString("url", url);
                }
                browserFragment.setArguments(args);
                contentFragment = browserFragment;
                break;
            }
            case 2: {
                FileListFragment fileListFragment = new FileListFragment();
                Bundle args = new Bundle();
                args.putParcelable("uuid", uuid);
                fileListFragment.setArguments(args);
                contentFragment = fileListFragment;
                break;
            }
            case 1:
                contentFragment = new CleanerFragment();
                break;
            case 5:
                contentFragment = new AppUsageFragment();
                break;
            case 6:
                contentFragment = new MemoryChartFragment();
                break;
            case 0:
            default:
                contentFragment = new GridSizeFragment();
                break;
        }


        this.contentFragment = contentFragment;
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager has already put a fragment back into the container;
        // reusing it avoids adding a second copy, and the instance built above is dropped. On a
        // fresh start, or if the restored fragment is not a TrackedFragment, the new one replaces
        // whatever is there.
        androidx.fragment.app.Fragment restoredFragment = supportFragmentManager.findFragmentById(R.id.fragmentLayout);
        if (savedInstanceState != null && restoredFragment instanceof TrackedFragment) {
            this.contentFragment = (TrackedFragment) restoredFragment;
        } else {
            androidx.fragment.app.FragmentTransaction localFragmentTransaction = supportFragmentManager.beginTransaction();
            com.tellevo.base.TrackedFragment localTrackedFragment = this.contentFragment;
            localFragmentTransaction.replace(R.id.fragmentLayout, localTrackedFragment, null);
            localFragmentTransaction.commit();
        }

        int primaryColor2 = primaryColor;
        androidx.appcompat.app.ActionBar localActionBar = getSupportActionBar();

        // Two layers: a solid primary-color fill beneath the actionbar_bottom drawable.
        Drawable localDrawable1 = new ColorDrawable(primaryColor2);
        Resources resources = getResources();
        Drawable actionBarShadow = resources.getDrawable(R.drawable.actionbar_bottom);
        Drawable[] drawables = {localDrawable1, actionBarShadow};
        LayerDrawable actionBarBackground = new LayerDrawable(drawables);
        // The first background is set directly; a later one fades over 200 ms from the previous
        // LayerDrawable.
        if (this.actionBarBackground == null) {
            if (localActionBar != null) {
                localActionBar.setBackgroundDrawable(actionBarBackground);
            }
        } else {
            Drawable[] localObject2 = {this.actionBarBackground, actionBarBackground};
            TransitionDrawable localTransitionDrawable = new TransitionDrawable(localObject2);
            if (localActionBar != null) {
                localActionBar.setBackgroundDrawable(localTransitionDrawable);
            }
            localTransitionDrawable.startTransition(200);
        }
        // Stored so the next background change can fade from this one.
        this.actionBarBackground = actionBarBackground;
        if (localActionBar != null) {
            localActionBar.setDisplayShowTitleEnabled(false);
            localActionBar.setDisplayShowTitleEnabled(true);
        }
        // The toolbar and the app bar are painted too, so the visible bar area matches the action
        // bar background.
        View toolbarView = toolbar;
        if (toolbarView != null) {
            toolbarView.setBackgroundColor(primaryColor2);
        }

        ((AppBarLayout) appBarViews.target).setBackgroundColor(primaryColor2);
        this.primaryColor = primaryColor2;
        // Bar colors are applied last, once all bar views carry the primary color.
        applyBarColors(primaryColor2);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Adds the menu_close items; the superclass then decides whether the menu is shown.
        inflater.inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // Multi-window changes reapply the stored color before the superclass handles the change.
        applyBarColors(primaryColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        // Same as the single-argument form, for the overload that also passes the new
        // Configuration.
        applyBarColors(primaryColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public final void onRequestResult(final Request request,final Bundle resultData) {

    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item){
        // A null item skips all handling and goes straight to the superclass.
        if (item != null) {
            int id2 = item.getItemId();
            // Up launches Whale from this activity and then finishes it, so this screen is not
            // left on the back stack.
            if (android.R.id.home == id2) {
                Whale.launch(this);
                finish();
            } else {
                if (R.id.action_switch_page == item.getItemId()) {
                    throw null;
                }
                // Close only finishes; in every case the superclass is still called and its result
                // returned.
                if (R.id.action_close == item.getItemId()) {
                    finish();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
