/*
 * Runs a storage-analysis screen. It scans external storage from a single root folder, measures
 * the Android/data and Android/obb trees, and shows the results as sizes, pie charts, sunburst
 * views, category counts and a storage-usage bar. onCreate builds the root folder, gets the
 * FileViewModel, starts the storage scan and subscribes to file events; on R and later it also
 * tries a root shell or a Shizuku binding. onCreateView binds the layout, observes the view
 * model's values and wires the listeners. The data and obb trees are scanned in one of three ways,
 * chosen by Android version and the vFISHv.getInstance() flags, and dataScanStarted and
 * obbScanStarted keep those scans from launching twice.
 */
package app.ui;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import app.callbacks.DbQueryTask;
import app.callbacks.ObjectPair;
import callbacks.TaggedHolder;
import chart.PieLabelRenderer;
import compat.ByteWiper;
import compat.DeviceInfo;
import databinding.CleanerBinding;
import app.screen.StorageDashboardBinding;
import app.event.ComponentWrapper;
import app.event.FileDeletedEvent;
import app.filechange.PathRenamedEvent;
import app.event.FileMovedEvent;
import app.ui2.CleanerCallback;
import listeners.DataScanCallback;
import providers.ProviderHelper;
import reactive.FunctionConsumer;
import app.cache.scan.DocumentColumns;
import app.cache.scan.FastVisitScanner;
import app.cache.scan.FileScanner;
import app.cache.scan.FileViewModel;
import app.cache.scan.FolderCoroutine;
import app.cache.scan.ScanViewModel;
import app.cache.scan.ValueListener;
import settings.PreferenceHelper;
import app.filebrowser.TextUtils2;
import shell.RootConnectRunnable;
import tasks.CancelToken;
import app.crypto.misc.DocumentChecker;
import tools.RuleRepository;
import touch.DefaultArcTouchListener;
import viewmodel.ModelProvider;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FastFileVisitor;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.tellevo.base.BaseFragment;
import com.tellevo.base.LifecycleScopes;
import com.tellevo.bridge.FoldervStub;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.file.DirInfo;
import com.tellevo.file.file.FileManager;
import com.tellevo.file.su.libsu.LibSuClient;
import com.tellevo.file.view.sunburst.SunburstView;
import com.tellevo.uilib.view.RadarScanView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.minolin.numberprogressbar.NumberProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Lifecycle order is load-bearing. onCreate sets viewModel and rootFolder before onCreateView uses
 * them. binding stays null until onCreateView assigns it, so binding-reading code must not run
 * earlier: the pre-R path of scanAndroidData, the R/S branch of scanAndroidObb and its pre-R walk,
 * and onResume. onStart and onResume come after onCreateView in the fragment lifecycle, so their
 * reads of binding are covered by that order.
 */
public class CleanerFragment extends BaseFragment {
    public static long lastScanTime;
    /**
     * Maps the category codes 1 to 10 and 100 to string resource ids. onResume fills it. The field
     * is static, so every instance of this fragment reads and writes the same map.
     */
    public static final SparseIntArray typeStringIds = new SparseIntArray();
    /** typeStringIds as other callers name it: the same map. */
    public static final SparseIntArray typeNames = typeStringIds;
    public static final SparseIntArray categoryIcons = typeStringIds;
    public static final Random random = new Random();
    public static List cachedItems = new ArrayList();
    /**
     * Assigned in onCreateView and null before then, so code reached from onCreate must not
     * dereference it. Each access below reads the field afresh instead of caching it across
     * methods.
     */
    public StorageDashboardBinding binding;
    /**
     * Taken in onCreate from this fragment's ViewModelStore, so it outlives a view rebuild. The
     * storage scan, the data and obb scans, all observers and the cleanup in onDestroy go through
     * this one instance.
     */
    public FileViewModel viewModel;
    /**
     * Holds the FileDeletedEvent subscription made in onCreate, whatever the field name suggests.
     * onDestroy disposes it.
     */
    public io.reactivex.disposables.Disposable dataDisposable;
    /**
     * Holds the FileMovedEvent subscription made in onCreate. onDestroy disposes it.
     */
    public io.reactivex.disposables.Disposable obbDisposable;
    /**
     * Read only in onStart. While it is null, each start asks for the data and obb scans again.
     */
    public IFilesList filesList;
    public IFilesList cachedFiles;
    /** The files the cleaning rules matched (the ruleInfo result); the ruleMatched card opens them. */
    public IFilesList ruleMatchedList;
    /**
     * Holds the subscription to the general event stream (PathRenamedEvent) made in onCreate. onDestroy disposes
     * it.
     */
    public io.reactivex.disposables.Disposable storageDisposable;
    /**
     * Set when a data-tree scan is launched on the R/S document-tree path or the pre-R path walk.
     * scanAndroidData returns at once while it is true.
     */
    public boolean dataScanStarted;
    /**
     * Counterpart of dataScanStarted for the obb tree; scanAndroidObb sets and checks it.
     * scanAndroidObbPath neither reads nor sets it.
     */
    public boolean obbScanStarted;
    /**
     * Filled from RuleRepository.loadRules in onCreateView. Each view creation replaces the
     * contents of this same list with the loaded rules.
     */
    public final ArrayList ruleList = new ArrayList();
    /**
     * Root for the whole-storage scan. onCreate replaces its items with a one-element list holding
     * the storage path, and scanStorage hands this same instance to the view model, so the scan
     * starts from that single directory.
     */
    public final Folder rootFolder = new Folder();
    public final Object lock = new Object();
    /**
     * Cancelled in onDestroy. Per CancellationSignal, a listener registered after that point is
     * invoked at once instead of waiting.
     */
    public final CancellationSignal cancelSignal = new CancellationSignal();
    /**
     * Constant true. scanStorage therefore always takes the FolderCoroutine branch, and
     * onCreateView always shows tvScanning and observes scanningPath.
     */
    public final boolean useNewViewModel = true;

    /**
     * Resolves the string through the object returned by vFISHv.getInstance() rather than through
     * the fragment. It therefore needs no attached activity or fragment context and can be called
     * from static code or after detach.
     */
    public static String getAppString(int resId) {
        String string = vFISHv.getInstance().getString(resId);
        return string;
    }

    /** getAppString as other callers name it. */
    public static String getStringRes(int resId) {
        return getAppString(resId);
    }

    public static String stringOf(int resId) {
        return getAppString(resId);
    }

    /**
     * Builds a FileManager aimed at the loopback address on the port that LibSuClient holds at
     * call time, and connects with LibSuClient.token; the other three connect arguments are null.
     * Everything here, connect included, runs on the caller's thread. In onCreate that means the
     * connection attempt happens before the worker thread that receives the FileManager is
     * started.
     */
    public static FileManager createRootShell() {
        // Port and token are read once. A later change in LibSuClient does not reach a FileManager
        // already built here.
        int port = LibSuClient.port;
        String token = LibSuClient.token;
        FileManager fileManager = new FileManager();
        fileManager.port = port;
        // Logging the port before connecting lets a failed connection be matched to the port that
        // was in use.
        Log.i("CleanerFragment", "libsu: " + port);
        fileManager.connect(null, token, "127.0.0.1", null, null);
        return fileManager;
    }

    /**
     * Makes the chart visible, applies one fixed style, then attaches pieData and redraws. It
     * touches the view directly, so call it on the UI thread. With percent values and the
     * PercentFormatter, slices show as shares of the total: slices of 30 and 10 display as 75 and
     * 25 percent. Legend and value styling are set on every call, so a chart restyled elsewhere
     * returns to this look.
     */
    public static void setupPieChart(PieChart pieChart, PieData pieData) {
        // 0 is View.VISIBLE, so a chart hidden earlier, for example by a layout default, shows
        // again once data is set.
        pieChart.setVisibility(0);
        // A Description with empty text replaces the chart's default description, so no label is
        // drawn in the chart corner.
        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);
        // With percent values on, each slice is divided by the sum of all slices before
        // formatting. An all-zero data set has no meaningful shares.
        pieChart.setUsePercentValues(true);
        // The hole radius is a percentage of the pie radius. 38.2 leaves a ring about 61.8 percent
        // of the radius thick.
        pieChart.setHoleRadius(38.2f);
        // A coefficient close to 1 makes a flung pie keep spinning and slow down gradually. It
        // matters only because rotation is enabled further down.
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        Legend legend = pieChart.getLegend();
        // The legend settings are skipped entirely when the chart returns no legend, and the rest
        // of the styling still runs.
        if (legend != null) {
            legend.setEnabled(true);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            // The legend sits outside the pie, at the top right and stacked vertically, so its
            // entries never overlap slices.
            legend.setDrawInside(false);
            // 7 units between entries horizontally and none vertically keeps the vertical list
            // compact.
            legend.setXEntrySpace(7.0f);
            legend.setYEntrySpace(0.0f);
            legend.setYOffset(0.0f);
            // Takes its color from the textDayNight resource of the chart's own context, so the
            // legend text follows whatever that resource resolves to in the current theme.
            legend.setTextColor(pieChart.getContext().getResources().getColor(R.color.textDayNight));
        }
        // PieLabelRenderer, bound to this chart, replaces the default renderer. It is set before
        // setData and invalidate, so the first draw with this data already uses it.
        pieChart.setRenderer(new PieLabelRenderer(pieChart));
        // The right offset is set to 30 here and then set to the same 30 again by setExtraOffsets.
        // That call also gives 30 on the left and 0 at top and bottom.
        pieChart.setExtraRightOffset(30.0f);
        pieChart.setExtraOffsets(30.0f, 0.0f, 30.0f, 0.0f);
        // A zero transparent-circle radius leaves no translucent ring around the hole.
        pieChart.setTransparentCircleRadius(0.0f);
        // The formatter and the 12-unit text size are attached to pieData, not the chart, so they
        // apply only to this data set's value labels.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(12.0f);
        // Center text is off, so the hole stays empty whatever text the chart held before.
        pieChart.setDrawCenterText(false);
        pieChart.setRotationEnabled(true);
        // setData followed by invalidate redraws the chart with the new data on the next frame,
        // not on some later change.
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    /**
     * loadData and both Request callbacks are empty, so a Request result reaching this fragment
     * changes none of its state.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void onRequestError(Request request, Bundle bundle, int code) {
    }

    @Override
    public final void onRequestSuccess(Request request, Bundle bundle) {
    }

    /**
     * Runs an androidx.media3.session.i0_2, built with this fragment, the activity, type and 7, on
     * a fresh thread. Without an attached activity nothing is started and the call is silently
     * dropped. The activity is read once before the thread starts, so the worker keeps that
     * reference even if the fragment detaches meanwhile.
     */
    public final void runAsync(int type) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        new Thread(new androidx.media3.session.i0_2(this, activity, type, 7)).start();
    }

    /**
     * Picks how to measure Android/data. On T or later with hasLoopH0leAndroidData false, it asks
     * the view model for a restricted-directory scan. On R or S with the flag false, it scans the
     * document tree only if tree access exists. Every R-and-later case returns after that, so with
     * the flag true nothing starts. Below R it marks the scan started and walks the path through
     * scanPath. Example: on R without tree access nothing starts and dataScanStarted stays false,
     * so onActivityResult or onStart can retry.
     */
    public final void scanAndroidData() {
        // Only the R/S document-tree branch and the pre-R walk set this flag. The T-and-later
        // branch does not, so there every call reaches scanRestrictedDir again.
        if (this.dataScanStarted) {
            return;
        }
        Log.w("CleanerFragment", "scan Android data...");
        FragmentActivity activity = getActivity();
        // Without an activity the tree-access check cannot run, so the method returns and leaves
        // the flag clear for a later try.
        if (activity == null) {
            return;
        }
        DataScanCallback dataListener = new DataScanCallback(23, this);
        boolean hasLoopH0leAndroidData = vFISHv.getInstance().hasLoopH0leAndroidData;
        // T or later is checked first, so the R branch below only ever sees R and S. This method
        // passes true to scanRestrictedDir, and scanAndroidObb passes false.
        if (AndroidVersion.isAtLeastT() && !hasLoopH0leAndroidData) {
            FileViewModel fileViewModel = this.viewModel;
            fileViewModel.scanRestrictedDir(true);
        } else if (AndroidVersion.isAtLeastR() && !hasLoopH0leAndroidData) {
            String[] columns = DocumentColumns.COLUMNS;
            if (DocumentChecker.hasTreeAccess(activity, "primary:Android/data")) {
                // The flag is set only after access is confirmed, so a refused or missing grant
                // can be retried later through onActivityResult or onStart.
                this.dataScanStarted = true;
                CleanerBinding cleanerBinding = this.binding;
                // Clearing the chart and showing "..." in both tvRDataSize and tvvAppExtCache
                // marks the previous figures as stale while the document-tree scan runs.
                cleanerBinding.picChartData.setData(null);
                CleanerBinding cleanerBinding2 = this.binding;
                cleanerBinding2.picChartData.invalidate();
                CleanerBinding cleanerBinding3 = this.binding;
                cleanerBinding3.tvRDataSize.setText("...");
                CleanerBinding cleanerBinding4 = this.binding;
                cleanerBinding4.tvvAppExtCache.setText("...");
                FileViewModel fileViewModel = this.viewModel;
                fileViewModel.scanDocumentTree("primary:Android/data");
            }
        }
        // Every R-and-later case ends here, whatever happened above. The direct path walk below
        // applies only before R.
        if (AndroidVersion.isAtLeastR()) {
            return;
        }
        DeviceInfo instance = vFISHv.getInstance();
        // The child string starts with a slash, but File joins it under the parent all the same: a
        // parent of /storage/emulated/0 gives /storage/emulated/0/Android/data.
        String path = new File(FileUtil.getExternalStorageDir(instance), "/Android/data").getAbsolutePath();
        if (instance.hasLoopH0leAndroidData) {
            path = ByteWiper.getLooph0lePath(path);
        }
        // Set only when scanPath's permission, mount and accessibility checks pass, so a failed
        // check leaves the flag clear for a later call.
        this.dataScanStarted = canReadStorage() && ByteWiper.isAccessible(path);
        CleanerBinding cleanerBinding = this.binding;
        TextView textView = cleanerBinding.tvRDataSize;
        // The data tree reports into tvRDataSize and picChartData. The obb walk uses tvRObbSize
        // and picChartObb instead.
        scanPath(path, textView, cleanerBinding.picChartData, dataListener);
    }

    /**
     * Queues a background walk of path on FileViewModel.sharedExecutor, reporting through a
     * PathScanCallback. The callback carries listener, path, this fragment, the h00.r_2 holder,
     * the app instance, the size view and the chart. Nothing is queued unless three things hold:
     * READ_EXTERNAL_STORAGE is granted, storage is mounted, and ByteWiper.isAccessible(path) is
     * true. When a check fails, the view and chart keep what they showed and no callback ever
     * fires.
     */
    public final void scanPath(String path, TextView view, PieChart pieChart, ValueListener listener) {
        vFISHv instance = vFISHv.getInstance();
        // A new h00.r_2 is made for every call, created with 0 and with a set to true before the
        // callback gets it. Each walk therefore starts from the same holder state and shares none
        // with an earlier walk.
        h00.r_2 firstResult = new h00.r_2(0);
        firstResult.a = true;
        PathScanCallback callback = new PathScanCallback(listener, path, this, firstResult, instance, view, pieChart);
        FileViewModel fileViewModel = this.viewModel;
        // The checks short-circuit left to right. isAccessible runs only after the permission and
        // mount checks have both passed.
        if (ByteWiper.hasPermission(vFISHv.getInstance(), "android.permission.READ_EXTERNAL_STORAGE")
                && ByteUtil.isStorageMounted() && ByteWiper.isAccessible(path)) {
            // The walk goes to the shared executor, not a dedicated thread, so data and obb walks
            // share whatever capacity that executor has.
            FileViewModel.sharedExecutor.execute(new TaskRunnable(fileViewModel, callback, path, 19));
        }
    }

    private static boolean canReadStorage() {
        return ByteWiper.hasPermission(vFISHv.getInstance(), "android.permission.READ_EXTERNAL_STORAGE")
                && ByteUtil.isStorageMounted();
    }

    /**
     * Mirrors scanAndroidData for Android/obb, keyed on hasLoopH0leAndroidObb and guarded by
     * obbScanStarted. In the R/S branch it resets only picChartObb and tvRObbSize. Below R the
     * walk goes through scanAndroidObbPath. On R and later with the flag true, nothing is started.
     */
    public final void scanAndroidObb() {
        if (this.obbScanStarted) {
            return;
        }
        Log.w("CleanerFragment", "scan Android obb...");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        androidx.appcompat.app.a0_2 obbListener = new androidx.appcompat.app.a0_2(22, this);
        boolean hasLoopH0leAndroidObb = vFISHv.getInstance().hasLoopH0leAndroidObb;
        // T or later: passes false to scanRestrictedDir, where scanAndroidData passes true, and
        // sets no started flag, so repeated calls reach it again.
        if (AndroidVersion.isAtLeastT() && !hasLoopH0leAndroidObb) {
            FileViewModel fileViewModel = this.viewModel;
            fileViewModel.scanRestrictedDir(false);
        } else if (AndroidVersion.isAtLeastR() && !hasLoopH0leAndroidObb) {
            String[] columns = DocumentColumns.COLUMNS;
            // Needs prior access to primary:Android/obb. Without it the flag stays clear, so
            // request code 202036 in onActivityResult or a later onStart can retry.
            if (DocumentChecker.hasTreeAccess(activity, "primary:Android/obb")) {
                this.obbScanStarted = true;
                CleanerBinding cleanerBinding = this.binding;
                cleanerBinding.picChartObb.setData(null);
                CleanerBinding cleanerBinding2 = this.binding;
                cleanerBinding2.picChartObb.invalidate();
                CleanerBinding cleanerBinding3 = this.binding;
                cleanerBinding3.tvRObbSize.setText("...");
                FileViewModel fileViewModel = this.viewModel;
                fileViewModel.scanDocumentTree("primary:Android/obb");
            }
        }
        // Below R the flag is set only when the storage permission is granted and storage is
        // mounted, so a failed check can be retried later.
        if (!AndroidVersion.isAtLeastR()) {
            this.obbScanStarted = canReadStorage();
            scanAndroidObbPath(obbListener);
        }
    }

    /**
     * Resolves Android/obb under the external storage directory, rewrites the path with
     * ByteWiper.getLooph0lePath when hasLoopH0leAndroidObb is set, and scans it into tvRObbSize
     * and picChartObb. It neither checks nor sets obbScanStarted, so calling it directly bypasses
     * that guard. It reads binding, so it needs the view to exist.
     */
    public final void scanAndroidObbPath(androidx.appcompat.app.a0_2 listener) {
        DeviceInfo instance = vFISHv.getInstance();
        // As for data, the leading slash still nests the child: a parent of /storage/emulated/0
        // gives /storage/emulated/0/Android/obb.
        String path = new File(FileUtil.getExternalStorageDir(instance), "/Android/obb").getAbsolutePath();
        if (instance.hasLoopH0leAndroidObb) {
            path = ByteWiper.getLooph0lePath(path);
        }
        CleanerBinding cleanerBinding = this.binding;
        TextView textView = cleanerBinding.tvRObbSize;
        scanPath(path, textView, cleanerBinding.picChartObb, listener);
    }

    /**
     * Starts the whole-storage scan of rootFolder, then the data and obb scans if asked. The
     * cutoff is 24 hours before now, truncated to whole seconds. With a clock of 90,000,500 ms,
     * (90,000,500 − 86,400,000) / 1000 gives 3600 s. That is passed on as 3,600,000 ms, so the 500
     * ms remainder is dropped.
     */
    public final void scanStorage(boolean scanData, boolean scanObb) {
        Log.w("CleanerFragment", "scanStorage...  scanData:" + scanData + " scanObb:" + scanObb);
        // 86,400,000 ms is one day. Long division by 1000 truncates toward zero, so the cutoff
        // lands on a whole second.
        final long cutoffSeconds = (System.currentTimeMillis() - 86400000L) / 1000;
        if (this.useNewViewModel) {
            final FileViewModel fileViewModel = this.viewModel;
            final Folder rootFolder = this.rootFolder;
            // The FolderCoroutine is built and handed to t00.d0_2.x while holding this view
            // model's monitor. That step cannot interleave with any other block synchronized on
            // the same view model.
            synchronized (fileViewModel) {
                vFISHv app = vFISHv.getInstance();
                // FolderCoroutine gets the view model, the shared rootFolder, the app instance and
                // the cutoff converted back to milliseconds. The first argument to t00.d0_2.x
                // comes from androidx.lifecycle.x0_2.f on the view model.
                t00.d0_2.x(androidx.lifecycle.x0_2.f(fileViewModel), null, null, new FolderCoroutine(fileViewModel, rootFolder, app, cutoffSeconds * 1000, null), 3);
            }
        } else {
            ScanViewModel scanViewModel = this.viewModel;
            scanViewModel.scanFolder(this.rootFolder, cutoffSeconds, true);
        }
        // onCreate calls this with both false because the data and obb paths can read binding,
        // which is null until onCreateView.
        if (scanData) {
            scanAndroidData();
        }
        if (scanObb) {
            scanAndroidObb();
        }
    }

    /**
     * Only requestCode matters: 202030 retries the data scan, 202036 retries the obb scan, and any
     * other code is ignored. resultCode and data are not read. A retry runs the tree-access check
     * again: access granted by then starts the scan, while a refusal leaves the started flag
     * clear.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 202030) {
            if (requestCode != 202036) {
                return;
            }
            scanAndroidObb();
            return;
        }
        scanAndroidData();
    }

    /**
     * Sets up state that outlives the view: the root folder, the view model, the storage scan,
     * three file-event subscriptions, and on R and later without hasLoopH0leAndroidData, a root or
     * Shizuku connection. It runs before onCreateView, so nothing here may touch binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base fragment's setup is done before the lifecycle,
        // ViewModelStore and defaults are read below.
        super.onCreate(savedInstanceState);
        // The scan root is a single directory item for ByteWiper.getStoragePath(). tz.k_2.a turns
        // the one-element array into the list stored in rootFolder.items, replacing whatever it
        // held.
        FileItem[] items = new FileItem[1];
        FileItem fileItem = new FileItem();
        items[0] = fileItem;
        fileItem.setAbsPath(ByteWiper.getStoragePath());
        fileItem.setIsDirectory(Boolean.TRUE);
        ArrayList list = tz.k_2.a(items);
        this.rootFolder.items = list;
        // Store, factory and creation extras all come from this fragment, so the view model is
        // scoped to this fragment, not shared with the activity or sibling fragments.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // The extras appear twice in the call, once under the "defaultCreationExtras" name and
        // once as the last argument. The provider built here reads this fragment's store.
        ModelProvider provider = ProviderHelper.create(defaultViewModelCreationExtras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        // The Kotlin class is the source of the qualified name that forms the storage key; the
        // provider looks the model up by its Java class under that key.
        KClass modelClass = Reflection.getOrCreateKotlinClass(FileViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built for them and
        // they are rejected before get.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the AndroidX default-key prefix followed by the qualified class name. Any
        // lookup in this store under that key returns this same FileViewModel instance.
        this.viewModel = provider.get(FileViewModel.class, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // Only the storage scan starts here. Both flags are false because the data and obb paths
        // can read binding, which is still null at this point.
        scanStorage(false, false);
        // The FileDeletedEvent stream from ComponentWrapper.getDefault() goes through f with
        // AndroidSchedulers.mainThread() and is tied to this fragment's lifecycle via LifecycleScopes. The first
        // consumer wraps CleanerCallback tag 0 and the second wraps DbQueryTask 23.
        iz.l_2 f = ComponentWrapper.getDefault().toObservable(FileDeletedEvent.class).f(AndroidSchedulers.mainThread());
        m50.b o = LifecycleScopes.from(getLifecycle());
        CleanerCallback hpoaClient = new CleanerCallback((app.ui2.CleanerFragment) this, 0);
        FunctionConsumer consumer = new FunctionConsumer(5, hpoaClient);
        DbQueryTask dbQueryTask = new DbQueryTask(23);
        this.dataDisposable = new iz.n_2(1, f, (hz.a) o.a_2).h(consumer, new FunctionConsumer(6, dbQueryTask));

        // The same pattern for FileMovedEvent, using CleanerCallback tag 22 and DbQueryTask 24. The
        // handle lands in obbDisposable.
        iz.l_2 f2 = ComponentWrapper.getDefault().toObservable(FileMovedEvent.class).f(AndroidSchedulers.mainThread());
        m50.b o2 = LifecycleScopes.from(getLifecycle());
        CleanerCallback hpoaClient2 = new CleanerCallback((app.ui2.CleanerFragment) this, 22);
        FunctionConsumer consumer2 = new FunctionConsumer(7, hpoaClient2);
        DbQueryTask dbQueryTask2 = new DbQueryTask(24);
        this.obbDisposable = new iz.n_2(1, f2, (hz.a) o2.a_2).h(consumer2, new FunctionConsumer(8, dbQueryTask2));

        // The same pattern for the general event stream (PathRenamedEvent), using CleanerCallback tag 1 and
        // DbQueryTask 21. The handle lands in storageDisposable.
        iz.l_2 f3 = ComponentWrapper.getDefault().toObservable(PathRenamedEvent.class).f(AndroidSchedulers.mainThread());
        m50.b o3 = LifecycleScopes.from(getLifecycle());
        CleanerCallback hpoaClient3 = new CleanerCallback((app.ui2.CleanerFragment) this, 1);
        FunctionConsumer consumer3 = new FunctionConsumer(3, hpoaClient3);
        DbQueryTask dbQueryTask3 = new DbQueryTask(21);
        this.storageDisposable = new iz.n_2(1, f3, (hz.a) o3.a_2).h(consumer3, new FunctionConsumer(4, dbQueryTask3));

        // Root and Shizuku setup runs only on R and later without hasLoopH0leAndroidData. Under
        // the same condition, onCreateView hides rlAppExtCache.
        if (AndroidVersion.isAtLeastR() && !vFISHv.getInstance().hasLoopH0leAndroidData) {
            vFISHv instance = vFISHv.getInstance();
            // Preferences come from the app instance, not the fragment, so the key_root setting is
            // the app-wide value.
            SharedPreferences preferences = PreferenceHelper.getPreferences(instance);
            // Root is tried first, and only when key_root is true. Its default of false skips
            // straight to the Shizuku attempt.
            if (preferences.getBoolean("key_root", false)) {
                // When a LibSuClient service already exists, the root shell is built here on the
                // calling thread and handed to a RootConnectRunnable on a new thread. onCreate
                // then returns without trying Shizuku.
                if (LibSuClient.service != null) {
                    new Thread(new RootConnectRunnable(this, createRootShell())).start();
                    return;
                } else if (LibSuClient.isRootGranted()) {
                    TextUtils2.initSuServices(instance, new FoldervStub());
                }
            }

            // An existing shizukuConn is logged and getShizukuJsonServerClient is called, its
            // result not kept, before bindShizuku is attempted below.
            ServiceConnection serviceConnection = instance.shizukuConn;
            if (serviceConnection != null) {
                Log.i("CleanerFragment", "shizukuConn: " + serviceConnection);
                instance.getShizukuJsonServerClient();
            }
            // A successful bind logs the Shizuku uid and ends onCreate. A failure only logs an
            // error, and no further fallback is tried.
            if (vFISHv.getInstance().bindShizuku(instance)) {
                Log.i("CleanerFragment", "bindShizuku: " + vFISHv.getInstance().getShizukuUid());
                return;
            }
            Log.e("CleanerFragment", "bindShizuku: failed");
        }
    }

    /**
     * Inflates layout_cleaner, checks that every required view id is present, and builds
     * CleanerBinding. It then registers view-model observers and listeners and starts the radar
     * animation. Each lookup first stores its id in viewId, so a missing view falls through to the
     * end and throws naming that exact id. btnRules, the guidelines, the image views, tvRule and
     * the tvT views are checked for presence only and are not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        System.currentTimeMillis();
        // Null parent and attachToRoot false: the fragment machinery attaches the returned root
        // itself, and no layout params are taken from a container here.
        View inflate = inflater.inflate(R.layout.layout_cleaner, (ViewGroup) null, false);
        // viewId is reassigned before every lookup, so at any failure it holds the id of the view
        // that was not found.
        int viewId = R.id.btnRules;
        // Presence check only: the button must exist in the layout, but no reference to it is
        // kept.
        if (((AppCompatButton) ViewBindings.findChildViewById(inflate, viewId)) != null) {
            viewId = R.id.btnScan;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, viewId);
            if (appCompatButton != null) {
                viewId = R.id.guidelinev1;
                // The three guidelines are required but kept nowhere, so a layout without them
                // fails here even though no code uses them.
                if (((Guideline) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                    viewId = R.id.guidelinev2;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                        viewId = R.id.guidelinevc;
                        if (((Guideline) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                            viewId = R.id.imageView1;
                            // The eleven image views up to ivRule are likewise required but not
                            // kept; removing one from the layout makes this method throw.
                            if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                viewId = R.id.imageView10;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                    viewId = R.id.imageView2;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                        viewId = R.id.imageView3;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                            viewId = R.id.imageView4;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                viewId = R.id.imageView5;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                    viewId = R.id.imageView6;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                        viewId = R.id.imageView7;
                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                            viewId = R.id.imageView8;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                viewId = R.id.imageView9;
                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                    viewId = R.id.imageViewAppExtCache;
                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                        viewId = R.id.ivRule;
                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                            viewId = R.id.lpiScan;
                                                                            // Views that are kept are held in locals so they can
                                                                            // all go into the single CleanerBinding constructor
                                                                            // call further down.
                                                                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (linearProgressIndicator != null) {
                                                                                viewId = R.id.npStorage;
                                                                                NumberProgressBar numberProgressBar = (NumberProgressBar) ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (numberProgressBar != null) {
                                                                                    viewId = R.id.picChart;
                                                                                    PieChart pieChart = (PieChart) ViewBindings.findChildViewById(inflate, viewId);
                                                                                    if (pieChart != null) {
                                                                                        viewId = R.id.picChartData;
                                                                                        PieChart pieChart2 = (PieChart) ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (pieChart2 != null) {
                                                                                            viewId = R.id.picChartDataData;
                                                                                            PieChart pieChart3 = (PieChart) ViewBindings.findChildViewById(inflate, viewId);
                                                                                            if (pieChart3 != null) {
                                                                                                viewId = R.id.picChartObb;
                                                                                                PieChart pieChart4 = (PieChart) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (pieChart4 != null) {
                                                                                                    viewId = R.id.progressBarTypeFiles;
                                                                                                    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                    if (contentLoadingProgressBar != null) {
                                                                                                        viewId = R.id.radar_scan;
                                                                                                        RadarScanView radarScanView = (RadarScanView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                        if (radarScanView != null) {
                                                                                                            viewId = R.id.rl1;
                                                                                                            CircularRevealCardView rl1 = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                            if (rl1 != null) {
                                                                                                                viewId = R.id.rl10;
                                                                                                                CircularRevealCardView rl10 = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                if (rl10 != null) {
                                                                                                                    viewId = R.id.rl2;
                                                                                                                    CircularRevealCardView rl2 = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                    if (rl2 != null) {
                                                                                                                        viewId = R.id.rl3;
                                                                                                                        CircularRevealCardView rl3 = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                        if (rl3 != null) {
                                                                                                                            viewId = R.id.rl4;
                                                                                                                            CircularRevealCardView rl4 = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                            if (rl4 != null) {
                                                                                                                                viewId = R.id.rl5;
                                                                                                                                CircularRevealCardView rl5 = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                if (rl5 != null) {
                                                                                                                                    viewId = R.id.rl6;
                                                                                                                                    CircularRevealCardView rl6 = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                    if (rl6 != null) {
                                                                                                                                        viewId = R.id.rl7;
                                                                                                                                        CircularRevealCardView rl7 = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                        if (rl7 != null) {
                                                                                                                                            viewId = R.id.rl8;
                                                                                                                                            CircularRevealCardView rl8 = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                            if (rl8 != null) {
                                                                                                                                                viewId = R.id.rl9;
                                                                                                                                                CircularRevealCardView rl9 = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                if (rl9 != null) {
                                                                                                                                                    viewId = R.id.rlAppExtCache;
                                                                                                                                                    CircularRevealCardView rlAppExtCache = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                    if (rlAppExtCache != null) {
                                                                                                                                                        viewId = R.id.ruleMatched;
                                                                                                                                                        CircularRevealCardView ruleMatched = (CircularRevealCardView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                        if (ruleMatched != null) {
                                                                                                                                                            viewId = R.id.sunburstData;
                                                                                                                                                            SunburstView sunburstView = (SunburstView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                            if (sunburstView != null) {
                                                                                                                                                                viewId = R.id.sunburstDefault;
                                                                                                                                                                SunburstView sunburstView2 = (SunburstView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                if (sunburstView2 != null) {
                                                                                                                                                                    viewId = R.id.sunburstObb;
                                                                                                                                                                    SunburstView sunburstView3 = (SunburstView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                    if (sunburstView3 != null) {
                                                                                                                                                                        viewId = R.id.tvDataData;
                                                                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                        if (textView != null) {
                                                                                                                                                                            viewId = R.id.tvDataDataSize;
                                                                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                viewId = R.id.tvFile;
                                                                                                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                if (appCompatTextView != null) {
                                                                                                                                                                                    viewId = R.id.tvFolder;
                                                                                                                                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                    if (appCompatTextView2 != null) {
                                                                                                                                                                                        viewId = R.id.tvRData;
                                                                                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                        if (textView3 != null) {
                                                                                                                                                                                            viewId = R.id.tvRDataSize;
                                                                                                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                            if (textView4 != null) {
                                                                                                                                                                                                viewId = R.id.tvRObb;
                                                                                                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                if (textView5 != null) {
                                                                                                                                                                                                    viewId = R.id.tvRObbSize;
                                                                                                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                                                                        viewId = R.id.tvRule;
                                                                                                                                                                                                        // tvRule, and the tvT views further on, are checked
                                                                                                                                                                                                        // for presence only, like the image views.
                                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                            viewId = R.id.tvScanning;
                                                                                                                                                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                                                                                                                viewId = R.id.tvStorageSize;
                                                                                                                                                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                if (appCompatTextView4 != null) {
                                                                                                                                                                                                                    viewId = R.id.tvSunburstData;
                                                                                                                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                                                                        viewId = R.id.tvSunburstDefault;
                                                                                                                                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                                                                            viewId = R.id.tvSunburstObb;
                                                                                                                                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                                                                                viewId = R.id.tvT1;
                                                                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                    viewId = R.id.tvT10;
                                                                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                        viewId = R.id.tvT2;
                                                                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                            viewId = R.id.tvT3;
                                                                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                                viewId = R.id.tvT4;
                                                                                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                                    viewId = R.id.tvT5;
                                                                                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                                        viewId = R.id.tvT6;
                                                                                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                                            viewId = R.id.tvT7;
                                                                                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                                                viewId = R.id.tvT8;
                                                                                                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                                                    viewId = R.id.tvT9;
                                                                                                                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                                                        viewId = R.id.tvTAppExtCache;
                                                                                                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                                                                                                                                                                                                                                                                            viewId = R.id.tvTotal;
                                                                                                                                                                                                                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                            if (appCompatTextView5 != null) {
                                                                                                                                                                                                                                                                                viewId = R.id.tvs1;
                                                                                                                                                                                                                                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                if (appCompatTextView6 != null) {
                                                                                                                                                                                                                                                                                    viewId = R.id.tvs10;
                                                                                                                                                                                                                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                    if (appCompatTextView7 != null) {
                                                                                                                                                                                                                                                                                        viewId = R.id.tvs2;
                                                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                        if (appCompatTextView8 != null) {
                                                                                                                                                                                                                                                                                            viewId = R.id.tvs3;
                                                                                                                                                                                                                                                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                            if (appCompatTextView9 != null) {
                                                                                                                                                                                                                                                                                                viewId = R.id.tvs4;
                                                                                                                                                                                                                                                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                if (appCompatTextView10 != null) {
                                                                                                                                                                                                                                                                                                    viewId = R.id.tvs5;
                                                                                                                                                                                                                                                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                    if (appCompatTextView11 != null) {
                                                                                                                                                                                                                                                                                                        viewId = R.id.tvs6;
                                                                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                        if (appCompatTextView12 != null) {
                                                                                                                                                                                                                                                                                                            viewId = R.id.tvs7;
                                                                                                                                                                                                                                                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                            if (appCompatTextView13 != null) {
                                                                                                                                                                                                                                                                                                                viewId = R.id.tvs8;
                                                                                                                                                                                                                                                                                                                AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                if (appCompatTextView14 != null) {
                                                                                                                                                                                                                                                                                                                    viewId = R.id.tvs9;
                                                                                                                                                                                                                                                                                                                    AppCompatTextView appCompatTextView15 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                    if (appCompatTextView15 != null) {
                                                                                                                                                                                                                                                                                                                        viewId = R.id.tvv1;
                                                                                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView16 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                        if (appCompatTextView16 != null) {
                                                                                                                                                                                                                                                                                                                            viewId = R.id.tvv10;
                                                                                                                                                                                                                                                                                                                            AppCompatTextView appCompatTextView17 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                            if (appCompatTextView17 != null) {
                                                                                                                                                                                                                                                                                                                                viewId = R.id.tvv2;
                                                                                                                                                                                                                                                                                                                                AppCompatTextView appCompatTextView18 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                if (appCompatTextView18 != null) {
                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tvv3;
                                                                                                                                                                                                                                                                                                                                    AppCompatTextView appCompatTextView19 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                    if (appCompatTextView19 != null) {
                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tvv4;
                                                                                                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView20 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                        if (appCompatTextView20 != null) {
                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tvv5;
                                                                                                                                                                                                                                                                                                                                            AppCompatTextView appCompatTextView21 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                            if (appCompatTextView21 != null) {
                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tvv6;
                                                                                                                                                                                                                                                                                                                                                AppCompatTextView appCompatTextView22 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                                if (appCompatTextView22 != null) {
                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tvv7;
                                                                                                                                                                                                                                                                                                                                                    AppCompatTextView appCompatTextView23 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                                    if (appCompatTextView23 != null) {
                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.tvv8;
                                                                                                                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView24 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                                        if (appCompatTextView24 != null) {
                                                                                                                                                                                                                                                                                                                                                            viewId = R.id.tvv9;
                                                                                                                                                                                                                                                                                                                                                            AppCompatTextView appCompatTextView25 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                                            if (appCompatTextView25 != null) {
                                                                                                                                                                                                                                                                                                                                                                viewId = R.id.tvvAppExtCache;
                                                                                                                                                                                                                                                                                                                                                                AppCompatTextView appCompatTextView26 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                                                if (appCompatTextView26 != null) {
                                                                                                                                                                                                                                                                                                                                                                    viewId = R.id.tvvRule;
                                                                                                                                                                                                                                                                                                                                                                    AppCompatTextView appCompatTextView27 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                                                    if (appCompatTextView27 != null) {
                                                                                                                                                                                                                                                                                                                                                                        viewId = R.id.view;
                                                                                                                                                                                                                                                                                                                                                                        View findChildView = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                                                                                                                                                        if (findChildView != null) {
                                                                                                                                                                                                                                                                                                                                                                            // Arguments must follow the CleanerBinding
                                                                                                                                                                                                                                                                                                                                                                            // constructor order exactly. The root is cast to
                                                                                                                                                                                                                                                                                                                                                                            // LinearLayout, so a layout whose root is any other
                                                                                                                                                                                                                                                                                                                                                                            // type throws here.
                                                                                                                                                                                                                                                                                                                                                                            this.binding = new StorageDashboardBinding((LinearLayout) inflate, appCompatButton, linearProgressIndicator, numberProgressBar, pieChart, pieChart2, pieChart3, pieChart4, contentLoadingProgressBar, radarScanView, rl1, rl10, rl2, rl3, rl4, rl5, rl6, rl7, rl8, rl9, rlAppExtCache, ruleMatched, sunburstView, sunburstView2, sunburstView3, textView, textView2, appCompatTextView, appCompatTextView2, textView3, textView4, textView5, textView6, appCompatTextView3, appCompatTextView4, textView7, textView8, textView9, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView13, appCompatTextView14, appCompatTextView15, appCompatTextView16, appCompatTextView17, appCompatTextView18, appCompatTextView19, appCompatTextView20, appCompatTextView21, appCompatTextView22, appCompatTextView23, appCompatTextView24, appCompatTextView25, appCompatTextView26, appCompatTextView27, findChildView);

                                                                                                                                                                                                                                                                                                                                                                            // Always true. It shows tvScanning and passes
                                                                                                                                                                                                                                                                                                                                                                            // CleanerCallback tag 2 for scanningPath.
                                                                                                                                                                                                                                                                                                                                                                            if (this.useNewViewModel) {
                                                                                                                                                                                                                                                                                                                                                                                CleanerBinding cleanerBinding = this.binding;
                                                                                                                                                                                                                                                                                                                                                                                cleanerBinding.tvScanning.setVisibility(0);
                                                                                                                                                                                                                                                                                                                                                                                FileViewModel fileViewModel = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                                CleanerCallback hpoaClient = new CleanerCallback((app.ui2.CleanerFragment) this, 2);
                                                                                                                                                                                                                                                                                                                                                                                // Every registration below passes the view's
                                                                                                                                                                                                                                                                                                                                                                                // lifecycle owner, not the fragment, each with an
                                                                                                                                                                                                                                                                                                                                                                                // ObserverAdapter built on 0 around its handler. A
                                                                                                                                                                                                                                                                                                                                                                                // fresh set is made on each onCreateView.
                                                                                                                                                                                                                                                                                                                                                                                fileViewModel.scanningPath.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient));
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                            // Handler tags are not in field order: dirInfo 13,
                                                                                                                                                                                                                                                                                                                                                                            // typeInfo 15, filesList 16, typeSizes 17,
                                                                                                                                                                                                                                                                                                                                                                            // permissionRequest 18, storageInfo 19, cacheInfo
                                                                                                                                                                                                                                                                                                                                                                            // 20, dataResult 21, obbResult 3, progress 4,
                                                                                                                                                                                                                                                                                                                                                                            // dataDataResult 5, dataSunburst 6, obbSunburst 7,
                                                                                                                                                                                                                                                                                                                                                                            // defaultSunburst 8, appExtCacheResult 9, totalInfo
                                                                                                                                                                                                                                                                                                                                                                            // 10, ruleInfo 11, fileCount 12, folderCount 14.
                                                                                                                                                                                                                                                                                                                                                                            // Tags 0, 1 and 22 belong to the event subscriptions
                                                                                                                                                                                                                                                                                                                                                                            // and 2 to scanningPath.
                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel2 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient2 = new CleanerCallback((app.ui2.CleanerFragment) this, 13);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel2.dirInfo.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient2));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel3 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient4 = new CleanerCallback((app.ui2.CleanerFragment) this, 15);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel3.typeInfo.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient4));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel4 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient5 = new CleanerCallback((app.ui2.CleanerFragment) this, 16);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel4.filesList.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient5));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel5 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient6 = new CleanerCallback((app.ui2.CleanerFragment) this, 17);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel5.typeSizes.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient6));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel6 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            // loading is the only value handled by a DbQueryTask
                                                                                                                                                                                                                                                                                                                                                                            // (22) instead of a CleanerCallback, so its handler gets
                                                                                                                                                                                                                                                                                                                                                                            // no reference to this fragment.
                                                                                                                                                                                                                                                                                                                                                                            DbQueryTask dbQueryTask = new DbQueryTask(22);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel6.loading.e(getViewLifecycleOwner(), new ObserverAdapter(0, dbQueryTask));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel7 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient7 = new CleanerCallback((app.ui2.CleanerFragment) this, 18);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel7.permissionRequest.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient7));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel8 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient8 = new CleanerCallback((app.ui2.CleanerFragment) this, 19);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel8.storageInfo.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient8));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel9 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient9 = new CleanerCallback((app.ui2.CleanerFragment) this, 20);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel9.cacheInfo.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient9));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel10 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient10 = new CleanerCallback((app.ui2.CleanerFragment) this, 21);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel10.dataResult.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient10));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel11 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient11 = new CleanerCallback((app.ui2.CleanerFragment) this, 3);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel11.obbResult.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient11));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel12 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient12 = new CleanerCallback((app.ui2.CleanerFragment) this, 4);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel12.progress.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient12));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel13 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient13 = new CleanerCallback((app.ui2.CleanerFragment) this, 5);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel13.dataDataResult.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient13));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel14 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient14 = new CleanerCallback((app.ui2.CleanerFragment) this, 6);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel14.dataSunburst.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient14));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel15 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient15 = new CleanerCallback((app.ui2.CleanerFragment) this, 7);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel15.obbSunburst.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient15));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel16 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient16 = new CleanerCallback((app.ui2.CleanerFragment) this, 8);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel16.defaultSunburst.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient16));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel17 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient17 = new CleanerCallback((app.ui2.CleanerFragment) this, 9);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel17.appExtCacheResult.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient17));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel18 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient18 = new CleanerCallback((app.ui2.CleanerFragment) this, 10);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel18.totalInfo.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient18));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel19 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient19 = new CleanerCallback((app.ui2.CleanerFragment) this, 11);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel19.ruleInfo.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient19));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel20 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient20 = new CleanerCallback((app.ui2.CleanerFragment) this, 12);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel20.fileCount.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient20));

                                                                                                                                                                                                                                                                                                                                                                            FileViewModel fileViewModel21 = this.viewModel;
                                                                                                                                                                                                                                                                                                                                                                            CleanerCallback hpoaClient21 = new CleanerCallback((app.ui2.CleanerFragment) this, 14);
                                                                                                                                                                                                                                                                                                                                                                            fileViewModel21.folderCount.e(getViewLifecycleOwner(), new ObserverAdapter(0, hpoaClient21));

                                                                                                                                                                                                                                                                                                                                                                            vFISHv instance = vFISHv.getInstance();
                                                                                                                                                                                                                                                                                                                                                                            Random sharedRandom = ScanViewModel.random;
                                                                                                                                                                                                                                                                                                                                                                            // Rules load synchronously on the main thread during
                                                                                                                                                                                                                                                                                                                                                                            // view creation, and replace the contents of ruleList
                                                                                                                                                                                                                                                                                                                                                                            // each time the view is built.
                                                                                                                                                                                                                                                                                                                                                                            ArrayList arrayList = RuleRepository.loadRules();
                                                                                                                                                                                                                                                                                                                                                                            ruleList.clear();
                                                                                                                                                                                                                                                                                                                                                                            ruleList.addAll(arrayList);
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding2 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            // progressBarTypeFiles and tvDataData each get their
                                                                                                                                                                                                                                                                                                                                                                            // own SessionApi37, which is built without any
                                                                                                                                                                                                                                                                                                                                                                            // reference to this fragment.
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding2.progressBarTypeFiles.setOnClickListener(new SessionApi37());
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding3 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            // btnScan is the only button kept in the binding.
                                                                                                                                                                                                                                                                                                                                                                            // Its RadarScanClickListener holds this fragment.
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding3.btnScan.setOnClickListener(new RadarScanClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding4 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            // Each sunburst gets its own arc-touch handler.
                                                                                                                                                                                                                                                                                                                                                                            // sunburstData uses a TaggedHolder built with 9 and
                                                                                                                                                                                                                                                                                                                                                                            // sunburstObb an ObjectPair; both also receive the
                                                                                                                                                                                                                                                                                                                                                                            // app instance, which DefaultArcTouchListener does
                                                                                                                                                                                                                                                                                                                                                                            // not.
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding4.sunburstDefault.setOnArcTouchListener(new DefaultArcTouchListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding5 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding5.sunburstData.setOnArcTouchListener(new TaggedHolder(9, this, instance));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding6 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding6.sunburstObb.setOnArcTouchListener(new ObjectPair(this, instance));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding7 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            // tvRData and tvRObb take OperateReceiver and
                                                                                                                                                                                                                                                                                                                                                                            // FileRepository instances. Both hold this fragment.
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding7.tvRData.setOnClickListener(new OperateReceiver(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding8 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding8.tvRObb.setOnClickListener(new FileRepository(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding9 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding9.tvDataData.setOnClickListener(new SessionApi37());
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding10 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            // Cards rl1 to rl10 each get a listener of a
                                                                                                                                                                                                                                                                                                                                                                            // different class, all holding this fragment. To
                                                                                                                                                                                                                                                                                                                                                                            // trace what a card does, follow its listener class.
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding10.rl1.setOnClickListener(new ToggleClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding11 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding11.rl2.setOnClickListener(new RulesClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding12 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding12.rl3.setOnClickListener(new ExportClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding13 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding13.rl4.setOnClickListener(new CloseClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding14 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding14.rl5.setOnClickListener(new SettingsClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding15 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding15.rl6.setOnClickListener(new CollectorRunnable(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding16 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding16.rl7.setOnClickListener(new CacheClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding17 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding17.rl8.setOnClickListener(new RootClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding18 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding18.rl9.setOnClickListener(new DetailClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding19 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding19.rl10.setOnClickListener(new ListClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            boolean hasLoopH0leAndroidData = vFISHv.getInstance().hasLoopH0leAndroidData;
                                                                                                                                                                                                                                                                                                                                                                            // On R and later without hasLoopH0leAndroidData, the
                                                                                                                                                                                                                                                                                                                                                                            // app external cache card is set to GONE (8), taking
                                                                                                                                                                                                                                                                                                                                                                            // no space. Otherwise it is VISIBLE (0).
                                                                                                                                                                                                                                                                                                                                                                            if (AndroidVersion.isAtLeastR() && !hasLoopH0leAndroidData) {
                                                                                                                                                                                                                                                                                                                                                                                CleanerBinding cleanerBinding20 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                                cleanerBinding20.rlAppExtCache.setVisibility(8);
                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                CleanerBinding cleanerBinding21 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                                cleanerBinding21.rlAppExtCache.setVisibility(0);
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding22 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            // The listener is attached in both cases, so the
                                                                                                                                                                                                                                                                                                                                                                            // hidden card keeps it and it works as soon as the
                                                                                                                                                                                                                                                                                                                                                                            // card is shown.
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding22.rlAppExtCache.setOnClickListener(new ScanClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding23 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding23.ruleMatched.setOnClickListener(new RuleMatchedClickListener(this));
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding24 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            // 0 is VISIBLE, so the radar shows whatever state
                                                                                                                                                                                                                                                                                                                                                                            // the layout gave it.
                                                                                                                                                                                                                                                                                                                                                                            cleanerBinding24.radarScan.setVisibility(0);
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding25 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            RadarScanView radar = cleanerBinding25.radarScan;
                                                                                                                                                                                                                                                                                                                                                                            // start the sweep animation only once
                                                                                                                                                                                                                                                                                                                                                                            if (!radar.scanning) {
                                                                                                                                                                                                                                                                                                                                                                                // scanning is set before scanRunnable is posted, so
                                                                                                                                                                                                                                                                                                                                                                                // the check above already sees it even before the
                                                                                                                                                                                                                                                                                                                                                                                // posted runnable first runs.
                                                                                                                                                                                                                                                                                                                                                                                radar.scanning = true;
                                                                                                                                                                                                                                                                                                                                                                                radar.handler.post(radar.scanRunnable);
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                            CleanerBinding cleanerBinding26 = this.binding;
                                                                                                                                                                                                                                                                                                                                                                            // The binding's root is the inflated LinearLayout,
                                                                                                                                                                                                                                                                                                                                                                            // returned as the fragment's view.
                                                                                                                                                                                                                                                                                                                                                                            LinearLayout linearLayout = cleanerBinding26.root;
                                                                                                                                                                                                                                                                                                                                                                            return linearLayout;
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. viewId still holds the missing id, and
        // getResourceName turns it into the resource name used in the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stops all background work tied to this fragment before super.onDestroy: the
     * FastVisitScanner, the view model's token, listener and loader, the three event subscriptions
     * and cancelSignal. It also replaces typeFiles, dirInfo and filesList with empty objects, so a
     * later instance using the same view model, as after a configuration change, starts from empty
     * values.
     */
    @Override
    public final void onDestroy() {
        FileViewModel fileViewModel = this.viewModel;
        // The view model's token is read up front and cancelled only after the scanner has been
        // handled.
        CancelToken cancelToken = fileViewModel.cancelToken;
        FastVisitScanner fastVisitScanner = fileViewModel.scanner;
        // Without a scanner the block is skipped, and only the view-model-level cancellation below
        // runs.
        if (fastVisitScanner != null) {
            ReentrantLock reentrantLock = fastVisitScanner.reportLock;
            // cancelled is set before the lock is taken, so it is already set while this thread
            // waits on reportLock. It is set again once the lock is held.
            fastVisitScanner.cancelled = true;
            CancelToken scannerToken = fastVisitScanner.cancelToken;
            if (scannerToken != null) {
                // The scanner's own token is cancelled separately from the view model's token
                // further down.
                scannerToken.cancel();
            }
            reentrantLock.lock();
            fastVisitScanner.cancelled = true;
            try {
                try {
                    // shutdownNow interrupts running tasks and discards queued ones. Running it
                    // under reportLock keeps it from interleaving with work that holds that lock.
                    // Any Throwable is printed and swallowed so the rest of onDestroy still runs.
                    fastVisitScanner.executor.shutdownNow();
                    System.gc();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } finally {
                // Unlocked in finally, so reportLock is released whatever happens inside.
                reentrantLock.unlock();
            }
        }
        cancelToken.cancel();
        // Each of typeFiles, dirInfo and filesList receives a fresh empty object through j, never
        // null, so code reading them afterwards needs no null check.
        fileViewModel.typeFiles.j(new SparseArray<>());
        fileViewModel.dirInfo.j(new DirInfo());
        fileViewModel.filesList.j(new IFilesList());
        FileScanner listener = fileViewModel.listener;
        // listener and loader are each cancelled only when non-null, so a fragment that never
        // started those scans skips them.
        if (listener != null) {
            listener.cancel();
        }
        FastFileVisitor fastFileVisitor = fileViewModel.loader;
        if (fastFileVisitor != null) {
            fastFileVisitor.cancel();
        }
        cancelToken.cancel();
        io.reactivex.disposables.Disposable disposable = this.dataDisposable;
        // Each subscription is disposed only when its field is non-null and its isDisposed() returns false.
        // The field is read again just before dispose.
        if (disposable != null && !disposable.isDisposed()) {
            io.reactivex.disposables.Disposable current = this.dataDisposable;
            if (current != null) {
                current.dispose();
            }
        }
        io.reactivex.disposables.Disposable disposable2 = this.obbDisposable;
        if (disposable2 != null && !disposable2.isDisposed()) {
            io.reactivex.disposables.Disposable current2 = this.obbDisposable;
            if (current2 != null) {
                current2.dispose();
            }
        }
        io.reactivex.disposables.Disposable disposable3 = this.storageDisposable;
        if (disposable3 != null && !disposable3.isDisposed()) {
            io.reactivex.disposables.Disposable current3 = this.storageDisposable;
            if (current3 != null) {
                current3.dispose();
            }
        }
        // cancelSignal is the last of this fragment's own resources to be cancelled before
        // super.onDestroy.
        this.cancelSignal.cancel();
        super.onDestroy();
    }

    /**
     * Refreshes the category-name map and the storage-usage bar on every resume, so usage changes
     * made elsewhere show up on return. It reads binding, which onCreateView has set by now in the
     * normal lifecycle.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Keys 1 to 10 and 100 map category codes to their name strings. Putting the same keys
        // again on each resume overwrites them, so the map keeps the same eleven entries.
        int folderEmptyString = R.string.type_folder_empty;
        SparseIntArray sparseIntArray = typeStringIds;
        sparseIntArray.put(10, folderEmptyString);
        sparseIntArray.put(9, R.string.type_file_large);
        sparseIntArray.put(1, R.string.type_file_redundancy);
        sparseIntArray.put(8, R.string.type_file_new);
        sparseIntArray.put(2, R.string.type_file_apk);
        sparseIntArray.put(4, R.string.type_file_image);
        sparseIntArray.put(5, R.string.type_file_video);
        sparseIntArray.put(6, R.string.type_file_audio);
        sparseIntArray.put(7, R.string.type_file_zip);
        sparseIntArray.put(3, R.string.type_file_doc);
        sparseIntArray.put(100, R.string.type_folder_cache);
        // TextUtils.isEmpty treats both null and "" as empty. Either one hides the bar with GONE
        // (8) and skips the stats.
        String path = ByteWiper.getStoragePath();
        if (TextUtils.isEmpty(path)) {
            CleanerBinding cleanerBinding = this.binding;
            View view = cleanerBinding.npStorage;
            // These null checks guard only the child views. binding itself must already be set.
            if (view != null) {
                view.setVisibility(8);
            }
        } else {
            CleanerBinding cleanerBinding2 = this.binding;
            NumberProgressBar numberProgressBar = cleanerBinding2.npStorage;
            if (numberProgressBar != null) {
                numberProgressBar.setVisibility(0);
            }
            // Starts as an empty array, so if getStorageStats throws, nothing is displayed and the
            // bar keeps its previous progress and text.
            long[] stats = new long[0];
            try {
                stats = ByteWiper.getStorageStats(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Requires a non-empty array and a positive stats[0]. The positive check guards the
            // division; with zero or less, the bar and text are left unchanged.
            if (stats.length != 0) {
                long total = stats[0];
                if (total > 0) {
                    // The division is done in float before the int cast. stats[2] = 16,000 and
                    // stats[0] = 64,000 give 25.0, shown as 25. 21,000 of 64,000 gives 32.8125,
                    // truncated to 32.
                    float percent = (((float) stats[2]) * 100.0f) / ((float) total);
                    CleanerBinding cleanerBinding3 = this.binding;
                    NumberProgressBar numberProgressBar2 = cleanerBinding3.npStorage;
                    if (numberProgressBar2 != null) {
                        numberProgressBar2.setProgress((int) percent);
                    }
                    CleanerBinding cleanerBinding4 = this.binding;
                    TextView textView = cleanerBinding4.tvStorageSize;
                    if (textView != null) {
                        // Shows stats[2] and stats[0], each formatted by ByteWiper.formatSize,
                        // with two spaces on each side of the slash.
                        textView.setText(ByteWiper.formatSize(stats[2]) + "  /  " + ByteWiper.formatSize(stats[0]));
                    }
                }
            }
        }
    }

    /**
     * While filesList is still null, each start requests both the data and obb scans. The started
     * flags block repeats on the R/S document-tree path and the pre-R walk. On T and later,
     * scanRestrictedDir is called again on each such start, since that branch sets no flag.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Log.d("CleanerFragment", "onStart...");
        if (this.filesList == null) {
            scanAndroidData();
            scanAndroidObb();
        }
    }
}
