/*
 * Shows a storage-usage screen. onCreate gets a StorageViewModel and an AppUsageViewModel from the
 * fragment's own ViewModelStore and starts the usage task. onCreateView checks every required
 * child view, builds the binding and attaches three UsageObserver variants to fileItems, chartData
 * and recentFiles. onResume fills the storage bar and size text from FileUtil2.getStorageSpace.
 * ScanClickListener, UsageObserver and the icon targets read the binding, tvm and appUsageVM
 * fields directly, so onCreate has to run before onCreateView, and both before any observer or
 * click fires.
 */
package app.storage;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.x0_2;

import app.core.FileUtil2;
import app.editor.TaskSuspendLambda;
import app.filebrowser2.FileListViewModel;
import app.filebrowser2.StorageViewModel;
import app.holder.DocumentFileImpl;
import app.ui2.FunctionObserver;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.view.sunburst.SunburstView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.minolin.numberprogressbar.NumberProgressBar;

import g00.k_2;
import g00.w_2;

import media.thumb.AppUsageBinding;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import s00.d0_2;

import sz.l_2;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class AppUsageFragment extends BaseFragment {
    /**
     * binding stays null until onCreateView has found every required view. Each reader in this
     * package checks it for null before use.
     */
    public AppUsageBinding binding;
    public StorageViewModel tvm;
    public AppUsageViewModel appUsageVM;
    /**
     * Built once per fragment instance. onCreate sets its items to a one-element list holding the
     * default storage root.
     */
    public final Folder folder = new Folder();
    @Override
    public final void loadData() {
    }
    @Override
    public final void onRequestError(Request request, Bundle bundle, int i) {

    }
    @Override
    public final void onRequestSuccess(Request request, Bundle bundle) {

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Marking the item as a directory makes the single entry describe the root folder rather
        // than a file.
        FileItem fileItem = new FileItem();
        fileItem.setAbsPath(FileUtil2.getDefaultRootPath());
        fileItem.setIsDirectory(Boolean.TRUE);
        ArrayList loadFileItems = l_2.a(new FileItem[]{fileItem});
        folder.items = loadFileItems;

        {
            // Both lookups pass this fragment's own store, default factory and default creation
            // extras, so the models are kept in the fragment's store rather than the activity's.
            ViewModelStore fileStore = getViewModelStore();
            ViewModelProvider.Factory fileFactory = getDefaultViewModelProviderFactory();
            androidx.lifecycle.viewmodel.CreationExtras fileExtras =
                    getDefaultViewModelCreationExtras();

            i8.f_2 fileProvider = a_2.e(fileExtras,
                            "defaultCreationExtras",
                            fileStore,
                            fileFactory,
                            fileExtras);

            g00.f_2 fileClass = w_2.a(FileListViewModel.class);
            String fileKey = fileClass.b();
            // A null key from fileClass.b() stops creation with IllegalArgumentException before
            // any lookup. Otherwise the store key is
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by that value.
            if (fileKey == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            tvm = (StorageViewModel)
                    fileProvider.u(fileClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(fileKey));
        }
        {
            // Repeats the lookup above for AppUsageViewModel. fileItems and chartData are observed
            // on this model, and ScanClickListener reruns the task on it.
            ViewModelStore usageStore = getViewModelStore();
            ViewModelProvider.Factory usageFactory = getDefaultViewModelProviderFactory();
            androidx.lifecycle.viewmodel.CreationExtras usageExtras =
                    getDefaultViewModelCreationExtras();

            i8.f_2 usageProvider = a_2.e(usageExtras,
                            "defaultCreationExtras",
                            usageStore,
                            usageFactory,
                            usageExtras);
            g00.f_2 usageClass = w_2.a(AppUsageViewModel.class);
            String usageKey = usageClass.b();
            if (usageKey == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            appUsageVM = (AppUsageViewModel)
                    usageProvider.u(usageClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(usageKey));
        }

        AppUsageViewModel usageViewModel = appUsageVM;
        // Hands the same TaskSuspendLambda (variant 11) over appUsageVM to d0_2.x that
        // ScanClickListener uses on each scan press. Calling it here starts the first load before
        // any view exists.
        d0_2.x(x0_2.f(usageViewModel), null, null, new TaskSuspendLambda(usageViewModel, null, 11), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        System.currentTimeMillis();

        // Inflated with no parent and attachToRoot false. The root has to be a LinearLayout,
        // because it is cast to one when the binding is built.
        View rootView = inflater.inflate(R.layout.layout_app_usage, null, false);

        // Each lookup stores its ID in id before searching. When a view is missing, the nested
        // checks fall through with id naming the first missing view. For example, if btnAppUsage
        // exists but guidelinev2 does not, id holds R.id.guidelinev2 when control reaches the
        // throw.
        int id = R.id.btnAppUsage;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);

        if (button != null) {
            id = R.id.guidelinev1;
            // The three guidelines are only checked for presence; none of them is kept in the
            // binding.
            if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.guidelinev2;
                if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.guidelinevc;
                    if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.lpi;
                        LinearProgressIndicator indicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                        if (indicator != null) {
                            id = R.id.npStorage;
                            NumberProgressBar bar = (NumberProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (bar != null) {
                                id = R.id.picChartAppUsage;
                                PieChart chart = (PieChart) ViewBindings.findChildViewById(rootView, id);
                                if (chart != null) {
                                    id = R.id.sunburstAppUsage;
                                    SunburstView sunburst = (SunburstView) ViewBindings.findChildViewById(rootView, id);
                                    if (sunburst != null) {
                                        id = R.id.tvStorageSize;
                                        AppCompatTextView storageSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (storageSize != null) {
                                            id = R.id.tvSunburstAppUsage;
                                            TextView sunburstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (sunburstText != null) {
                                                id = R.id.tvTotal;
                                                AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (totalText != null) {
                                                    // binding is assigned only after all nine views are
                                                    // found, so the observers and listeners attached
                                                    // below can read it.
                                                    this.binding = new AppUsageBinding(
                                                            (LinearLayout) rootView,
                                                            button,
                                                            indicator,
                                                            bar,
                                                            chart,
                                                            sunburst,
                                                            storageSize,
                                                            sunburstText,
                                                            totalText);

                                                    AppUsageViewModel viewModel = appUsageVM;
                                                    // appUsageVM is set in onCreate, so it is non-null
                                                    // in the normal lifecycle. Otherwise k_2.n gets the
                                                    // field name, and throw null raises a
                                                    // NullPointerException if that call returns.
                                                    if (viewModel == null) {
                                                        k_2.n("appUsageVM");
                                                        throw null;
                                                    }
                                                    // Variant 0 treats fileItems values as a
                                                    // ByteFileTreeNode for the sunburst. The view
                                                    // lifecycle owner, not the fragment, is passed
                                                    // together with the wrapped observer.
                                                    f0_2 liveDataObservable = viewModel.fileItems;
                                                    LifecycleOwner owner = getViewLifecycleOwner();
                                                    UsageObserver observer = new UsageObserver(this, 0);
                                                    FunctionObserver functionObserver =
                                                            new FunctionObserver(3, observer);
                                                    liveDataObservable.e(owner, functionObserver);

                                                    AppUsageViewModel pieViewModel = appUsageVM;
                                                    if (pieViewModel == null) {
                                                        k_2.n("appUsageVM");
                                                        throw null;
                                                    }
                                                    // Variant 1 turns chartData values into the
                                                    // configured pie chart and hides the progress
                                                    // indicator.
                                                    f0_2 pieLiveData = pieViewModel.chartData;
                                                    LifecycleOwner pieOwner = getViewLifecycleOwner();
                                                    UsageObserver pieObserver = new UsageObserver(this, 1);
                                                    FunctionObserver pieFunc =
                                                            new FunctionObserver(3, pieObserver);
                                                    pieLiveData.e(pieOwner, pieFunc);

                                                    StorageViewModel storageViewModel = tvm;
                                                    if (storageViewModel == null) {
                                                        k_2.n("tvm");
                                                        throw null;
                                                    }
                                                    // recentFiles comes from the storage model and feeds
                                                    // variant 2, which reads each value as DirInfo and
                                                    // writes its total to totalText.
                                                    f0_2 largeFilses = storageViewModel.recentFiles;
                                                    LifecycleOwner owner3 = getViewLifecycleOwner();
                                                    UsageObserver usageObserver =
                                                            new UsageObserver(this, 2);
                                                    FunctionObserver usageFunc = new FunctionObserver(3, usageObserver);
                                                    largeFilses.e(owner3, usageFunc);

                                                    vFISHv app = vFISHv.getInstance();
                                                    // The scan button shows the indicator and reruns the
                                                    // usage task. The indicator is hidden again by
                                                    // variant 1, or by variant 2 once its DirInfo is
                                                    // done.
                                                    AppCompatButton btn = binding.button;
                                                    ScanClickListener buttonFunc =
                                                            new ScanClickListener(this);
                                                    btn.setOnClickListener(buttonFunc);

                                                    SunburstView sunburstView = binding.sunburst;
                                                    // Arc touches on the sunburst go to a
                                                    // DocumentFileImpl built with 10, this fragment and
                                                    // the vFISHv instance.
                                                    DocumentFileImpl sunburstTouch = new DocumentFileImpl(10, this, app);
                                                    sunburstView.setOnArcTouchListener(sunburstTouch);

                                                    return binding.root;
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
        // Reached only when some findChildViewById returned null. getResourceName turns the saved
        // id into its full resource name for the message.
        String msg = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }

    /**
     * Runs on every resume, so the bar and size text are refreshed each time the screen returns,
     * not just once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // 获取默认存储根目录
        String rootPath = FileUtil2.getDefaultRootPath();

        // An empty or null root path hides the bar and returns before any storage query, leaving
        // storageSize text unchanged.
        boolean isEmpty = TextUtils.isEmpty(rootPath);
        if (isEmpty) {
            AppUsageBinding emptyBinding = binding;
            if (emptyBinding == null) {
                k_2.n("binding");
                throw null;
            }
            NumberProgressBar bar_ = emptyBinding.bar;
            if (bar_ != null) {
                bar_.setVisibility(View.GONE);
            }
            return;
        }

        AppUsageBinding appUsageBinding = binding;
        if (appUsageBinding == null) {
            k_2.n("binding");
            throw null;
        }

        NumberProgressBar bar_ = appUsageBinding.bar;
        if (bar_ != null) {
            bar_.setVisibility(View.VISIBLE);
        }

        // storageSpace starts as an empty array. If getStorageSpace throws, or returns something
        // other than a long[] (a caught ClassCastException), nothing is left to show and the block
        // below is skipped.
        long[] storageSpace = {};
        Object result = null;
        try {
            result = FileUtil2.getStorageSpace(rootPath);
            storageSpace = (long[]) result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (storageSpace.length != 0) {

            // Index 0 is both the divisor and the total shown, and index 2 is the amount shown as
            // used, so the array needs at least three entries. A zero or negative total skips the
            // update and avoids dividing by zero. Example: index 0 = 64 GB and index 2 = 48 GB
            // give 48*100/64 = 75.0, so progress is 75. A result of 33.9 would become 33 through
            // the int cast.
            if (storageSpace[0] > 0) {
                long used = storageSpace[2];
                float usagePercent = used * 100.0F / storageSpace[0];

                AppUsageBinding appUsageBinding3 = binding;
                if (appUsageBinding3 == null) {
                    k_2.n("binding");
                    throw null;
                }

                NumberProgressBar bar = appUsageBinding3.bar;
                if (bar != null) {
                    bar.setProgress((int) usagePercent);
                }

                AppUsageBinding appUsageBinding7 = binding;
                if (appUsageBinding7 == null) {
                    k_2.n("binding");
                    throw null;
                }

                TextView textView = appUsageBinding7.storageSize;
                if (textView != null) {

                    // Used and total are each formatted by FileUtil2.formatFileSize and joined
                    // with "  /  ", so used comes first.
                    StringBuilder usageString = new StringBuilder();
                    usageString.append(FileUtil2.formatFileSize(used));
                    usageString.append("  /  ");
                    usageString.append(FileUtil2.formatFileSize(storageSpace[0]));

                    textView.setText(usageString.toString());
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("AppUsageFragment", "onStart...");
    }
}
