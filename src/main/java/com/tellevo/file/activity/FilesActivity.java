/*
 * Runs a documents screen whose toolbar spinner lists MIME types from a loader and whose body
 * holds a restricted "media" file browser fragment. onCreate first submits request 110 when
 * read-storage permission is held. It then inflates the layout, checks the required views, builds
 * the binding, wires the spinner to a MediaCursorAdapter and adds the fragment. Spinner rows flow
 * through the loader callbacks: onCreateLoader builds loader 0, onLoadFinished hands its cursor to
 * the adapter, and onLoaderReset takes it away. getMimeTypeLabel turns a MIME type into a readable
 * label, and start launches the screen from any context.
 */
package com.tellevo.file.activity;

import a2.b;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.g_2;
import com.tellevo.base.RequestActivity;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.google.android.material.appbar.AppBarLayout;

import app.support4.FileFragments;

import app.holder.MultiHandler;

import java.util.ArrayList;
import java.util.Stack;


import app.callbacks.ActivityCallbacks;

import app.syvaria.Log2;

import s3.d_2;

import app.provider.schema.MediaStoreFilesMimeTypesColumn;
import app.provider.schema.MediaStoreFilesMimeTypesTable;

import selection.FilesTaskHolder;

import tasks.ActivityTask;

import u0.l2_2;
import u0.n2_2;
import u0.o2_2;
import u0.s0_2;

import app.ui2.FileBrowserFragment2;
import app.ui2.MediaCursorAdapter;

import app.core.FileUtil2;

import androidx.viewbinding.ViewBindings;

public class FilesActivity extends RequestActivity {
  public static final String[] PROJECTION =
      new String[] {
        "_id", "title", "_display_name", "mime_type", "_data", "date_modified", "_size"
      };
  public MultiHandler binding;
  public FileBrowserFragment2 mediaFragment;
  /**
   * Null until onDestroy or the home button stores the marker string here and copies it into
   * mimeType.
   */
  public String missingMimeType;
  /** binding, mediaFragment and missingMimeType under the names the ui3 query task reads; set with them. */
  public MultiHandler headerBinding;
  public FileBrowserFragment2 fragment;
  public String mimeType;
  public MediaCursorAdapter adapter;
  /**
   * Last background given to the action bar. When non-null, onCreate fades from it to the new one
   * instead of swapping outright.
   */
  public LayerDrawable actionBarBackground = null;
  /**
   * Read from R.color.primary in onCreate and reused whenever bar colours are reapplied, as on
   * multi-window changes.
   */
  public int primaryColor;
  public Toolbar toolbar;
  public final Handler handler = new Handler();

  public FilesActivity() {
    super(0);
    new ActivityTask(5, this);
  }

  /** The same as getMimeTypeLabel. */
  public static String subtitleFor(Context context, String mimeType) {
    return getMimeTypeLabel(context, mimeType);
  }

  /**
   * Exact types are matched case-insensitively first, so text/plain, text/html and video/mp4 get
   * their own strings before the text/ and video/ prefix rules are reached. gzip, json, javascript
   * and java archive get fixed English words instead of resources. Prefix rules are
   * case-sensitive: audio/mpeg becomes "mpeg " plus the audio string, a bare "audio/" gives a
   * leading space plus it, and application/xyz becomes just "xyz". A null or unmatched type,
   * including upper-case AUDIO/MPEG, comes back unchanged.
   */
  public static String getMimeTypeLabel(Context context, String mimeType) {
    String label;
    if ("text/plain".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_text_plain);
    } else if ("text/html".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_text_html);
    } else if ("application/zip".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_zip);
    } else if ("application/gzip".equalsIgnoreCase(mimeType)) {
      label = "gzip";
    } else if ("application/json".equalsIgnoreCase(mimeType)) {
      label = "json";
    } else if ("application/javascript".equalsIgnoreCase(mimeType)) {
      label = "javascript";
    } else if ("application/java-archive".equalsIgnoreCase(mimeType)) {
      label = "java archive";
    } else if ("image/jpeg".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_image_jpeg);
    } else if ("image/png".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_image_png);
    } else if ("image/gif".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_image_gif);
    } else if ("image/x-ms-bmp".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_image_bmp);
    } else if ("image/webp".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_image_webp);
    } else if ("video/mp4".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_video_mp4);
    } else if ("application/ogg".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_ogg);
    } else if ("application/apk".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_apk);
    } else if ("application/vnd.android.package-archive".equalsIgnoreCase(mimeType)
        || "application/vnd.android".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_apk);
    } else if ("application/x-7z-compressed".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_7z);
    } else if ("application/pdf".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_pdf);
    } else if ("application/msword".equalsIgnoreCase(mimeType)
        || "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            .equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_msword);
    } else if ("application/vnd.ms-powerpoint".equalsIgnoreCase(mimeType)
        || "application/mspowerpoint".equalsIgnoreCase(mimeType)
        || "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            .equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_msppt);
    } else if ("application/vnd.ms-excel".equalsIgnoreCase(mimeType)
        || "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            .equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_msexcel);
    } else if ("application/x-rar-compressed".equalsIgnoreCase(mimeType)) {
      label = context.getString(R.string.mime_type_rar);
    } else if (mimeType != null && mimeType.startsWith("audio/")) {
      label =
          (mimeType.length() > "audio/".length()
                  ? mimeType.substring("audio/".length(), mimeType.length())
                  : "")
              + " "
              + context.getString(R.string.mime_type_audio);
    } else if (mimeType != null && mimeType.startsWith("video/")) {
      label =
          (mimeType.length() > "video/".length()
                  ? mimeType.substring("video/".length(), mimeType.length())
                  : "")
              + " "
              + context.getString(R.string.mime_type_video);
    } else if (mimeType != null && mimeType.startsWith("text/")) {
      label =
          (mimeType.length() > "text/".length()
                  ? mimeType.substring("text/".length(), mimeType.length())
                  : "")
              + " "
              + context.getString(R.string.mime_type_text);
    } else if (mimeType != null && mimeType.startsWith("application/")) {
      label =
          mimeType.length() > "application/".length()
              ? mimeType.substring("application/".length(), mimeType.length())
              : "";
    } else {
      label = mimeType;
    }
    return label;
  }

  /** Same as start, under the name OpenFilesClickListener uses. */
  public static void open(Context ctx) {
    start(ctx);
  }

  /**
   * Does nothing for a null context. From an Activity, the screen opens with the zoom enter and
   * exit animations. From any other context, FLAG_ACTIVITY_NEW_TASK is added, which Android
   * requires when starting an activity from outside an activity.
   */
  public static void start(Context ctx) {
    if (ctx != null) {
      Intent intent = new Intent(ctx, FilesActivity.class);
      if (ctx instanceof Activity) {
        ActivityOptions activityOptions =
            ActivityOptions.makeCustomAnimation(ctx, R.anim.zoom_enter, R.anim.zoom_exit);
        ((Activity) ctx).startActivity(intent, activityOptions.toBundle());
      } else {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
      }
    }
  }

  @Override
  public final void onBackPressed() {
    // The default back behaviour runs only when there is no media fragment or it reports not
    // available. Otherwise the press is swallowed here.
    if (mediaFragment == null
        || (mediaFragment != null && !mediaFragment.isAvailable())) {
      super.onBackPressed();
    }
  }

  /** Request 110's result is not read by this screen. */
  @Override
  public final void onRequestResult(Request request, Bundle bundle) {}

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getIntent();
    // Request 110 is submitted and kept in savedRequests only when external-storage read
    // permission is already held. Without the permission, the rest of the screen is still built.
    if (FileUtil2.hasStoragePermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
      Request request = new Request(110);
      this.requestManager.b(request, this);
      this.savedRequests.add(request);
    }

    // Look up the layout's views by hand; a missing one is reported after the checks.
    View view = getLayoutInflater().inflate(R.layout.activity_files, null, false);
    // viewId always holds the id of the latest lookup, so a failed check leaves the exception
    // after the nested ifs naming that view. For example, an absent typeSpinner reports the
    // typeSpinner resource name. cab_stub and fragmentLayout are only checked for presence.
    int viewId = R.id.appBar;
    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, viewId);
    if (appBarLayout != null) {
      viewId = R.id.cab_stub;
      if ((ViewStub) ViewBindings.findChildViewById(view, viewId) != null) {
        viewId = R.id.fragmentLayout;
        if ((FrameLayout) ViewBindings.findChildViewById(view, viewId) != null) {
          // The root of activity_files must be a LinearLayout; it becomes the content view below.
          LinearLayout rootLayout = (LinearLayout) view;
          viewId = R.id.toolbar;
          Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(view, viewId);
          if (toolbarView != null) {
            viewId = R.id.typeSpinner;
            AppCompatSpinner typeSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, viewId);
            if (typeSpinner != null) {
              binding = new MultiHandler(rootLayout, appBarLayout, toolbarView, typeSpinner);
              headerBinding = binding;
              setContentView(rootLayout);
              // Only in edge-to-edge mode: the app bar and fragment container are each registered
              // with their own ActivityCallbacks. A window helper class is then chosen by SDK
              // level, 35 and up, 30 to 34, or below 30, and c(false) is called on it.
              if (this.edgeToEdge) {
                s0_2.c(binding.appBar, new ActivityCallbacks(8));
                s0_2.c(findViewById(R.id.fragmentLayout), new ActivityCallbacks(9));
                Window window = getWindow();
                d_2 windowController = new d_2(getWindow().getDecorView());
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35
                        ? new o2_2(window, windowController)
                        : sdk >= 30
                            ? new n2_2(window, windowController)
                            : new l2_2(window, windowController))
                    .c(false);
              }
              Resources resources = getResources();
              this.primaryColor = resources.getColor(R.color.primary, null);
              getResources().getColor(R.color.primary, null);
              g_2.c(getResources(), 32);
              this.adapter = new MediaCursorAdapter(this, 1, false);
              binding.typeSpinner.setAdapter(adapter);
              binding.typeSpinner
                  .setOnItemSelectedListener(new FilesTaskHolder(this, 4));

              toolbar = binding.toolbar;
              toolbar.setTitle(R.string.frag_documents);
              String msg = null;
              if (!TextUtils.isEmpty(msg)) {
                toolbar.setTitle(msg);
              }
              toolbar.setElevation(0);

              // This touches whatever action bar exists before the toolbar is installed as the
              // support action bar on the next step.
              ActionBar supportActionBar = getSupportActionBar();
              if (supportActionBar != null) {
                supportActionBar.setElevation(0.0F);
              }

              setSupportActionBar(toolbar);

              ActionBarDrawerToggle.Delegate drawerToggle = getDrawerToggleDelegate();
              if (drawerToggle != null) {
                Toolbar toolbar2 = this.toolbar;
                Drawable nav = drawerToggle.getThemeUpIndicator();
                toolbar2.setNavigationIcon(nav);
              }

              // The media fragment is created, initialized and marked visible before the
              // transaction below places it into fragmentLayout. fragment then refers to the same
              // object.
              mediaFragment = FileFragments.newRestrictedFragment("media", false);
              fragment = mediaFragment;
              mediaFragment.initialize();
              mediaFragment.setUserVisibleHint(true);

              FragmentManager supportFragmentManager = getSupportFragmentManager();
              androidx.fragment.app.a_2 fragmentTransaction =
                  new androidx.fragment.app.a_2(supportFragmentManager);
              fragmentTransaction.j(R.id.fragmentLayout, mediaFragment, null);
              fragmentTransaction.e();

              // In the new background, the actionbar_bottom drawable sits over a solid
              // primary-colour layer, since later LayerDrawable layers draw on top.
              int color = this.primaryColor;
              ActionBar actionBar = getSupportActionBar();
              Drawable[] layers = {
                new ColorDrawable(color), getResources().getDrawable(R.drawable.actionbar_bottom)
              };
              LayerDrawable colorBackground = new LayerDrawable(layers);
              // With no earlier background the layered one is set straight away. Otherwise the old
              // one fades into it over 200 ms.
              if (actionBarBackground == null) {
                if (actionBar != null) {
                  actionBar.setBackgroundDrawable(colorBackground);
                }
              } else {
                // Cross-fade from the previous action bar background.
                Drawable[] transitionLayers = {actionBarBackground, colorBackground};
                TransitionDrawable transition = new TransitionDrawable(transitionLayers);
                if (actionBar != null) {
                  actionBar.setBackgroundDrawable(transition);
                }
                transition.startTransition(200);
              }
              // Remembered so that a later colour change can fade from it.
              actionBarBackground = colorBackground;
              if (actionBar != null) {
                // Title display is switched off and back on, so it ends up enabled after the
                // toolbar became the support action bar.
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowTitleEnabled(true);
              }
              View barView = this.toolbar;
              if (barView != null) {
                barView.setBackgroundColor(color);
              }
              // Toolbar and app bar both get the plain colour, so the whole bar area matches
              // primaryColor.
              binding.appBar.setBackgroundColor(color);
              this.primaryColor = color;
              applyBarColors(color);
              return;
            }
          }
        }
      }
    }
    // Reached only when a lookup above returned null. The message carries the resource name held
    // in viewId, which is the first view found missing.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu_close, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public final void onDestroy() {
    // Both MIME type fields get the same marker string before the activity goes away, as the home
    // button also does.
    missingMimeType = "notExitsMimeType";
    mimeType = missingMimeType;
    super.onDestroy();
  }

  @Override
  public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    this.applyBarColors(primaryColor);
    super.onMultiWindowModeChanged(isInMultiWindowMode);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item != null) {
      // Home sets the MIME type fields to the marker, as onDestroy does, and finishes. Close
      // finishes without touching them. Either way the superclass result is returned.
      if (android.R.id.home == item.getItemId()) {
        missingMimeType = "notExitsMimeType";
        mimeType = missingMimeType;
        finish();
      }
      if (R.id.action_switch_page == item.getItemId()) {
        throw null;
      }
      if (R.id.action_close == item.getItemId()) {
        this.finish();
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onLoadFinished(b loader, Object data) {
    Cursor cursor = (Cursor) data;
    if (loader == null) {
      // ignore null loaders
    } else {
      int loaderId = loader.a;
      int size = cursor == null ? 0 : cursor.getCount();
      Log2.withTag("FilesActivity")
          .log("loaderId:" + loaderId + " data:" + cursor + " size:" + size);
      switch (loaderId) {
        case 0:
          if (binding.typeSpinner != null && adapter != null) {
            adapter.g(cursor);
          }
          break;
      }
    }
  }

  @Override
  public final void onMultiWindowModeChanged(
      boolean isInMultiWindowMode, Configuration newConfig) {
    applyBarColors(primaryColor);
    super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
  }

  @Override
  public final b onCreateLoader(int id) {
    StringBuilder whereQuery = new StringBuilder();
    ArrayList<String> whereArgs = new ArrayList<>();
    Stack<Boolean> filters = new Stack<>();
    StringBuilder orderByQuery = new StringBuilder();
    filters.push(true);

    switch (id) {
      case 0:
        {
          orderByQuery.append(MediaStoreFilesMimeTypesColumn.MIME_TYPE.getName());
          orderByQuery.append(" ASC");
          return new a2.c_2(
              this,
              MediaStoreFilesMimeTypesTable.contentUri,
              MediaStoreFilesMimeTypesTable.projection,
              whereQuery.length() == 0 ? null : whereQuery.toString(),
              whereArgs.toArray(new String[whereArgs.size()]),
              orderByQuery.length() == 0 ? null : orderByQuery.toString());
        }
      default:
        return null;
    }
  }

  @Override
  public final void onLoaderReset(b loader) {
    if (loader == null) {
      // ignore null loaders
    } else {
      int loaderId = loader.a;
      Log2.withTag("FilesActivity").log("loaderId:" + loaderId + " loader:" + loader);
      switch (loaderId) {
        case 0:
          if (adapter != null) {
            adapter.g(null);
          }
          break;
      }
    }
  }
}
