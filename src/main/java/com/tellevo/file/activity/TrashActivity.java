/*
 * Shows the trash screen. onCreate inflates the layout and checks that every required view exists.
 * It then wires swipe-to-refresh, list dividers and the toolbar, applies the saved colour, and
 * subscribes to three RxBus event streams tied to the lifecycle. loadTrash fills the list on every
 * resume and from onRefresh(). The adapter's selection callbacks drive the restore and delete-forever menu
 * items; a delete packs the chosen paths into a FilesList stored in ParcelableCache under a random
 * UUID, and only that UUID reaches RequestFragment. Nearly every method reads binding, so onCreate
 * must assign it before any of them runs, and onDestroy releases the three subscriptions.
 */
package com.tellevo.file.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.f1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.notification.ParcelableCache;

import app.ui3.ActionCallback;
import app.ui3.ActionHandler;
import callbacks.ActivityAction;
import callbacks.RefreshListener;
import callbacks.StaticAction;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.BaseActivity2;
import com.tellevo.base.LifecycleBinder;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.google.android.material.appbar.AppBarLayout;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.ByteArrayString;
import cn.talbetor.model.FilesList;

import cx.d_2;

import data.ContextObservable;

import app.ui.RequestFragment;

import dragselect.SelectableAdapter;

import app.event.FileEvent;
import app.event.FileMovedEvent;
import app.event.MediaScanRequest;
import event.RxBus;

import functions.LambdaAdapter;

import handlers.Filter;

import iz.l_2;
import iz.n_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.WeakHashMap;

import n90.n0_2;

import prefs.HsdpClientState;

import selection.SelectionCallback;
import selection.SelectionState;

import t00.d0_2;

import app.tasks.TaskCoroutine;
import kotlinx.coroutines.Dispatchers;

import u0.e1;
import u0.l2_2;
import u0.n2_2;
import u0.o2_2;
import u0.s0_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class TrashActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, SelectionCallback {
    public static final int NO_FLAG = 0;
    public f1_2 binding;
    /**
     * Background last given to the action bar. It is null until the first applyActionBarColor
     * call, which sets the new background directly; later calls crossfade from this one.
     */
    public LayerDrawable actionBarBackground;
    /**
     * Current bar colour. It starts at this default, is replaced in onCreate by the "key_color"
     * preference when that exists, and is updated by applyActionBarColor. Both multi-window
     * callbacks reapply it.
     */
    public int actionBarColor = -13604905;
    /**
     * Every use in this file checks the adapter for null first, so actions taken before it exists
     * do nothing.
     */
    public TrashAdapter adapter;
    /**
     * Read only by the empty-trash menu action, which casts each element to FileItem; when the
     * list is empty that action does nothing.
     */
    public final ArrayList trashItems = new ArrayList();
    public Toolbar toolbar;
    public final Object lock = new Object();
    /**
     * Handles for the FileEvent, MediaScanRequest and FileMovedEvent subscriptions made in
     * onCreate, in that order; onDestroy disposes each one that is still live.
     */
    public io.reactivex.disposables.Disposable busEventDisposable;
    public io.reactivex.disposables.Disposable busDeleteDisposable;
    public io.reactivex.disposables.Disposable busRestoreDisposable;
    public static final int noSelection = 0;

    public TrashActivity() {
        super(1);
        new Handler(Looper.getMainLooper());
    }

    /**
     * Builds a two-layer background, the solid colour under the actionbar_bottom drawable, and
     * paints the toolbar and app bar with the same colour. The first call sets the background
     * directly; later calls fade from the previous one, so red then blue gives a 200 ms
     * red-to-blue fade. binding must already exist.
     */
    public final void applyActionBarColor(int color) {
        ActionBar supportActionBar = getSupportActionBar();
        ThreadLocal resourcesThreadLocal = i0.k_2.a;
        Drawable[] layers = {new ColorDrawable(color), getResources().getDrawable(R.drawable.actionbar_bottom, null)};
        LayerDrawable newBackground = new LayerDrawable(layers);
        if (this.actionBarBackground == null) {
            if (supportActionBar != null) {
                supportActionBar.setBackgroundDrawable(newBackground);
            }
        } else {
            LayerDrawable layerDrawable = this.actionBarBackground;
            h00.k_2.c(layerDrawable);
            Drawable[] layers2 = {layerDrawable, newBackground};
            TransitionDrawable transition = new TransitionDrawable(layers2);
            if (supportActionBar != null) {
                supportActionBar.setBackgroundDrawable(transition);
            }
            // The transition starts only after it is set as the bar background, so the fade runs
            // on the drawable being shown.
            transition.startTransition(200);
        }
        // Kept as the starting layer for the next call's fade.
        this.actionBarBackground = newBackground;
        if (supportActionBar != null) {
            // The same ActionBar flag is switched off and then on right after the background
            // change.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
        f1_2 appBarBinding = this.binding;
        if (appBarBinding != null) {
            ((AppBarLayout) appBarBinding.c).setBackgroundColor(color);
            // The colour is recorded only after the binding check passes; if binding is null the
            // call throws and the old colour stays.
            this.actionBarColor = color;
        } else {
            h00.k_2.n("binding");
            throw null;
        }
    }

    /**
     * Builds a source from this activity's context, passes it through two scheduler calls (k then
     * f), and binds it to LifecycleBinder's scope for this lifecycle. Each result goes to
     * ActivityAction(this, 1) and each error to StaticAction(1). Every call starts a new load;
     * onResume and onRefresh() both call it.
     */
    public final void loadTrash() {
        l_2 trashSource = new iz.f_2(ContextObservable.of(this), new LambdaAdapter(25, new StaticAction(0)), 2).k(Schedulers.computation()).f(AndroidSchedulers.mainThread());
        new n_2(1, trashSource, (hz.a) LifecycleBinder.scopeOf(getLifecycle()).source).h(new LambdaAdapter(26, new ActivityAction(this, 1)), new LambdaAdapter(27, new StaticAction(1)));
    }

    @Override
    public void onSelectionEnd(SelectionState state) {
        // Clears the adapter's marks when selection mode ends, then re-enables pull-to-refresh.
        SelectableAdapter selectable = this.adapter;
        if (selectable != null) {
            selectable.clearSelected();
        }
        f1_2 refreshBinding = this.binding;
        if (refreshBinding == null) {
            h00.k_2.n("binding");
            throw null;
        }
        ((SwipeRefreshLayout) refreshBinding.e).setEnabled(true);
    }

    @Override
    public void showOptionalIcons(SelectionState selectionState, Menu menu) {
        h00.k_2.f(menu, "menu");
        // Makes the menu show icons next to its items
        if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
            // Runs only when the menu's runtime class is named MenuBuilder and sets its private
            // field by reflection. Any failure, such as a missing field or denied access, is
            // caught and printed, and the menu then shows without icons.
            try {
                Field f = menu.getClass().getDeclaredField("mOptionalIconsVisible");
                f.setAccessible(true);
                f.setBoolean(menu, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh() {
        loadTrash();
    }

    @Override
    public void onBackPressed() {
        // When the adapter exists and has at least one selected row, back clears the selection;
        // otherwise default back handling runs.
        SelectableAdapter selectable = this.adapter;
        if (selectable != null) {
            h00.k_2.c(selectable);
            if (selectable.getSelectedCount() > 0) {
                SelectableAdapter selectable2 = this.adapter;
                if (selectable2 != null) {
                    selectable2.clearSelected();
                }
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each step sets missingId before its lookup. If any lookup returns null, control drops
        // out of the nesting to the final throw, which then names that resource; a missing
        // rvTrash, for example, reports R.id.rvTrash.
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(R.layout.activity_trash, (ViewGroup) null, false);
        int missingId = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, missingId);
        if (appBarLayout != null) {
            missingId = R.id.btnDeleteAll;
            // The button, view stub and relative layout must be present, although only the app
            // bar, list, refresh layout and toolbar go into the binding.
            Button button = (Button) ViewBindings.findChildViewById(rootView, missingId);
            if (button != null) {
                missingId = R.id.cab_stub;
                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(rootView, missingId);
                if (viewStub != null) {
                    // The layout root must be a CoordinatorLayout, or this cast fails before the
                    // remaining checks run.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                    missingId = R.id.rl;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, missingId);
                    if (relativeLayout != null) {
                        missingId = R.id.rvTrash;
                        DragSelectRecyclerView dragSelectRecyclerView = (DragSelectRecyclerView) ViewBindings.findChildViewById(rootView, missingId);
                        if (dragSelectRecyclerView != null) {
                            missingId = R.id.swipeRefresh;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, missingId);
                            if (swipeRefreshLayout != null) {
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, missingId);
                                if (toolbar != null) {
                                    // By the casts used elsewhere, binding.b is the root, c the
                                    // app bar, d the list, e the refresh layout and f the toolbar.
                                    this.binding = new f1_2(coordinatorLayout, appBarLayout, dragSelectRecyclerView, swipeRefreshLayout, toolbar, 7);
                                    setContentView(coordinatorLayout);
                                    // edgeToEdge comes from the base class. When it is set, the
                                    // root stops fitting system windows and the app bar gets
                                    // ActionHandler(29) as its inset listener.
                                    if (edgeToEdge) {
                                        f1_2 rootBinding = this.binding;
                                        if (rootBinding == null) {
                                            h00.k_2.n("binding");
                                            throw null;
                                        }
                                        ((CoordinatorLayout) rootBinding.b).setFitsSystemWindows(false);
                                        f1_2 appBarBinding = this.binding;
                                        if (appBarBinding == null) {
                                            h00.k_2.n("binding");
                                            throw null;
                                        }
                                        AppBarLayout appBar = (AppBarLayout) appBarBinding.c;
                                        ActionHandler insetsListener = new ActionHandler(29);
                                        WeakHashMap viewMap = e1.a;
                                        s0_2.c(appBar, insetsListener);
                                        Window window = getWindow();
                                        View decorView = getWindow().getDecorView();
                                        n0_2 keyboardController = new n0_2(decorView);
                                        // The window controller is chosen by API level: 35 and up
                                        // uses o2_2, 30 to 34 uses n2_2, and anything lower uses
                                        // l2_2. A device on SDK 33, for example, takes the n2_2
                                        // branch.
                                        int sdkInt = Build.VERSION.SDK_INT;
                                        // Dark status bar icons are turned off on every API level
                                        (sdkInt >= 35 ? new o2_2(window, keyboardController)
                                                : sdkInt >= 30 ? new n2_2(window, keyboardController) : new l2_2(window, keyboardController)).c(false);
                                    }
                                    f1_2 refreshBinding = this.binding;
                                    if (refreshBinding == null) {
                                        h00.k_2.n("binding");
                                        throw null;
                                    }
                                    ((SwipeRefreshLayout) refreshBinding.e).setOnRefreshListener(new RefreshListener(this));
                                    // The divider uses the line colour and the line1px dimension,
                                    // and divider_horizontal is passed for both arguments of j.
                                    d_2 dividerBuilder = new d_2((Context) this);
                                    dividerBuilder.a(R.color.line);
                                    dividerBuilder.e(R.dimen.line1px);
                                    int dividerHorizontal = R.dimen.divider_horizontal;
                                    dividerBuilder.j(dividerHorizontal, dividerHorizontal);
                                    cx.f_2 divider = dividerBuilder.h();
                                    f1_2 listBinding = this.binding;
                                    if (listBinding == null) {
                                        h00.k_2.n("binding");
                                        throw null;
                                    }
                                    ((DragSelectRecyclerView) listBinding.d).addItemDecoration(divider);
                                    // The saved colour is read before the toolbar setup and
                                    // applyActionBarColor, so the screen opens in the saved colour
                                    // or the default when none is stored.
                                    this.actionBarColor = HsdpClientState.preferences(this).getInt("key_color", this.actionBarColor);
                                    f1_2 toolbarBinding = this.binding;
                                    if (toolbarBinding == null) {
                                        h00.k_2.n("binding");
                                        throw null;
                                    }
                                    // The toolbar must be assigned before setSupportActionBar and
                                    // applyActionBarColor, because both read it.
                                    this.toolbar = (Toolbar) toolbarBinding.f;
                                    setSupportActionBar(this.toolbar);
                                    Toolbar toolbar2 = this.toolbar;
                                    if (toolbar2 != null) {
                                        toolbar2.setTitle(R.string.trash);
                                    }
                                    // A navigation icon is set only when the base class supplies a
                                    // drawer toggle delegate.
                                    ActionBarDrawerToggle.Delegate drawerToggleDelegate = getDrawerToggleDelegate();
                                    if (drawerToggleDelegate != null) {
                                        Toolbar toolbar3 = this.toolbar;
                                        if (toolbar3 != null) {
                                            toolbar3.setNavigationIcon(drawerToggleDelegate.getThemeUpIndicator());
                                        }
                                    }
                                    applyActionBarColor(this.actionBarColor);
                                    // The base class's theme colour is set to the same value as
                                    // the bar.
                                    applyThemeColor(this.actionBarColor);
                                    // Each bus stream is observed through AndroidSchedulers.mainThread() and bound to
                                    // the lifecycle scope. FileEvent goes to ActivityAction(this,
                                    // 3), MediaScanRequest to ActivityAction(this, 0) and
                                    // FileMovedEvent to ActivityAction(this, 2), each with its own
                                    // error handler.
                                    this.busEventDisposable = new n_2(1, RxBus.getDefault().toObservable(FileEvent.class).f(AndroidSchedulers.mainThread()), (hz.a) LifecycleBinder.scopeOf(getLifecycle()).source).h(new ActionCallback(0, new ActivityAction(this, 3)), new ActionCallback(1, new StaticAction(4)));
                                    this.busDeleteDisposable = new n_2(1, RxBus.getDefault().toObservable(MediaScanRequest.class).f(AndroidSchedulers.mainThread()), (hz.a) LifecycleBinder.scopeOf(getLifecycle()).source).h(new LambdaAdapter(23, new ActivityAction(this, 0)), new LambdaAdapter(24, new Filter(29)));
                                    this.busRestoreDisposable = new n_2(1, RxBus.getDefault().toObservable(FileMovedEvent.class).f(AndroidSchedulers.mainThread()), (hz.a) LifecycleBinder.scopeOf(getLifecycle()).source).h(new LambdaAdapter(28, new ActivityAction(this, 2)), new LambdaAdapter(29, new StaticAction(3)));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null; the message uses the resource
        // name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        h00.k_2.f(menu, "menu");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each handle is disposed only when it is non-null and its isDisposed() check returns false, so
        // subscriptions that were never created or are already finished are left alone.
        io.reactivex.disposables.Disposable disposable = this.busEventDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            io.reactivex.disposables.Disposable disposable2 = this.busEventDisposable;
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
        io.reactivex.disposables.Disposable disposable3 = this.busDeleteDisposable;
        if (disposable3 != null && !disposable3.isDisposed()) {
            io.reactivex.disposables.Disposable disposable4 = this.busDeleteDisposable;
            if (disposable4 != null) {
                disposable4.dispose();
            }
        }
        io.reactivex.disposables.Disposable disposable5 = this.busRestoreDisposable;
        if (disposable5 != null && !disposable5.isDisposed()) {
            io.reactivex.disposables.Disposable disposable6 = this.busRestoreDisposable;
            if (disposable6 != null) {
                disposable6.dispose();
            }
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean z) {
        super.onMultiWindowModeChanged(z);
        // After a window mode change the theme colour is reapplied from actionBarColor; the
        // overload below does the same.
        applyThemeColor(this.actionBarColor);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        h00.k_2.f(item, "item");
        // The home button finishes the activity. Empty-trash acts only when trashItems is
        // non-empty; otherwise control falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_empty_trash && this.trashItems.size() != 0) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            Iterator<Object> it = this.trashItems.iterator();
            h00.k_2.e(it, "iterator(...)");
            // Two parallel lists are filled in the same order: the plain path, and a
            // ByteArrayString built from the raw abs value with its text set to that path. Three
            // trash items give three entries in each.
            while (it.hasNext()) {
                Object next = it.next();
                h00.k_2.e(next, "next(...)");
                FileItem fileItem = (FileItem) next;
                arrayList.add(fileItem.getAbsPath());
                ByteArrayString byteArrayString = new ByteArrayString(fileItem.abs);
                byteArrayString.text = fileItem.getAbsPath();
                arrayList2.add(byteArrayString);
            }
            FilesList filesList = new FilesList();
            filesList.fileNames = arrayList;
            filesList.byteStrings = arrayList2;
            // Marked as coming from "Trash" with cut false, the same as the selected-items path in
            // onSelectedItemAction.
            filesList.source = "Trash";
            filesList.cut = false;
            ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
            // Only the UUID travels to the dialog; the FilesList waits in ParcelableCache under
            // that key.
            ParcelableCache.getInstance().put(parcelUuid.getUuid(), filesList);
            RequestFragment.newInstance(parcelUuid, true).show(getSupportFragmentManager(), "deleteAllFromTrashDialog");
        }
        // Every branch, including home and the ignored empty case, ends in the base class handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        a10.e_2 dispatcher = t00.n0_2.a;
        // Launches TaskCoroutine for this activity and then reloads the list, both before
        // super.onResume runs.
        d0_2.x(d0_2.a(Dispatchers.getIO()), null, null, new TaskCoroutine(this, null, 18), 3);
        loadTrash();
        super.onResume();
    }

    @Override
    public void onSelectedItemAction(MenuItem item) {
        h00.k_2.f(item, "item");
        SelectableAdapter selectable = this.adapter;
        // With no adapter, selectedIndices is null and all lists stay empty, but a FilesList is
        // still cached. Indices whose getItem result is null are skipped, so indices [0, 2, 5]
        // with no item at 5 give two paths.
        Integer[] selectedIndices = selectable != null ? selectable.getSelectedIndices() : null;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        if (selectedIndices != null) {
            for (Integer num : selectedIndices) {
                TrashAdapter trashAdapter = this.adapter;
                if (trashAdapter != null) {
                    h00.k_2.c(num);
                    FileItem fileItem = trashAdapter.getItem(num.intValue());
                    if (fileItem != null) {
                        arrayList.add(fileItem.getAbsPath());
                        ByteArrayString byteArrayString = new ByteArrayString(fileItem.abs);
                        byteArrayString.text = fileItem.getAbsPath();
                        arrayList2.add(byteArrayString);
                        arrayList3.add(fileItem);
                    }
                }
            }
        }
        FilesList filesList = new FilesList();
        filesList.fileNames = arrayList;
        filesList.byteStrings = arrayList2;
        filesList.source = "Trash";
        filesList.cut = false;
        arrayList.size();
        ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
        // The FilesList is cached under a new UUID before the menu item is checked, so this
        // happens for every item.
        ParcelableCache.getInstance().put(parcelUuid.getUuid(), filesList);
        // For the restore item the UUID goes to the restore request (99), which puts each item back
        // where it came from; the selection is cleared and no dialog is shown.
        if (item.getItemId() == R.id.item_restore_form_trash) {
            Request request = new Request(99);
            request.put("filePathList", parcelUuid);
            sendRequest(request);
            SelectableAdapter selectable2 = this.adapter;
            if (selectable2 != null) {
                selectable2.clearSelected();
                return;
            }
            return;
        }
        // For delete-forever the dialog gets the UUID and the selection is cleared at once,
        // without waiting for the dialog.
        if (item.getItemId() == R.id.item_delete_forever) {
            RequestFragment.newInstance(parcelUuid, true).show(getSupportFragmentManager(), "deleteTrashItemDialogFragment");
            SelectableAdapter selectable3 = this.adapter;
            if (selectable3 != null) {
                selectable3.clearSelected();
            }
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean z, Configuration newConfig) {
        h00.k_2.f(newConfig, "newConfig");
        super.onMultiWindowModeChanged(z, newConfig);
        applyThemeColor(this.actionBarColor);
    }

    @Override
    public void onRequestResult(Request request, Bundle bundle) {
    }
}
