/*
 * Shows files changed within a recent time window, hosted in a MainFragment, under a toolbar
 * coloured with the app's primary colour. onCreate checks the inflated layout, builds the toolbar
 * and action bar, attaches the fragment and subscribes to MediaScanRequest events for the
 * activity's lifecycle. Each onResume shows the progress bar and queues a RecentFilesTask on a
 * single background thread. The loader callbacks query MediaStore ordered by MIME type and only
 * log what they receive. onDestroy disposes the event subscription and shuts the executor down, so
 * tasks are only queued between onCreate and onDestroy.
 */
package com.tellevo.file.activity;

import compat.ByteWiper;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import io.reactivex.disposables.Disposable;

import androidx.viewbinding.ViewBindings;

import com.tellevo.base.BaseActivity2;
import com.tellevo.base.LifecycleHelper;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.RecentFilesTask;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import callbacks.ScanCallback;

import display.DisplayHelper;

import fragments.MainFragment;

import iz.l_2;
import iz.n_2;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import n90.n0_2;

import u0.l2_2;
import u0.n2_2;
import u0.o2_2;
import u0.s0_2;

import app.cache.scan.SwitchCallback;

import state.HsdpClientState;

import tasks.ActivityTask;

import app.ui3.ActionHandler;

import factory.MainFragmentFactory;

import app.event.ComponentWrapper;
import app.event.MediaScanRequest;

import media.FileColumn;
import media.MimeTypeUris;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RecentFilesActivity extends BaseActivity2 {
    /**
     * Having one worker thread means tasks queued by repeated onResume calls run one after
     * another, in the order they were submitted, and never overlap.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Length of the recent window in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000, which is one
     * day. It is passed to every RecentFilesTask.
     */
    public long recentWindowMillis = 1000L * 60L * 60L * 24L;
    public ScanCallback binding;
    public Disposable subscription;
    
    /**
     * The column order fixes the cursor indexes: 0 is _ID, 1 TITLE, 2 DISPLAY_NAME, 3 MIME_TYPE, 4
     * DATA, 5 DATE_MODIFIED and 6 SIZE.
     */
    public static final String[] PROJECTION_IDX = new String[]{
        
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE

    };
    /** The columns the recent-files queries ask for (RecentFilesTask, BackgroundTaskRunnable). */
    public static final String[] PROJECTION = PROJECTION_IDX;
    public Toolbar toolbar;
    public MainFragment recentFragment;
    public int primaryColor;
    /**
     * Holds the last action bar background, so a later colour change can cross-fade from it rather
     * than replacing it outright.
     */
    public LayerDrawable backgroundDrawable = null;
    public final Handler handler = new Handler();

    public RecentFilesActivity() {
        super(0);
        new ActivityTask(8, this);
    }

    @Override
    public final void onBackPressed() {
        // The fragment gets the first chance to consume Back, for example to leave a nested view.
        // The activity's default Back runs only when the fragment is absent or returns false.
        MainFragment fragment = this.recentFragment;
        if (fragment != null && this.recentFragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();
        // Request 110 is queued only when the storage read permission is held. Without it the
        // screen still builds, but that request is never issued.
        if(ByteWiper.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            Request request = new Request(110);
            requestHelper.bind(request, this);
            this.requestQueue.add(request);
        }

        View rootView = this.getLayoutInflater().inflate(R.layout.activity_recent, null, false);
        int viewId = R.id.appBar;
        // Each required view is looked up with f_2.a in turn, and viewId is updated before each
        // lookup. If any lookup returns null, control skips to the throw at the end, which names
        // the id that failed.
        View appBar = ViewBindings.findChildViewById(rootView, viewId);
        if(appBar != null) {
            AppBarLayout binder = (AppBarLayout)appBar;
            viewId = R.id.cab_stub;
            ViewStub cabStub = (ViewStub)ViewBindings.findChildViewById(rootView, viewId);
            if(cabStub != null) {
                viewId = R.id.fragmentLayout;
                if(ViewBindings.findChildViewById(rootView, viewId) != null) {
                    LinearLayout root = (LinearLayout)rootView;
                    viewId = R.id.lpiRecent;
                    LinearProgressIndicator linearProgressIndicatorRecent = (LinearProgressIndicator)ViewBindings.findChildViewById(
                            rootView, viewId);
                    if(linearProgressIndicatorRecent != null) {
                        viewId = R.id.toolbar;
                        Toolbar tool_Bar = (Toolbar)ViewBindings.findChildViewById(rootView, viewId);
                        if(tool_Bar != null) {
                            // The binding keeps the root, app bar, progress indicator and toolbar.
                            // onResume and the colour code later reach these views through it, so
                            // onCreate must finish before either of them runs.
                            this.binding = new ScanCallback(root, binder, linearProgressIndicatorRecent, tool_Bar);
                            this.setContentView(root);

                            Resources resources = getResources();
                            int primary = R.color.primary;
                            this.primaryColor = resources.getColor(primary, null);
                            // In edge-to-edge mode, SwitchCallback handlers are attached to the
                            // app bar and to the fragment container. The window controller class
                            // is then picked by SDK level: 35 and up uses o2_2, 30 to 34 uses
                            // n2_2, and anything lower uses l2_2. A device on API 33 therefore
                            // gets n2_2. c(false) is called on whichever is chosen.
                            if(this.edgeToEdge) {
                                AppBarLayout appBarLayout = (AppBarLayout)this.binding.appBar;
                                SwitchCallback appBarCallback = new SwitchCallback(28);
                                s0_2.c(appBarLayout, appBarCallback);
                                s0_2.c(findViewById(R.id.fragmentLayout), new SwitchCallback(29));
                                Window window = getWindow();
                                View decorView = getWindow().getDecorView();
                                n0_2 decorController = new n0_2(decorView);
                                int sdkInt = Build.VERSION.SDK_INT;
                                (sdkInt >= 35 ? new o2_2(window, decorController)
                                        : sdkInt >= 30 ? new n2_2(window, decorController) : new l2_2(window, decorController)).c(false);
                            }
                            getResources().getColor(R.color.primary, null);
                            DisplayHelper.dpToPx(getResources(), 32);
                            this.toolbar = (Toolbar)this.binding.toolbar; 
                            this.toolbar.setTitle(R.string.root_recent);
                            if (!TextUtils.isEmpty(null)) {
                                this.toolbar.setTitle(null);
                            }
                            this.toolbar.setElevation(0);
                            ActionBar actionBar = this.getSupportActionBar();
                            if(actionBar != null) {
                                actionBar.setElevation(0.0f);
                            }
                            // The toolbar only becomes the support action bar here. So the
                            // getSupportActionBar call just above may return an earlier bar or
                            // null, and only the calls after this line act on the toolbar.
                            this.setSupportActionBar(this.toolbar);
                            ActionBarDrawerToggle.Delegate drawerToggleDelegate = this.getDrawerToggleDelegate();
                            if(drawerToggleDelegate != null) {
                                this.toolbar.setNavigationIcon(drawerToggleDelegate.getThemeUpIndicator());
                            }

                            // The fragment is created for the "recent" root, then set up, loaded
                            // and marked visible before it is committed into fragmentLayout.
                            MainFragment fragment = MainFragmentFactory.newInstance(
                                    "recent", false);
                            this.recentFragment = fragment;
                            fragment.setup();
                            this.recentFragment.load();
                            this.recentFragment.setUserVisibleHint(true);
                            FragmentManager fragmentManager = this.getSupportFragmentManager();
                            FragmentTransaction fm = fragmentManager.beginTransaction();
                            
                            fm.replace(R.id.fragmentLayout, recentFragment, null);
                            fm.commit();
                            int primaryColor = this.primaryColor;
                            ActionBar supportActionBar;
                            supportActionBar = this.getSupportActionBar();
                            Drawable newBackgroundDrawable = new LayerDrawable(new Drawable[] {new ColorDrawable(primaryColor), this.getResources().getDrawable(
                                    R.drawable.actionbar_bottom)});
                            // On a fresh instance the field is still null here, so the new layer
                            // is set directly. When an earlier background exists, the old and new
                            // layers are wrapped in a TransitionDrawable, which fades between them
                            // over 200 ms.
                            if(this.backgroundDrawable == null) {
                                if(supportActionBar != null) {
                                    supportActionBar.setBackgroundDrawable(newBackgroundDrawable);
                                }
                            }
                            else {
                                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {this.backgroundDrawable, newBackgroundDrawable});
                                if(supportActionBar != null) {
                                    supportActionBar.setBackgroundDrawable(transitionDrawable);
                                }

                                transitionDrawable.startTransition(200);
                            }

                            // The new layer is remembered whichever branch ran, so the next colour
                            // change can fade from it.
                            this.backgroundDrawable = ((LayerDrawable)newBackgroundDrawable);
                            if(supportActionBar != null) {
                                supportActionBar.setDisplayShowTitleEnabled(false);
                                supportActionBar.setDisplayShowTitleEnabled(true);
                            }

                            // The same primary colour goes on the toolbar, the app bar and,
                            // through applyPrimaryColor, whatever else the base activity tints.
                            // This keeps all three matching.
                            if(this.toolbar != null) {
                                this.toolbar.setBackgroundColor(primaryColor);
                            }

                            ((AppBarLayout)this.binding.appBar).setBackgroundColor(
                                    primaryColor);
                            this.primaryColor = primaryColor;
                            this.applyPrimaryColor(primaryColor);

                            // The MediaScanRequest stream is observed through f(AndroidSchedulers.mainThread()) and tied
                            // to a scope bound to this activity's lifecycle. Events go to the
                            // HsdpClientState consumer and errors go to the ActionHandler. The
                            // returned handle is kept so onDestroy can dispose it.
                            l_2 observable = ComponentWrapper.getInstance().createProvider(MediaScanRequest.class)
                                    .f(AndroidSchedulers.mainThread());

                            m50.b lifecycleUtils = LifecycleHelper.bindScope(this.getLifecycle());
                            HsdpClientState eventConsumer = new HsdpClientState(13, this);
                            ActionHandler actionHandler = new ActionHandler(0);
                            hz.a useSource = (hz.a)lifecycleUtils.a_2;
                            subscription = new n_2(1,
                                    observable, useSource).h(eventConsumer, actionHandler);
                            return;
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup above returned null. For example, if the toolbar were
        // missing, viewId would still hold R.id.toolbar and the message would name that resource.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_close, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Disposable busCallback = this.subscription;
        // Dispose runs only when the handle exists and isDisposed() reports false, which avoids a second
        // dispose.
        if(busCallback != null && !busCallback.isDisposed()) {
            this.subscription.dispose();
        }

        try {
            // shutdown stops new submissions but lets a task that is already queued or running
            // finish. An onResume after this point would be rejected by the executor.
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // The colour is reapplied before the superclass handles the mode change, because window
        // bars can reset when the window is resized.
        this.applyPrimaryColor(primaryColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item != null) {
            // Both the Up arrow and the close item finish the activity. The item is still passed
            // to the superclass afterwards.
            if(android.R.id.home == item.getItemId()) {
                this.finish();
            }

            if(R.id.action_switch_page == item.getItemId()) {
                throw null;
            }

            if(R.id.action_close == item.getItemId()) {
                this.finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onResume() {
        super.onResume();

        ((LinearProgressIndicator)this.binding.progressBar).setVisibility(View.VISIBLE);

        // 異步執行
        RecentFilesTask task = new RecentFilesTask(
               this, recentWindowMillis, 4
        );
        executor.submit(task);

    }




    @Override
    public final void onLoadFinished(a2.b loader, Object data) {
        // The cursor's only use here is its row count for the log line. A null cursor is logged as
        // size 0, for example "loaderId:0 data:null size:0".
        Cursor cursor = ((Cursor)data);
        if(loader != null) {
            int loaderId = loader.a;
            StringBuilder message = new StringBuilder("loaderId:");
            int count = 0;
            message.append(loaderId);
            message.append(" data:");
            message.append(cursor);
            message.append(" size:");
            if(cursor == null) {
                count = 0;
            }
            else {
                count = cursor.getCount();
            }

            message.append(count);
            iv.b.d("RecentFilesActivity").e(message.toString());
        }
    }

    @Override
    public final a2.b onCreateLoader(int id) {
         
        // Only loader id 0 is served. Any other id returns null, so no loader is created for it.
        if(id != 0) {
            return null;
        }

        StringBuilder selection = new StringBuilder();

        ArrayList pathBuilder = new ArrayList<>();
        Stack stack = new Stack();
        stack.push(true);

        String sortOrder = FileColumn.MIME_TYPE.getName();
          
        sortOrder += " ASC";
        String parentPath;
        Uri contentUri = MimeTypeUris.contentUri;
        String[] projection = MimeTypeUris.projection;
        // The selection is never appended to, so the WHERE clause stays null and every row behind
        // the content URI matches.
        String selectedWhereStr = selection.length() == 0 ? null : selection.toString();
        String[] selectedStr = new String[pathBuilder.size()];

        // The loop reuses id as its index, which is only valid because id has already been
        // checked. With no arguments collected, the array has length 0 and the loop exits at once.
        for(id = 0; true; ++id) {
            if(id == selectedStr.length) {
                break;
            }

            selectedStr[id] = (String)pathBuilder.get(id);
        }

        // The sort order is the MIME type column followed by " ASC". Because it is never empty,
        // rows always come back grouped by MIME type.
        parentPath = sortOrder.length() == 0 ? null : sortOrder;

        return new a2.c_2(this, contentUri, projection, selectedWhereStr, selectedStr, parentPath);
    }

    @Override
    public final void onLoaderReset(a2.b loader) {
        if(loader != null) {
            int loaderId = loader.a;
            // The reset is only logged, because the activity keeps no cursor from the loader that
            // it would need to release.
            iv.b.d("RecentFilesActivity").e("loaderId:" + loaderId + " loader:" + loader);
        }
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        // This overload, which also receives the new configuration, reapplies the colour in the
        // same order as the single-argument version.
        this.applyPrimaryColor(primaryColor);
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }
}
