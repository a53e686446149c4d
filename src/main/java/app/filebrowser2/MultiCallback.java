/*
 * One class implements many callback interfaces. Each instance stores a kind number and two
 * context objects, and each interface method casts first and second to the types it expects. The
 * selection-count listener drives a folder fragment's contextual action bar. accept builds the
 * intent chooser list or fills device lists. execute runs event-store work inside a
 * synchronization guard. The remaining methods handle dialog buttons, a chip sort change, a
 * folder-picker click, a Drive success result and a per-key value provider. The kind must match
 * the types of first and second, or the cast fails with ClassCastException.
 */
package app.filebrowser2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.ActionRunnable;
import callbacks.IconViewBinder;
import app.callbacks.MultiCallback2;
import callbacks.RemoveDefaultClickListener;
import app.callbacks.TransparentTaskRunnable;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.DefaultOpenType;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.RemoteItem;
import cn.talbetor.model.Folder;
import cn.talbetor.room.AppDatabase_Impl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.CrashHandler;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.activity.DeviceInfoAdapter;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.activity.TransparentAct;
import com.tellevo.file.activity.TrashActivity;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.fragment.DolphinFolderAdapter;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.FirebaseCommonRegistrar;
import com.jfeinstein.jazzyviewpager.NonSwipeViewPager;

import app.holder.CallbackInvoker;
import app.callbacks.DatabaseHelper;
import database.RemoteItemDao;
import app.callbacks.ClassifierHolder;
import app.holder.TaskHolder;
import app.dialog.CheckedChangeHandler;
import app.drive.DriveFailureListener;
import app.drive.DriveViewModel;
import app.drive.FolderPickerDialog;
import app.editor.DatabaseAction;
import app.core.FileUtil2;
import app.leftmenu.data.LeftMenuFile;
import signin.SignInCallback;
import app.transfer.DeviceInfo;
import app.ui2.CutCopyDialogFragment2;
import app.ui2.PendingTaskRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.support4.bf;
import yi.la;

/**
 * Shared callback; for the callbacks with several actions, {@link #kind} selects the one that runs.
 */
public final class MultiCallback implements q8.SelectionCountListener, kj.f_2, io.reactivex.functions.Consumer<Object>, m8.j_2, BaseQuickAdapter.OnItemClickListener,
        g.a_2, qn.d_2, SynchronizationGuard.CriticalSection<Object>, f6.c_2 {
    /**
     * Picks the branch in accept, execute and i; the other methods ignore it, and the two-argument
     * constructor fixes it at 9.
     */
    public final int kind;
    /**
     * Primary context object, usually the owning activity, fragment or view model; each method
     * casts it to its own expected type.
     */
    public final Object first;
    /**
     * Secondary context object, such as an adapter, view or payload; like first, its type depends
     * on which callback uses it.
     */
    public final Object second;

    /**
     * Nothing is checked here; a wrong type for first or second only shows up as a
     * ClassCastException when the callback fires.
     */
    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Called with the number of selected items. A positive count locks pager swiping and
     * pull-to-refresh, creates the contextual action bar the first time, then recomputes every
     * menu item's visibility and the bar title. A count of zero finishes an active action mode and
     * restores swiping and refresh.
     */
    @Override // q8.SelectionCountListener
    public void a(int i) {
        VFolderFragment this$0 = (VFolderFragment) this.first;
        DolphinFolderAdapter adapter = (DolphinFolderAdapter) this.second;
        String str = null;
        boolean z = true;
        if (i > 0) {
            boolean firstResume = VFolderFragment.firstResume;
            FragmentActivity activity = this$0.getActivity();
            // Only a Whale host activity has a pager to lock while items are selected.
            if (activity != null && activity instanceof Whale) {
                NonSwipeViewPager viewPager = ((Whale) activity).pager;
                if (viewPager != null) {
                    viewPager.setSwipeAble(false);
                }
            }
            this$0.setSwipeRefreshEnabled(false);
            // The controller is built once per selection session; later count changes reuse it and
            // only refresh item visibility and title.
            if (this$0.actionMode == null) {
                // The bar colour comes from primaryDarkColor passed through darkenColor with
                // factor 0.85.
                int s = AppUtils2.darkenColor(0.85f, this$0.primaryDarkColor);
                AppCompatActivity compatActivity = (AppCompatActivity) this$0.getActivity();
                r8.c_2 actionModeController = new r8.c_2(compatActivity, R.id.cab_stub);
                actionModeController.e(R.menu.contextual_menu_v_folder);
                actionModeController.i = s;
                Toolbar toolbar = actionModeController.b;
                if (toolbar != null) {
                    toolbar.setBackgroundColor(s);
                }
                // The navigation icon and popup theme are stored on the controller and applied to
                // its toolbar only when the toolbar exists.
                int navIcon = actionModeController.j = androidx.appcompat.R.drawable.abc_ic_ab_back_material;
                Toolbar toolbar2 = actionModeController.b;
                if (toolbar2 != null) {
                    toolbar2.setNavigationIcon(navIcon);
                }
                int popupTheme = actionModeController.f = com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dark;
                Toolbar toolbar3 = actionModeController.b;
                if (toolbar3 != null) {
                    toolbar3.setPopupTheme(popupTheme);
                }
                actionModeController.f(this$0);
                this$0.actionMode = actionModeController;
                Menu menu = actionModeController.b();
                if (menu != null) {
                    // At creation, encrypt and decrypt are hidden when the fragment does not allow
                    // them.
                    if (!this$0.encryptAllowed) {
                        MenuItem findItem = menu.findItem(R.id.item_aes_encrypt);
                        if (findItem != null) {
                            findItem.setVisible(false);
                        }
                    }
                    if (!this$0.decryptAllowed) {
                        MenuItem findItem2 = menu.findItem(R.id.item_aes_decrypt);
                        if (findItem2 != null) {
                            findItem2.setVisible(false);
                        }
                    }
                }
            }
            this$0.getActivity();
            r8.c_2 actionModeController2 = this$0.actionMode;
            Menu menu2 = actionModeController2.b();
            // Start from a reset state. Send, decrypt and extract are hidden. Open-as, favourite,
            // encrypt, rename and create shortcut are shown only when exactly one item is selected;
            // encrypt and decrypt also stay hidden while the fragment does not allow them.
            VFolderFragment.setMenuItemVisible(menu2, R.id.item_send, false);
            VFolderFragment.setMenuItemVisible(menu2, R.id.item_aes_decrypt, false);
            VFolderFragment.setMenuItemVisible(menu2, R.id.item_zip_extract, false);
            boolean singleSelection = i == 1;
            VFolderFragment.setMenuItemVisible(menu2, R.id.item_open_as, singleSelection);
            VFolderFragment.setMenuItemVisible(menu2, R.id.item_add_favorite, singleSelection);
            VFolderFragment.setMenuItemVisible(menu2, R.id.item_aes_encrypt, singleSelection && this$0.encryptAllowed);
            VFolderFragment.setMenuItemVisible(menu2, R.id.item_rename, singleSelection);
            VFolderFragment.setMenuItemVisible(menu2, R.id.item_create_shortcut, singleSelection);
            // Feature flags come from the current view model's LiveData. If either of those is
            // null, d stays null and none of the feature restrictions below apply.
            BaseViewModel baseViewModel = this$0.currentViewModel;
            androidx.lifecycle.f0_2 liveData;
            FeatureSet d;
            if (baseViewModel != null && (liveData = baseViewModel.featureLiveData) != null) {
                d = (FeatureSet) liveData.d();
            } else {
                d = null;
            }
            if (d != null) {
                if (!d.openAs) {
                    VFolderFragment.setMenuItemVisible(menu2, R.id.item_open_as, false);
                }
                if (!d.rename) {
                    VFolderFragment.setMenuItemVisible(menu2, R.id.item_rename, false);
                }
                if (!d.delete) {
                    VFolderFragment.setMenuItemVisible(menu2, R.id.item_delete, false);
                }
                // Copy, move (to a chosen folder) and compress: MenuActionHandler modes 0, 1, 2.
                VFolderFragment.setMenuItemVisible(menu2, R.id.item_copy, d.copy);
                VFolderFragment.setMenuItemVisible(menu2, R.id.item_move, d.cutTo);
                VFolderFragment.setMenuItemVisible(menu2, R.id.item_compress, d.zip);
            }
            // fallback stands in for an item whose lookup threw, so a failing getItem is reported
            // and then treated as not being a FileItem.
            rz.u_2 fallback = rz.u_2.a;
            if (singleSelection) {
                // The item is read only when the adapter really reports a single selected index.
                Integer[] selectedIndices = adapter.getSelectedIndices();
                if (selectedIndices != null && selectedIndices.length == 1) {
                    Object item;
                    try {
                        Number number = selectedIndices[0];
                        item = adapter.getItem(number.intValue());
                    } catch (Exception e) {
                        CrashHandler.reportToCrashlytics(e);
                        e.printStackTrace();
                        item = fallback;
                    }
                    if (item != null && (item instanceof FileItem)) {
                        FileItem fileItem = (FileItem) item;
                        String absPath = fileItem.getAbsPath();
                        // Title for a single selection: a file with a known length shows its
                        // formatted size, while a file without a length or a directory shows its
                        // name. A null isDirectory leaves the title null, so the count is shown
                        // instead.
                        if (fileItem.getIsDirectory() != null) {
                            if (!fileItem.getIsDirectory()) {
                                if (fileItem.getLength() == null) {
                                    str = fileItem.getName();
                                } else {
                                    Number length = fileItem.getLength();
                                    str = FileUtil2.formatFileSize(length.longValue());
                                }
                            } else {
                                str = fileItem.getName();
                            }
                        }
                        // A path that is not an existing directory counts as a file: favourite is
                        // hidden, extract is offered, and decrypt is offered if decryptAllowed is
                        // set.
                        if (!FileUtil2.isExistingDirectory(absPath)) {
                            VFolderFragment.setMenuItemVisible(menu2, R.id.item_add_favorite, false);
                            VFolderFragment.setMenuItemVisible(menu2, R.id.item_aes_decrypt, this$0.decryptAllowed);
                            VFolderFragment.setMenuItemVisible(menu2, R.id.item_zip_extract, true);
                        }
                        BaseViewModel baseViewModel2 = this$0.currentViewModel;
                        if (baseViewModel2 != null) {
                            androidx.lifecycle.f0_2 liveData2 = baseViewModel2.featureLiveData;
                            if (liveData2 != null) {
                                // When feature flags are present, unzip, encrypt and decrypt
                                // visibility is taken straight from them. This overrides the
                                // choices made above, including the encryptAllowed and
                                // decryptAllowed checks.
                                FeatureSet d2 = (FeatureSet) liveData2.d();
                                if (d2 != null) {
                                    MenuItem findItem3 = menu2.findItem(R.id.item_zip_extract);
                                    if (findItem3 != null) {
                                        findItem3.setVisible(d2.unzip);
                                    }
                                    MenuItem findItem4 = menu2.findItem(R.id.item_aes_encrypt);
                                    if (findItem4 != null) {
                                        findItem4.setVisible(d2.encrypt);
                                    }
                                    MenuItem findItem5 = menu2.findItem(R.id.item_aes_decrypt);
                                    if (findItem5 != null) {
                                        findItem5.setVisible(d2.decrypt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Send is decided only for non-remote sources; for a remote source it stays hidden
            // from the reset above. It is shown only when no selected item is a directory, and a
            // false share flag still hides it.
            if (!(this$0.currentFileSource instanceof BaseRemoteFile)) {
                Integer[] selectedIndices2 = adapter.getSelectedIndices();
                if (selectedIndices2 != null && selectedIndices2.length > 0) {
                    for (Integer index : selectedIndices2) {
                        Object item2;
                        try {
                            item2 = adapter.getItem(index);
                        } catch (Exception e2) {
                            CrashHandler.reportToCrashlytics(e2);
                            e2.printStackTrace();
                            item2 = fallback;
                        }
                        if (item2 != null && (item2 instanceof FileItem) && ((FileItem) item2).isDir()) {
                            z = false;
                        }
                    }
                }
                VFolderFragment.setMenuItemVisible(menu2, R.id.item_send, z);
                if (d != null && !d.share) {
                    VFolderFragment.setMenuItemVisible(menu2, R.id.item_send, false);
                }
            }
            // The bar title is the single item's name or size when known, otherwise the selection
            // count; for example, 3 selected items show "3". The controller's e field is set
            // alongside the toolbar so both hold the same text.
            if (!TextUtils.isEmpty(str)) {
                r8.c_2 actionModeController3 = this$0.actionMode;
                if (actionModeController3 != null) {
                    actionModeController3.e = str;
                    Toolbar toolbar4 = actionModeController3.b;
                    if (toolbar4 != null) {
                        toolbar4.setTitle(str);
                    }
                }
            } else {
                r8.c_2 actionModeController4 = this$0.actionMode;
                if (actionModeController4 != null) {
                    actionModeController4.e = String.valueOf(i);
                    Toolbar toolbar5 = actionModeController4.b;
                    if (toolbar5 != null) {
                        toolbar5.setTitle(String.valueOf(i));
                    }
                }
            }
        } else {
            r8.c_2 actionModeController5 = this$0.actionMode;
            // Teardown happens only while the controller's k flag is set; a zero count with no
            // active mode changes nothing.
            if (actionModeController5 != null && actionModeController5.k) {
                actionModeController5.c();
                actionModeController5.a();
                FragmentActivity activity2 = this$0.getActivity();
                if (activity2 != null && (activity2 instanceof Whale)) {
                    NonSwipeViewPager viewPager2 = ((Whale) activity2).pager;
                    if (viewPager2 != null) {
                        viewPager2.setSwipeAble(true);
                    }
                }
                this$0.setSwipeRefreshEnabled(true);
                this$0.actionMode = null;
            }
        }
    }

    /**
     * Consumer entry point. Kind 3 fills the intent chooser with a list of app entries, kind 5
     * loads the remote device list, and any other kind merges newly found devices into an adapter.
     */
    @Override // Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 3: {
                IntentChooser this$0 = (IntentChooser) this.first;
                View view = (View) this.second;
                List list = (List) obj;
                int defaultValue = IntentChooser.DEFAULT_VALUE;
                if (view != null) {
                    view.findViewById(R.id.loadingArea).setVisibility(8);
                }
                // A null or empty app list closes the chooser, since there is nothing to pick.
                if (list == null || list.isEmpty()) {
                    this$0.finish();
                    return;
                }
                float f = this$0.getResources().getDisplayMetrics().density;
                int densityDpi = this$0.getResources().getDisplayMetrics().densityDpi;
                int i3;
                // The icon size in pixels is 42 scaled by density, truncated; for example, density
                // 2.0 gives 84 and 1.5 gives 63. At density 1.0 or below it stays 42.
                if (f > 1.0f) {
                    i3 = (int) (f * 42.0f);
                } else {
                    i3 = 42;
                }
                ListView listView = (ListView) view.findViewById(R.id.listView);
                if (DeviceUtils.isMultiDisplaySupported()) {
                    ArrayList arrayList = new ArrayList(3);
                    ArrayList arrayList2 = new ArrayList(3);
                    DisplayManager displayManager = (DisplayManager) this$0.getSystemService("display");
                    Display[] displays = displayManager.getDisplays();
                    // Displays are collected only when more than one exists, and only valid ones
                    // are kept, by id and name.
                    if (displays != null && displays.length > 1) {
                        for (Display display : displays) {
                            if (display.isValid()) {
                                int displayId = display.getDisplayId();
                                String name = display.getName();
                                arrayList2.add(Integer.valueOf(displayId));
                                arrayList.add(name);
                            }
                        }
                    }
                    ((Spinner) view.findViewById(R.id.spDisplay)).setVisibility(8);
                    if (arrayList.size() > 1) {
                        arrayList.size();
                        arrayList2.size();
                    }
                }
                Spinner spinner = (Spinner) view.findViewById(R.id.spFileOrFileProvider);
                spinner.setVisibility(8);
                // The file-or-provider spinner starts hidden; when a file is set, an
                // ActionRunnable of kind 9 runs on a new thread with that spinner.
                if (this$0.file != null) {
                    new Thread(new ActionRunnable(9, this$0, spinner)).start();
                }
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.openDefault);
                TextView textView = (TextView) view.findViewById(R.id.title);
                TextView textView2 = (TextView) view.findViewById(R.id.removeDefault);
                textView.setText(R.string.select);
                checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(3));
                // Each row maps key_label and key_icon both to R.id.text and key_appLabel to
                // appName; IconViewBinder receives the computed icon size.
                SimpleAdapter simpleAdapter = new SimpleAdapter(this$0, list, R.layout.item_intent_chooser, new String[]{"key_label", "key_icon", "key_appLabel"}, new int[]{R.id.text, R.id.text, R.id.appName});
                simpleAdapter.setViewBinder(new IconViewBinder(i3));
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) listView.getLayoutParams();
                if (layoutParams2 != null) {
                    // List height is (rows + 1) × (icon size + 7), capped at two thirds of the
                    // screen height. For example, 5 apps with an 84 px icon give 6 × 91 = 546 px.
                    int i4 = i3 + 7;
                    int count = (simpleAdapter.getCount() + 1) * i4;
                    Point point = AppUtils2.getScreenSize(this$0);
                    if (point != null) {
                        count = Math.min(count, point.y * 2 / 3);
                    }
                    layoutParams2.height = count;
                }
                List list2;
                // Saved default-opener records are looked up by the extension; with no extension
                // there is no lookup and z ends up false.
                if (!TextUtils.isEmpty(this$0.extension)) {
                    ClassifierHolder dbHelper2 = this$0.getDatabase();
                    String targetPath2 = this$0.extension;
                    list2 = (List) la.c((AppDatabase_Impl) dbHelper2.db, true, false, new DatabaseAction(targetPath2, 3));
                } else {
                    list2 = null;
                }
                boolean z = !(list2 == null || list2.isEmpty());
                // With openDefaultIfHas set and a saved default whose intent resolves, the chooser
                // is skipped. The intent targets the saved class, a file URI is rewritten to a
                // FileProvider URI with read and write grant flags (1 and 2), and the dialog is
                // dismissed. The activity is then launched and the chooser finished. If the intent
                // does not resolve, the list is shown as usual.
                if (this$0.openDefaultIfHas) {
                    if (z) {
                        DefaultOpenType defaultOpenType = (DefaultOpenType) list2.get(0);
                        this$0.targetIntent.setClassName(defaultOpenType.getPkg(), defaultOpenType.getName());
                        Intent targetIntent = this$0.targetIntent;
                        int state = AppUtils.initState;
                        if (FileUtil2.canResolveIntent(this$0, targetIntent)) {
                            File uriToFile = FileUtil2.uriToFile(this$0.targetIntent.getData());
                            if (uriToFile != null) {
                                Uri d = androidx.core.content.FileProvider.getUriForFile(this$0, "com.tellevo.file.fileprovider", uriToFile);
                                this$0.targetIntent.setData(d);
                                this$0.targetIntent.addFlags(1);
                                this$0.targetIntent.addFlags(2);
                            }
                            androidx.appcompat.app.AppCompatDialog k0Var = this$0.dialog;
                            if (k0Var != null) {
                                k0Var.dismiss();
                                this$0.dialog.setOnDismissListener(null);
                                this$0.dialog = null;
                            }
                            this$0.prepareIntentData(this$0.targetIntent);
                            this$0.startActivity(this$0.targetIntent);
                            this$0.finish();
                            return;
                        }
                    }
                } else if (z) {
                    textView2.setVisibility(0);
                    checkBox.setVisibility(8);
                    textView2.setOnClickListener(new RemoveDefaultClickListener(this$0, textView2, checkBox));
                }
                listView.setAdapter(simpleAdapter);
                listView.setOnItemClickListener(new androidx.appcompat.app.i(1, this$0, list, checkBox));
                // The dialog is shown only if it exists, is not already showing and the activity
                // is not finishing.
                if (this$0.dialog != null && !this$0.isFinishing() && !this$0.dialog.isShowing()) {
                    this$0.dialog.show();
                }
                return;
            }
            // Each received device gets its own PendingTaskRunnable of kind 22 on the activity
            // executor. The list is then passed to setNewData unchanged.
            case 5: {
                RemoteManagerActivity this$02 = (RemoteManagerActivity) this.first;
                DeviceInfoAdapter adapter = (DeviceInfoAdapter) this.second;
                List list3 = (List) obj;
                int defaultMode = RemoteManagerActivity.defaultMode;
                if (list3 != null && list3.size() >= 1) {
                    for (DeviceInfo entry : (List<DeviceInfo>) list3) {
                        this$02.executor.execute(new PendingTaskRunnable(22, this$02, entry, adapter));
                    }
                }
                adapter.setNewData(list3);
                return;
            }
            // Merge step: the current adapter rows are kept, and only incoming devices whose ip is
            // not already listed are appended.
            default: {
                DeviceInfoAdapter adapter2 = (DeviceInfoAdapter) this.first;
                ProgressBar progressBar = (ProgressBar) this.second;
                List list4 = (List) obj;
                int defaultMode = RemoteManagerActivity.defaultMode;
                List mergeList = new ArrayList();
                List data = adapter2.getData();
                if (data != null) {
                    mergeList.addAll(data);
                }
                // Drop incoming devices whose ip is already listed
                if (data != null && list4 != null) {
                    // The incoming list is walked backwards, so remove() drops entries without
                    // skipping the next one; the incoming list itself is modified. An existing row
                    // with a null ip never matches. For example, if ip A is listed and ip A and ip
                    // B arrive, only ip B is appended.
                    for (int size = list4.size() - 1; size >= 0; size--) {
                        DeviceInfo deviceInfo = (DeviceInfo) list4.get(size);
                        for (DeviceInfo existing : (List<DeviceInfo>) data) {
                            String str = existing.ip;
                            if (str != null && str.equals(deviceInfo.ip)) {
                                list4.remove(deviceInfo);
                                break;
                            }
                        }
                    }
                }
                if (list4 != null) {
                    mergeList.addAll(list4);
                }
                adapter2.setNewData(mergeList);
                progressBar.setVisibility(8);
                return;
            }
        }
    }

    /**
     * Handles a sign-in activity result. Its data goes to bf.b, and the returned task reports
     * success to SignInCallback kind 5, wrapped in MultiCallback2 kind 17. Failure goes to
     * DriveFailureListener kind 6, with both listeners on the kj.k_2.a executor. Any exception
     * while doing this is posted to errorState instead.
     */
    @Override // kj.f_2
    public void b(Object obj) {
        DriveViewModel driveViewModel = (DriveViewModel) this.first;
        FragmentActivity activity = (FragmentActivity) this.second;
        ActivityResult it = (ActivityResult) obj;
        FeatureSet defaultFeatures = DriveViewModel.defaultState;
        Intent data = it.getData();
        try {
            kj.q_2 task = bf.b(data);
            SignInCallback signInCallback = new SignInCallback(5, driveViewModel, activity);
            MultiCallback2 successListener = new MultiCallback2(17, signInCallback);
            Executor executor = kj.k_2.a;
            task.d(executor, successListener);
            task.c(executor, new DriveFailureListener(driveViewModel, 6));
        } catch (Exception e) {
            driveViewModel.errorState.j(e);
        }
    }

    /**
     * Runs inside the synchronization guard. Kind 12 removes the events with the given ids using a
     * single statement, and any other kind records each map entry's count under its key with
     * INVALID_PAYLOD.
     */
    @Override // SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (this.kind) {
            case 12: {
                j8.g_2 uploader = (j8.g_2) this.first;
                ArrayList ids = (ArrayList) this.second;
                zg.h_2 eventStore = (zg.h_2) uploader.c;
                eventStore.getClass();
                // An empty id list issues no statement at all; otherwise zg.h_2.j supplies the
                // text that follows IN.
                if (ids.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + zg.h_2.j(ids);
                    eventStore.a().compileStatement(str).execute();
                }
                return null;
            }
            default: {
                j8.g_2 uploader = (j8.g_2) this.first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    zg.c_2 healthStore = (zg.c_2) uploader.i;
                    // Map values must be Integer; each one is widened to long before being
                    // recorded as the count.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    ((zg.h_2) healthStore).g(count, vg.c_2.INVALID_PAYLOD, key);
                }
                return null;
            }
        }
    }

    /**
     * Dialog button callback. Kind 4 hands a remote item to its DAO and refreshes the list, and
     * kind 7 saves an edited left-menu title. Any other kind opens the restore-paste options for a
     * trash URI.
     */
    @Override // m8.j_2
    public void i(m8.k_2 dialog, m8.c_2 type) {
        switch (this.kind) {
            case 4: {
                RemoteManagerActivity this$0 = (RemoteManagerActivity) this.first;
                RemoteItem item = (RemoteItem) this.second;
                int defaultMode = RemoteManagerActivity.defaultMode;
                // A null item does nothing. Otherwise the item and its DAO go to CallbackInvoker
                // kind 0, run through la.c on the database named dolphin-greendao-db, and the list
                // then reloads.
                if (item != null) {
                    RemoteItemDao dao = DatabaseHelper.get("dolphin-greendao-db").remoteItemDao();
                    la.c((AppDatabase_Impl) dao.database, false, true, new CallbackInvoker(dao, item, 0));
                    this$0.refreshList();
                }
                return;
            }
            case 7: {
                LeftMenuFile leftMenuFile = (LeftMenuFile) this.first;
                TransparentAct act = (TransparentAct) this.second;
                int defaultMode = TransparentAct.defaultFlags;
                EditText editText = dialog.g;
                // A missing edit field sets the title to null. The update runs as
                // TransparentTaskRunnable kind 0 on a new thread, and the dialog closes without
                // waiting for it.
                leftMenuFile.title = editText != null ? editText.getText().toString() : null;
                new Thread(new TransparentTaskRunnable(act, leftMenuFile, 0)).start();
                dialog.dismiss();
                return;
            }
            default: {
                g00.v_2 uriRef = (g00.v_2) this.first;
                FragmentActivity trashActivity = (TrashActivity) this.second;
                // uriRef.a holds the URI; the options fragment opens with flag true under the tag
                // 2UriOptionsRestorePasteDF.
                CutCopyDialogFragment2.show((Uri) uriRef.a, true, trashActivity.getSupportFragmentManager(), "2UriOptionsRestorePasteDF");
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Chip selection change on the apps screen. Chip positions map to sort types 0→1, 1→3, 2→2 and
     * 3→6, and a selection with no chip from chipIds falls back to 1. The list refreshes only when
     * the sort type actually changes.
     */
    @Override // g.a_2
    public void o(ChipGroup group, ArrayList selectedIds) {
        AppsActivity this$0 = (AppsActivity) this.first;
        ArrayList chipIds = (ArrayList) this.second;
        int defaultValue = AppsActivity.defaultValue;
        int i3 = 3;
        if (selectedIds.isEmpty()) {
            // Nothing checked: re-check the chip of the current sort mode
            int z = dramerex.g_2.z(this$0.sortType);
            // Mapping from the z value: 0 or any unlisted value re-checks chip 0, 1 re-checks chip
            // 2, 2 re-checks chip 1, and 5 re-checks chip 3.
            if (z != 0) {
                if (z != 1) {
                    if (z != 2) {
                        if (z != 5) {
                            group.check((Integer) chipIds.get(0));
                        } else {
                            group.check((Integer) chipIds.get(3));
                        }
                    } else {
                        group.check((Integer) chipIds.get(1));
                    }
                } else {
                    group.check((Integer) chipIds.get(2));
                }
            } else {
                group.check((Integer) chipIds.get(0));
            }
            return;
        }
        int i = -1;
        // The first selected id that appears in chipIds decides the sort; ids not in chipIds are
        // skipped.
        for (Integer id : (ArrayList<Integer>) selectedIds) {
            i = chipIds.indexOf(id);
            if (i != -1) {
                break;
            }
        }
        if (i == 0) {
            i3 = 1;
        } else if (i != 1) {
            if (i != 2) {
                i3 = i != 3 ? 1 : 6;
            } else {
                i3 = 2;
            }
        }
        if (this$0.sortType != i3) {
            this$0.sortType = i3;
            this$0.refreshList();
        }
    }

    /**
     * Folder picker navigation: the tapped row's path is built into a Folder, which becomes the
     * current folder and is shown when building succeeds. The row is read from the adapter stored
     * in second, not the one passed in. Any exception, including a bad cast, is only printed.
     */
    @Override // BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BaseQuickAdapter baseQuickAdapter2 = (DolphinFolderAdapter) this.second;
        FolderPickerDialog this$0 = (FolderPickerDialog) this.first;
        try {
            FileItem child = (FileItem) baseQuickAdapter2.getItem(i);
            if (child != null) {
                String path = child.getAbsPath();
                if (path != null) {
                    Folder buildFolder = this$0.buildFolder(path);
                    if (buildFolder != null) {
                        // currentFolderId is updated only together with a successful showFolder
                        // call, so the stored id and the shown folder stay in step.
                        this$0.currentFolderId = path;
                        this$0.showFolder(buildFolder);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, hides the fragment's action menu, resets the Drive folder data to an empty
     * Folder, clears the account and pops the back stack; the Void result is not used.
     */
    @Override // qn.d_2
    public void onSuccess(Object obj) {
        VFolderFragment this$0 = (VFolderFragment) this.first;
        DriveViewModel driveViewModel = (DriveViewModel) this.second;
        Void result = (Void) obj;
        boolean firstResume = VFolderFragment.firstResume;
        this$0.setActionMenuVisible(false);
        driveViewModel.folderData.j(new Folder());
        driveViewModel.account = null;
        this$0.popBackStack();
    }

    /**
     * Provider that takes the Context from the container and returns an xo.a_2 pairing the name in
     * first with a value chosen by extractor.a. Case 25 gives the target SDK and case 26 the min
     * SDK. Case 27 gives the device form factor, and any other value gives the installer package
     * name.
     */
    @Override // f6.c_2
    public Object t(ly.l_2 container) {
        String str2 = (String) this.first;
        j2.e_2 extractor = (j2.e_2) this.second;
        Context context = (Context) container.a(Context.class);
        String str;
        switch (extractor.a) {
            case 25: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A missing ApplicationInfo gives an empty string rather than null.
                if (applicationInfo == null) {
                    str = "";
                } else {
                    str = String.valueOf(applicationInfo.targetSdkVersion);
                }
                break;
            }
            case 26: {
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 == null) {
                    str = "";
                } else {
                    str = String.valueOf(applicationInfo2.minSdkVersion);
                }
                break;
            }
            case 27:
                // Features are checked in the order tv, watch, auto, embedded; the first one
                // present wins, and none gives an empty string.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    str = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    str = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    str = "auto";
                } else {
                    str = context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                }
                break;
            default: {
                // A null installer name gives an empty string; any other name is passed through
                // safeValue.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName == null) {
                    str = "";
                } else {
                    str = safeValue(installerPackageName);
                }
                break;
            }
        }
        return new xo.a_2(str2, str);
    }

    /**
     * Fixes kind at 9 for the folder-picker click; the adapter comes first in the argument list
     * but is stored in second.
     */
    public MultiCallback(DolphinFolderAdapter adapter, FolderPickerDialog dialog) {
        this.kind = 9;
        this.second = adapter;
        this.first = dialog;
    }

    /** Firebase's FirebaseCommonRegistrar.safeValue (private), reached by its name. */
    private static String safeValue(String value) {
        // The method is looked up by reflection on every call. Any reflection failure is rethrown
        // unchecked, so the provider fails rather than returning an empty value.
        try {
            java.lang.reflect.Method method = FirebaseCommonRegistrar.class.getDeclaredMethod("safeValue", String.class);
            method.setAccessible(true);
            return (String) method.invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
