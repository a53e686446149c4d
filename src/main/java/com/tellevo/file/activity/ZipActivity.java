/*
 * Hosts the zip browsing screen. onCreate inflates the layout and checks every required child view
 * in a fixed order, failing with the first missing ID. It then wires window insets, sets the
 * toolbar title and colours, and records the requested path and data URI from the intent. Next it
 * starts ZipLoadTask on a background scope and, for non-premium users, loads a banner into the ad
 * container. Back presses are routed through contentController before the default handling, and
 * multi-window changes reapply the stored action bar colour.
 */
package com.tellevo.file.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.f1_2;

import adcallbacks.BannerCallback;

import adrequest.BannerRequest;
import adrequest.BannerSize;

import adsizing.AdSizeHelper;

import callbacks.ActivityCallback;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.IdUtils;
import cn.talbetor.common.PurchaseState;

import collections.Lists;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.material.appbar.AppBarLayout;

import coroutines.CoroutineScopes;

import dispatch.BackgroundDispatcher;

import app.ui.AppConstants;

import app.ui3.MultiCallback;
import app.ui3.ZipInsetsListener;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import keyboard.KeyboardController;

import loaders.ZipLoadTask;

import refs.ValueHolder;

import tasks.TaskRunnable;

import viewcompat.InsetsCompat;
import viewcompat.InsetsControllerImpl20;
import viewcompat.InsetsControllerImpl30;
import viewcompat.InsetsControllerImpl35;

import views.ViewFinder;

public final class ZipActivity extends BaseActivity {
   public static final int defaultValue = 0;
   public static final int initialIndex = 0;
   /** Read by callers only to run this class's static set-up; never set. */
   public static int stable;
   public String filePath;
   public Uri dataUri;
   public f1_2 binding;
   public Toolbar toolbar;
   /**
    * Read by onBackPressed; while it is null every back press goes straight to the default
    * handling.
    */
   public AppConstants contentController;
   /** The fragment last placed into fragmentLayout by the zip task. */
   public app.ui2.FileBrowserFragment2 drawer;
   /**
    * The last layered background given to the action bar; when it is set, a later colour change
    * cross-fades from it instead of swapping instantly.
    */
   public LayerDrawable actionBarBackground;
   /**
    * Packed ARGB colour shared by the action bar layer, toolbar and app bar, and passed to
    * applyThemeColor again on every multi-window change.
    */
   public int actionBarColor = -14050866;
   /**
    * Bound to the main looper, so anything posted through it runs on the UI thread whichever
    * thread posts it.
    */
   public final Handler mainHandler = new Handler(Looper.getMainLooper());

   public ZipActivity() {
      new ActivityCallback(10, this);
   }

   /**
    * Does nothing once the activity is finishing or destroyed; otherwise it tags the request with
    * a fresh id and runs TaskRunnable for the path on a background-dispatcher scope, keeping the
    * work off the UI thread.
    */
   public static final void startLoading(ZipActivity activity, String path) {
      if (activity.isFinishingOrDestroyed()) {
         return;
      }

      String id = IdUtils.newId();
      CoroutineScopes.launch(
         CoroutineScopes.scopeOf(BackgroundDispatcher.INSTANCE), null, null, new TaskRunnable(path, activity, id, null, 5), 3
      );
   }

   /** Shows a status line (what is being opened) as the toolbar's subtitle, when there is a toolbar. */
   public final void showStatus(String text) {
      if (this.toolbar != null) {
         this.toolbar.setSubtitle(text);
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = this.getLayoutInflater().inflate(R.layout.activity_zip, null, false);
      // missingId always holds the ID being looked up, so the exception at the end names the first
      // required view that was absent; each check reassigns it before its lookup.
      int missingId = R.id.adViewContainer;
      LinearLayout adViewContainer = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
      if (adViewContainer != null) {
         missingId = R.id.appBar;
         AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(view, missingId);
         if (appBar != null) {
            missingId = R.id.cab_stub;
            // The CAB stub is only checked for presence and is not kept in the binding.
            if ((ViewStub) ViewFinder.findChildViewById(view, missingId) != null) {
               missingId = R.id.fragmentLayout;
               FrameLayout fragmentLayout = (FrameLayout) ViewFinder.findChildViewById(view, missingId);
               if (fragmentLayout != null) {
                  // The inflated root itself is cast to LinearLayout and becomes the content view.
                  LinearLayout root = (LinearLayout) view;
                  missingId = R.id.rl;
                  RelativeLayout rl = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
                  if (rl != null) {
                     missingId = R.id.toolbar;
                     Toolbar toolbarView = (Toolbar) ViewFinder.findChildViewById(view, missingId);
                     if (toolbarView != null) {
                        missingId = R.id.unityads_banner_layout;
                        // This banner layout is likewise only checked for presence and not stored.
                        if ((RelativeLayout) ViewFinder.findChildViewById(view, missingId) != null) {
                           // Later code reads the holder by slot: first is the ad container,
                           // second the app bar, third the fragment layout, fourth rl, and fifth
                           // the toolbar.
                           this.binding = new f1_2(root, adViewContainer, appBar, fragmentLayout, rl, toolbarView, 8);
                           this.setContentView(root);
                           // In edge-to-edge mode the app bar and rl get their own inset
                           // listeners, and the status bar icons are set non-light through the
                           // controller for the running SDK: 35 and up, 30 to 34, or older.
                           if (this.edgeToEdgeEnabled) {
                              InsetsCompat.setOnApplyWindowInsetsListener((AppBarLayout) this.binding.c, new MultiCallback(5));
                              InsetsCompat.setOnApplyWindowInsetsListener((RelativeLayout) this.binding.e, new MultiCallback(6));
                              Window window = this.getWindow();
                              KeyboardController keyboardController = new KeyboardController(this.getWindow().getDecorView());
                              if (Build.VERSION.SDK_INT >= 35) {
                                 new InsetsControllerImpl35(window, keyboardController).setLightStatusBars(false);
                              } else if (Build.VERSION.SDK_INT >= 30) {
                                 new InsetsControllerImpl30(window, keyboardController).setLightStatusBars(false);
                              } else {
                                 new InsetsControllerImpl20(window, keyboardController).setLightStatusBars(false);
                              }
                           }

                           // The intent may be null, so the name here and the path and URI below
                           // are all read behind null checks.
                           Intent intent = this.getIntent();
                           String name;
                           if (intent != null) {
                              name = intent.getStringExtra("name");
                           } else {
                              name = null;
                           }

                           this.toolbar = (Toolbar) this.binding.f;
                           this.setSupportActionBar(this.toolbar);
                           if (this.toolbar != null) {
                              // The string resource is the default title; only a non-empty "name"
                              // extra replaces it, so a null or empty extra keeps the default.
                              this.toolbar.setTitle(R.string.activity_zip);
                           }

                           if (!TextUtils.isEmpty(name)) {
                              if (this.toolbar != null) {
                                 this.toolbar.setTitle(name);
                              }
                           }

                           // The up indicator from the theme is used as the navigation icon only
                           // when a drawer toggle delegate exists.
                           ActionBarDrawerToggle.Delegate drawerToggleDelegate = this.getDrawerToggleDelegate();
                           if (drawerToggleDelegate != null) {
                              if (this.toolbar != null) {
                                 this.toolbar.setNavigationIcon(drawerToggleDelegate.getThemeUpIndicator());
                              }
                           }

                           if (this.toolbar != null) {
                              // Elevation is cleared on both the toolbar and the action bar so
                              // neither casts a shadow over the coloured app bar.
                              this.toolbar.setElevation(0.0F);
                           }

                           ActionBar supportActionBar = this.getSupportActionBar();
                           if (supportActionBar != null) {
                              supportActionBar.setElevation(0.0F);
                           }

                           int actionBarColor = this.actionBarColor;
                           ActionBar actionBar = this.getSupportActionBar();
                           // Two layers: a solid fill of actionBarColor with the actionbar_bottom
                           // drawable drawn over it.
                           Drawable[] layers = new Drawable[]{
                              new ColorDrawable(actionBarColor),
                              this.getResources().getDrawable(R.drawable.actionbar_bottom, null)
                           };
                           LayerDrawable background = new LayerDrawable(layers);
                           // On a fresh instance the field is still null, so the new background is
                           // applied directly; once one exists, a TransitionDrawable fades from
                           // the old to the new over 200 ms.
                           if (this.actionBarBackground == null) {
                              if (actionBar != null) {
                                 actionBar.setBackgroundDrawable(background);
                              }
                           } else {
                              // Fade from the previous background to the new one
                              Drawable[] transitionLayers = new Drawable[]{this.actionBarBackground, background};
                              TransitionDrawable transition = new TransitionDrawable(transitionLayers);
                              if (actionBar != null) {
                                 actionBar.setBackgroundDrawable(transition);
                              }

                              transition.startTransition(200);
                           }

                           // Stored so the next colour change has a background to fade from.
                           this.actionBarBackground = background;
                           if (actionBar != null) {
                              actionBar.setDisplayShowTitleEnabled(false);
                           }

                           if (actionBar != null) {
                              actionBar.setDisplayShowTitleEnabled(true);
                           }

                           if (this.toolbar != null) {
                              this.toolbar.setBackgroundColor(actionBarColor);
                           }

                           ((AppBarLayout) this.binding.c).setBackgroundColor(actionBarColor);
                           this.actionBarColor = actionBarColor;
                           this.applyThemeColor(actionBarColor);
                           ValueHolder holder = new ValueHolder(0);
                           // The path extra and data URI are assigned before ZipLoadTask is
                           // launched with this activity.
                           this.filePath = intent != null ? intent.getStringExtra("path") : null;
                           this.dataUri = intent != null ? intent.getData() : null;
                           CoroutineScopes.launch(
                              CoroutineScopes.scopeOf(BackgroundDispatcher.INSTANCE), null, null, new ZipLoadTask(this, holder, null, 4), 3
                           );
                           // The fragment layout gets the ZipInsetsListener only where
                           // edge-to-edge is supported.
                           if (AndroidVersion.supportsEdgeToEdge()) {
                              ((FrameLayout) this.binding.d).setOnApplyWindowInsetsListener(new ZipInsetsListener(this));
                           }

                           // Premium users return here, before any ad view is created or the ad
                           // container is changed.
                           if (PurchaseState.isPremium()) {
                              return;
                           }

                           AdView adView = new AdView(this);
                           // The container is normally not laid out yet during onCreate, so its
                           // width reads 0 and the window width is used instead: current window
                           // bounds on R and later, default display metrics before that.
                           float adWidthPixels = (float) ((LinearLayout) this.binding.b).getWidth();
                           if (adWidthPixels == 0.0F) {
                              if (AndroidVersion.isAtLeastR()) {
                                 WindowMetrics windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
                                 Rect bounds = windowMetrics.getBounds();
                                 adWidthPixels = (float) bounds.width();
                                 Log.d("ZipActivity", "R adWidthPixels: " + adWidthPixels);
                              } else {
                                 Display display = this.getWindowManager().getDefaultDisplay();
                                 DisplayMetrics metrics = new DisplayMetrics();
                                 display.getMetrics(metrics);
                                 adWidthPixels = metrics.widthPixels;
                                 Log.d("ZipActivity", "notR adWidthPixels: " + adWidthPixels);
                              }
                           } else {
                              Log.d("ZipActivity", "loadBanner adWidthPixels: " + adWidthPixels);
                           }

                           // Pixels are converted to dp by dividing by density, and the cast
                           // truncates; for example 1080 px at density 2.625 gives 411.43, stored
                           // as 411.
                           int adWidth = (int) (adWidthPixels / this.getResources().getDisplayMetrics().density);
                           // The banner size is derived from the dp width and the current
                           // orientation, and that one size is also the only entry in the size
                           // list of the request.
                           BannerSize adSize = AdSizeHelper.currentOrientationSize(this, adWidth, 0);
                           BannerRequest request = new BannerRequest(
                              "ca-app-pub-0000000000000000/0000000000",
                              new LinkedHashSet<>(),
                              null,
                              new LinkedHashMap<>(),
                              new Bundle(),
                              new HashSet<>(),
                              new HashSet<>(),
                              new LinkedHashMap<>(),
                              null,
                              adSize,
                              Lists.listOf(adSize),
                              null,
                              false
                           );

                           // Any exception from the load call is only printed, and the container
                           // is still made visible with the ad view added.
                           try {
                              adView.a(request, new BannerCallback(26));
                           } catch (Exception e) {
                              e.printStackTrace();
                           }

                           ((LinearLayout) this.binding.b).setVisibility(0);
                           ((LinearLayout) this.binding.b).addView(adView);
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup above returns null; the message carries the resource name of
      // missingId.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onBackPressed() {
      // With no current path there is nothing to step back through, so the activity handles back
      // normally.
      if (this.contentController != null && TextUtils.isEmpty(this.contentController.currentPath)) {
         super.onBackPressed();
         return;
      }

      // When handleBack returns true it has consumed the press; otherwise the default handling
      // runs.
      if (this.contentController != null && this.contentController.handleBack()) {
         return;
      }

      super.onBackPressed();
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // Only the shared close menu is inflated.
      this.getMenuInflater().inflate(R.menu.menu_close, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
      super.onMultiWindowModeChanged(isInMultiWindowMode);
      // The stored colour is reapplied because the window changed mode.
      this.applyThemeColor(this.actionBarColor);
   }

   @Override
   public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
      super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
      this.applyThemeColor(this.actionBarColor);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      // Both home and the close item finish the activity; the superclass result is still returned
      // for every item.
      if (itemId == android.R.id.home) {
         this.finish();
      } else {
         if (itemId == R.id.action_switch_page) {
            throw null;
         }

         if (itemId == R.id.action_close) {
            this.finish();
         }
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public final boolean onPrepareOptionsMenu(Menu menu) {
      return super.onPrepareOptionsMenu(menu);
   }
}
