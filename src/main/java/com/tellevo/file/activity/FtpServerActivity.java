/*
 * Hosts the FTP/HTTP server screen. onCreate binds the layout, colours the toolbar and status bar
 * with the primary colour, and fills a non-swipeable JazzyViewPager from FtpPagerAdapter linked to
 * a PagerSlidingTabStrip. It then registers fg_2 for Wi-Fi network and state broadcasts. The page
 * to show comes from the "tab" int extra, which onCreate and onNewIntent both read into
 * initialTab, where -1 leaves the pager on its current page. onResume checks the local-network
 * permission on newer platforms and either requests it or shows a dialog, onDestroy unregisters
 * the receiver, and the options menu cycles pages or closes the screen.
 */
package com.tellevo.file.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.n_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.cache.scan.SwitchCallback;
import app.callbacks.ValueHolder;
import app.compat.EncodingException;
import app.crypto.misc.PermissionRequester;
import app.dimension.DimensionUtil;
import app.fetch.ViewUtils;
import app.helper.ActivityHelper;
import app.misc.MultiHandler;
import app.permissions.PermissionHelper;
import app.requests.PermissionRequest;
import app.ui3.FtpPagerAdapter;
import app.ui3.FtpServerDialogListener;
import app.ui3.InsetsListener;
import app.view.FolderSourceMode;
import app.view.InsetsControllerImpl;
import app.view.OperateReceiver;
import app.view.RecentMode;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;

import com.astuetz.PagerSlidingTabStrip;
import com.tellevo.base.BaseActivity2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.google.android.gms.internal.measurement.fg_2;
import com.google.android.material.appbar.AppBarLayout;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;

public class FtpServerActivity extends BaseActivity2 {

    /**
     * Tab index from the "tab" extra; -1 means no request, and only values above -1 are passed to
     * setCurrentItem.
     */
    public int initialTab = -1;

    public static final int defaultValue = 0;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int DEFAULT_TAB;

    /**
     * Created in onCreate; its getCount sets both the offscreen page limit and the modulus for
     * cycling pages, so menu handling relies on onCreate having completed.
     */
    public FtpPagerAdapter pagerAdapter;

    /**
     * Primary colour, reused to repaint the status bar whenever multi-window mode changes.
     */
    public int actionBarColor;

    public final JazzyViewPager.TransitionEffect transitionEffect;

    /**
     * Registered at the end of onCreate and unregistered in onDestroy; it stays null if onCreate
     * threw before that point, which onDestroy checks.
     */
    public fg_2 wifiReceiver;

    /**
     * Last background given to the action bar; when non-null, a new background fades from it
     * instead of simply replacing it.
     */
    public LayerDrawable actionBarBackground = null;

    public ValueHolder binding;
    public Toolbar toolbar;

    public final Handler handler = new Handler();

    public FtpServerActivity() {
        super(1);
        new ActivityHelper(7, this);
        transitionEffect = JazzyViewPager.TransitionEffect.Standard;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_ftp_server, null, false);
        ValueHolder viewBinding = null;
        // Each required view is looked up in turn, and id is advanced before each lookup, so when
        // one is missing id still names it; for example, an absent pager makes the exception
        // report R.id.pager's resource name. The cab_stub and toolbar are only checked for
        // presence, not stored.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.cab_stub;
            if ((ViewStub) ViewUtils.findChildViewById(view, id) != null) {
                LinearLayout root = (LinearLayout) view;
                id = R.id.mainView;
                RelativeLayout mainView = (RelativeLayout) ViewUtils.findChildViewById(view, id);
                if (mainView != null) {
                    id = R.id.pager;
                    JazzyViewPager pager = (JazzyViewPager) ViewUtils.findChildViewById(view, id);
                    if (pager != null) {
                        id = R.id.tabsStrip;
                        PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) ViewUtils.findChildViewById(view, id);
                        if (tabsStrip != null) {
                            id = R.id.toolbar;
                            if ((Toolbar) ViewUtils.findChildViewById(view, id) != null) {
                                viewBinding = new ValueHolder(root, appBar, mainView, pager, tabsStrip);
                            }
                        }
                    }
                }
            }
        }
        // Fails at once rather than running with a partial binding, since later code casts binding
        // fields without null checks.
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = viewBinding;
        setContentView(view);
        if (AndroidVersion.shouldApplyInsets()) {
            InsetsListener insetsHandler = new InsetsListener(this, 0);
            ((RelativeLayout) this.binding.mainView).setOnApplyWindowInsetsListener(insetsHandler);
        }
        actionBarColor = getResources().getColor(R.color.primary, null);
        String title = getResources().getString(R.string.ftp_http_server);

        Intent intent = getIntent();
        if (intent != null) {
            // The current value is the default, so a missing extra leaves -1.
            initialTab = intent.getIntExtra("tab", initialTab);
        }

        // Keeps the screen awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getResources().getColor(R.color.primary, null);
        DimensionUtil.toPixels(getResources(), 32);

        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.ftp_http_server);
            // The string title replaces the resource title only when it is non-empty; here both
            // come from R.string.ftp_http_server.
            if (!TextUtils.isEmpty(title)) {
                toolbar.setTitle(title);
                setTitle(title);
            }
            // The theme's up arrow becomes the navigation icon when the delegate exists; pressing
            // it arrives in onOptionsItemSelected as android.R.id.home.
            ActionBarDrawerToggle.Delegate actionBarDrawerToggle = getDrawerToggleDelegate();
            if (actionBarDrawerToggle != null) {
                Drawable upArrow = actionBarDrawerToggle.getThemeUpIndicator();
                toolbar.setNavigationIcon(upArrow);
            }
        }
        setStatusBarColor(actionBarColor);

        ((JazzyViewPager) binding.pager).setSwipeAble(false);
        float px = 4;
        // 4 dp converted to pixels for the gap between pages; at a display density of 2.0 this
        // gives 8 px.
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, getResources().getDisplayMetrics());
        ((JazzyViewPager) binding.pager).setPageMargin(pixel);
        int backgroundColor = actionBarColor;
        ActionBar actionBar = getSupportActionBar();
        // Two-layer background: the solid primary colour with the actionbar_bottom drawable drawn
        // over it.
        Drawable[] layers = new Drawable[2];
        layers[0] = new ColorDrawable(backgroundColor);
        Drawable bottom = getResources().getDrawable(R.drawable.actionbar_bottom);
        layers[1] = bottom;
        LayerDrawable drawable = new LayerDrawable(layers);
        // While actionBarBackground is still null the layer is set directly; otherwise a
        // TransitionDrawable fades from the previous background over 200 ms.
        if (actionBarBackground == null) {
            if (actionBar != null) actionBar.setBackgroundDrawable(drawable);
        } else {
            Drawable[] drawables = {actionBarBackground, drawable};
            TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
            if (actionBar != null) actionBar.setBackgroundDrawable(transitionDrawable);
            transitionDrawable.startTransition(200);
        }
        // Remembered so that a later background change can transition from it.
        actionBarBackground = drawable;
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        if (toolbar != null) toolbar.setBackgroundColor(backgroundColor);
        actionBarColor = backgroundColor;
        // With edge-to-edge layout the app bar itself is painted, and the bar controller is picked
        // by API level: RecentMode from 35, FolderSourceMode from 30 to 34, and
        // InsetsControllerImpl below 30, each called with setLightBars(false).
        if (edgeToEdge) {
            ((AppBarLayout) binding.appBar).setBackgroundColor(actionBarColor);
            Window window = getWindow();
            View childAt = getWindow().getDecorView();
            MultiHandler multiHandler = new MultiHandler(childAt);
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new RecentMode(window, multiHandler) : sdkInt >= 30 ? new FolderSourceMode(window, multiHandler) : new InsetsControllerImpl(window, multiHandler)).setLightBars(false);
        }
        // Installs a SwitchCallback as the app bar's insets listener through OperateReceiver.
        if (edgeToEdge) {
            AppBarLayout appBarLayout = (AppBarLayout) binding.appBar;
            SwitchCallback switchCallback = new SwitchCallback(19);
            OperateReceiver.setInsetsListener(appBarLayout, switchCallback);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // An offscreen limit equal to the page count keeps every page alive once it is created, so
        // switching tabs does not recreate a page.
        pagerAdapter = new FtpPagerAdapter(this, supportFragmentManager);
        ((JazzyViewPager) binding.pager).setOffscreenPageLimit(pagerAdapter.getCount());
        ((JazzyViewPager) binding.pager).setAdapter(pagerAdapter);

        ((JazzyViewPager) binding.pager).setTransitionEffect(transitionEffect);
        ((JazzyViewPager) binding.pager).setFadeEnabled(false);

        ((PagerSlidingTabStrip) binding.tabsStrip).setViewPager((JazzyViewPager) binding.pager);
        // Only a non-negative index moves the pager, and the tab strip is linked first so that it
        // follows the change.
        if (initialTab > -1) {
            ((JazzyViewPager) binding.pager).setCurrentItem(initialTab, true);
        }
        // 动态注册Receiver
        wifiReceiver = new fg_2(3);
        // Both network-state and Wi-Fi-state actions are delivered to fg_2, which is registered
        // through ByteUtil.registerReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

        ByteUtil.registerReceiver(this, wifiReceiver, intentFilter);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean z) {
        // The status bar colour is reapplied before super runs, so the bar keeps actionBarColor
        // across the mode switch.
        setStatusBarColor(actionBarColor);
        super.onMultiWindowModeChanged(z);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean z, @NonNull Configuration configuration) {
        // Same as the one-argument overload, for the variant that also receives the new
        // Configuration.
        setStatusBarColor(actionBarColor);
        super.onMultiWindowModeChanged(z, configuration);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs whether the nearby-Wi-Fi-devices and local-network permissions are held, for
        // diagnostics only.
        Log.i("FtpServerActivity", "hasNearbyWifiDevices: " + PermissionRequester.hasPermission(this, "android.permission.NEARBY_WIFI_DEVICES")+ ",hasLocalNetwork" +  PermissionRequester.hasPermission(this, "android.permission.ACCESS_LOCAL_NETWORK"));
        // The permission flow runs only on API level 37 and above; on older levels onResume does
        // nothing beyond logging.
        if (Build.VERSION.SDK_INT >= 37) {
            ByteUtil.requestLocalNetwork(this);
            ByteUtil.requestLocalNetwork(this);
            int r = R.string.rationale_local_network;
            String permission = "android.permission.ACCESS_LOCAL_NETWORK";
            if (!PermissionRequester.hasPermission(this, permission)) {
                Log.w("FtpServerActivity", "no permission ACCESS_LOCAL_NETWORK");
                // When EncodingException.shouldShowRationale returns false, a PermissionRequest
                // with request code 100001 is built from the rationale text, falling back to the
                // library's rationale_ask string if the text is null, with OK and Cancel as button
                // labels. When it returns true, an n_2 dialog is built on this activity with the
                // rationale, an exit action (FtpServerDialogListener mode 0) and a settings action
                // (mode 1). Because this runs on every resume, either one appears again each time
                // the screen returns while the permission is still missing.
                if(!EncodingException.shouldShowRationale(this, permission)) {
                    String rationale = getResources().getString(r);
                    String[] perms = new String[1];
                    perms[0] = permission;
                    PermissionHelper helper = PermissionHelper.get(this);
                    String message = rationale == null
                            ? helper.getContext().getString(pub.devrel.easypermissions.R.string.rationale_ask)
                            : rationale;
                    String positive = helper.getContext().getString(android.R.string.ok);
                    String negative = helper.getContext().getString(android.R.string.cancel);
                    PermissionRequester.requestPermissions(new PermissionRequest(helper, perms, 100001, message, positive, negative));
                } else {
                    Log.w("FtpServerActivity", "no ACCESS_LOCAL_NETWORK Rationale");
                    n_2 builder = new n_2(this);
                    builder.v(r);
                    builder.z(R.string.exit, new FtpServerDialogListener(this,0));
                    builder.B(R.string.setting, new FtpServerDialogListener(this,1));
                    builder.E();
                }
            }
        }
    }


    /**
     * Request results are ignored on this screen.
     */
    @Override
    public final void onRequestResult(Request request, Bundle bundle) {

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates menu_close; onOptionsItemSelected handles the action_switch_page and
        // action_close ids.
        inflater.inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // 销毁时解除广播注册
        if (wifiReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the failure is caught and only logged before super.onDestroy runs.
            try {
                unregisterReceiver(wifiReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // A new intent to a running instance can jump to another tab; a missing extra keeps the
        // previous initialTab, and -1 leaves the pager where it is.
        if (intent != null) {
            initialTab = intent.getIntExtra("tab", initialTab);
            if (initialTab > -1) {
                ((JazzyViewPager) binding.pager).setCurrentItem(initialTab, true);
            }
        }
        super.onNewIntent(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            // Up navigation launches Whale with this activity, then finishes this screen.
            if (android.R.id.home == item.getItemId()) {
                Whale.launch(this);
                finish();
            }

            if (R.id.action_switch_page == item.getItemId()) {
                JazzyViewPager pager = (JazzyViewPager) binding.pager;
                // Cycles forward through the pages and wraps around: with 3 pages and page 2
                // current, (2 + 1) % 3 = 0 returns to the first. The count > 0 check avoids a
                // modulo by zero when the adapter is empty.
                int count = pagerAdapter.getCount();
                if (count > 0) {
                    pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                }
                return true;
            }

            if (R.id.action_close == item.getItemId()) {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }


}
