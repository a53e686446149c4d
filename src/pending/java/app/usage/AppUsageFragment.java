/*
 * Shows storage usage for the storage root as a pie chart, a sunburst, a total-size label and a
 * used-of-total bar. onCreate gets two view models from the fragment's store and starts the usage
 * task (code 11). onCreateView inflates the layout, builds binding, subscribes three UsageObserver
 * instances and wires the rescan button and sunburst touches. onResume refreshes the storage bar.
 * The fields stay unset until those steps run and throw UninitializedPropertyAccessException if
 * read earlier, so onCreate must run before onCreateView.
 */
package app.usage;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import app.binding.CrashSettingsLoader;
import app.cache.scan.FileViewModel;
import app.cache.scan.ScanViewModel;
import app.callbacks.CallbackDispatcher;
import app.ui2.FunctionObserver;
import app.tasks.TaskCoroutine;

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

import compat.ByteWiper;

import h00.w_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.notification.p_2;

import t00.d0_2;

import tz.k_2;

public final class AppUsageFragment extends BaseFragment {
    /**
     * Set in onCreateView. It is read here, by RescanClickListener, by UsageObserver and by the
     * caption targets, and every one of them throws if it is still null.
     */
    public CrashSettingsLoader binding;
    /**
     * Created in onCreate; it supplies fileData and chartData and is the view model the usage task
     * runs on.
     */
    public HsdpClientState appUsageViewModel;
    /**
     * Looked up in onCreate under the FileViewModel class and cast to this type; only its dirInfo
     * stream is used here.
     */
    public ScanViewModel storageViewModel;

    /**
     * Its items are replaced in onCreate by one directory entry for the storage path.
     */
    public final Folder rootFolder = new Folder();

    /**
     * Left empty: a refresh does nothing here, and rescans go through the button instead.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onRequestError(Request request, Bundle bundle, int i) {
    }

    @Override
    public void onRequestFinished(Request request, Bundle bundle) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The single root item is a directory at ByteWiper.getStoragePath(), and the ArrayList
        // that k_2.a returns for it becomes rootFolder.items.
        FileItem[] fileItemArr = new FileItem[1];
        FileItem fileItem = new FileItem();
        fileItemArr[0] = fileItem;
        fileItem.setAbsPath(ByteWiper.getStoragePath());
        fileItem.setIsDirectory(true);

        ArrayList itemList = k_2.a(fileItemArr);

        rootFolder.items = itemList;

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Both checks throw at once if the store or factory is null, before any provider is built.
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");

        d20.b provider = p_2.g(defaultViewModelCreationExtras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        h00.f_2 kClass = w_2.a(FileViewModel.class);

        // A null key is reported as a local or anonymous class and stops onCreate with
        // IllegalArgumentException. Otherwise the key gets the ViewModelProvider default-key
        // prefix.
        String key = kClass.b();
        if (key != null) {
            // The lookup uses FileViewModel's class and key, but the result is cast to
            // ScanViewModel. The stored instance must therefore be a ScanViewModel, or a
            // ClassCastException follows.
            storageViewModel = (ScanViewModel) provider.y(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));

            ViewModelStore viewModelStore1 = getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory1 = getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras1 = getDefaultViewModelCreationExtras();

            Intrinsics.checkNotNullParameter(viewModelStore1, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory1, "factory");
            d20.b provider1 = p_2.g(defaultViewModelCreationExtras1, "defaultCreationExtras", viewModelStore1, defaultViewModelProviderFactory1, defaultViewModelCreationExtras1);
            h00.f_2 kClass1 = w_2.a(HsdpClientState.class);

            String key1 = kClass1.b();
            if (key1 != null) {
                HsdpClientState viewModel = (HsdpClientState) provider1.y(kClass1, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key1));
                appUsageViewModel = viewModel;

                // Starts the usage task once per fragment creation in the view model's scope. The
                // task survives view recreation and stops only when the view model is cleared. The
                // rescan button launches the same task again.
                d0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new TaskCoroutine(viewModel, null, 11), 3);
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        long currentTimeMillis = System.currentTimeMillis();
        // Inflated with no parent and attachToRoot false; the fragment attaches the returned root
        // after onCreateView returns.
        View inflate = layoutInflater.inflate(R.layout.layout_app_usage, null, false);
        // i always holds the ID being looked up, so a null lookup falls through to the exception
        // at the end, which names that ID. A missing tvTotal, for example, leaves i at
        // R.id.tvTotal, and the message ends with its resource name.
        int i = R.id.btnAppUsage;
        AppCompatButton rescanButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
        if (rescanButton != null) {
            i = R.id.guidelinev1;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(inflate, i);
            if (guideline1 != null) {
                i = R.id.guidelinev2;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, i);
                if (guideline2 != null) {
                    i = R.id.guidelinevc;
                    Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(inflate, i);
                    if (guidelineCenter != null) {
                        i = R.id.lpi;
                        LinearProgressIndicator rescanProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, i);
                        if (rescanProgress != null) {
                            i = R.id.npStorage;
                            NumberProgressBar storageBar = (NumberProgressBar) ViewBindings.findChildViewById(inflate, i);
                            if (storageBar != null) {
                                i = R.id.picChartAppUsage;
                                PieChart picChartAppUasage = (PieChart) ViewBindings.findChildViewById(inflate, i);
                                if (picChartAppUasage != null) {
                                    i = R.id.sunburstAppUsage;
                                    SunburstView sunbrurstAppUsage = (SunburstView) ViewBindings.findChildViewById(inflate, i);
                                    if (sunbrurstAppUsage != null) {
                                        i = R.id.tvStorageSize;
                                        AppCompatTextView storageSize = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                        if (storageSize != null) {
                                            i = R.id.tvSunburstAppUsage;
                                            TextView usageText = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (usageText != null) {
                                                i = R.id.tvTotal;
                                                AppCompatTextView storageText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                                if (storageText != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // top element must be one. The three guidelines are
                                                    // checked for presence but not stored.
                                                    this.binding = new CrashSettingsLoader((LinearLayout) inflate, rescanButton, rescanProgress, storageBar, picChartAppUasage, sunbrurstAppUsage, storageSize, usageText, storageText);
                                                    HsdpClientState appUsageViewModel = this.appUsageViewModel;
                                                    if (appUsageViewModel == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appUsageVM");
                                                        throw null;
                                                    }
                                                    // All three subscriptions use the view lifecycle
                                                    // owner, so their observers are removed when the
                                                    // view is destroyed. When a new view subscribes,
                                                    // they receive the latest value again.
                                                    LiveData filesLiveData = appUsageViewModel.fileData;
                                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                    // Kinds 0, 1 and 2 send fileData, chartData and
                                                    // dirInfo to the sunburst, the pie chart and the
                                                    // total-size text.
                                                    UsageObserver onFileNumManager = new UsageObserver(this, 0);
                                                    filesLiveData.observe(viewLifecycleOwner, new FunctionObserver(3, onFileNumManager));

                                                    HsdpClientState appUsageViewModel1 = this.appUsageViewModel;
                                                    if (appUsageViewModel1 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("appUsageVM");
                                                        throw null;
                                                    }
                                                    LiveData appUsageLiveData = appUsageViewModel1.chartData;
                                                    LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
                                                    UsageObserver onAppUsageChangeListener = new UsageObserver(this, 1);
                                                    appUsageLiveData.observe(viewLifecycleOwner1, new FunctionObserver(3, onAppUsageChangeListener));

                                                    // A missing storageViewModel is reported under the
                                                    // name "tvm".
                                                    ScanViewModel storageViewModel = this.storageViewModel;
                                                    if (storageViewModel != null) {
                                                        LiveData scanLiveData = storageViewModel.dirInfo;
                                                        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                                        UsageObserver observer2 = new UsageObserver(this, 2);
                                                        scanLiveData.observe(viewLifecycleOwner2, new FunctionObserver(3, observer2));

                                                        // This instance is passed together with the fragment
                                                        // to the CallbackDispatcher that handles arc touches
                                                        // on the sunburst.
                                                        vFISHv instance = vFISHv.getInstance();

                                                        CrashSettingsLoader binding = this.binding;
                                                        // The rescan listener reads binding and
                                                        // appUsageViewModel at tap time, and both are set by
                                                        // this point.
                                                        if (binding != null) {
                                                            ((AppCompatButton) binding.btnAppUsage).setOnClickListener(new RescanClickListener(this));
                                                            CrashSettingsLoader binding1 = this.binding;
                                                            if (binding1 != null) {
                                                                ((SunburstView) binding1.sunburstAppUsage).setOnArcTouchListener(new CallbackDispatcher(9, this, instance));
                                                                CrashSettingsLoader binding2 = this.binding;
                                                                if (binding2 != null) {
                                                                    LinearLayout root = (LinearLayout) binding2.rootView;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                        // Every failed binding check in the block above ends
                                                        // here.
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("tvm");
                                                    throw null;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();

        // On every resume, the bar is hidden when there is no storage path and shown otherwise.
        String totalStoragePath = ByteWiper.getStoragePath();
        if (TextUtils.isEmpty(totalStoragePath)) {
            CrashSettingsLoader binding = this.binding;
            if (binding != null) {
                NumberProgressBar storageBar = (NumberProgressBar) binding.npStorage;
                if (storageBar != null) {
                    storageBar.setVisibility(View.GONE);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            CrashSettingsLoader binding2 = this.binding;
            if (binding2 != null) {
                NumberProgressBar storageBar = (NumberProgressBar) binding2.npStorage;
                if (storageBar != null) {
                    storageBar.setVisibility(View.VISIBLE);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Starts empty so that a failing getSpaceInfo leaves length 0, and the bar and size
            // text keep their earlier values.
            long[] stats = new long[0];
            try {
                stats = ByteWiper.getSpaceInfo(totalStoragePath);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A non-empty result is read at indexes 0 and 2, so it needs at least three entries.
            // Index 0 is the divisor, and index 2 is the part shown as a percentage.
            if ((stats.length == 0 ? 0 : 1) != 0) {
                long l = stats[0];
                // A zero or negative stats[0] skips the update, so the division below never runs
                // on it.
                if (l > 0) {
                    // Float arithmetic avoids long overflow and integer division, and the cast
                    // drops the fraction. For example, 16,000,000,000 of 64,000,000,000 gives 25.0
                    // and progress 25, while 1 of 3 gives 33.33 and progress 33.
                    float f = stats[2] * 100.0f / l;
                    CrashSettingsLoader binding = this.binding;
                    if (binding != null) {
                        NumberProgressBar storageBar = (NumberProgressBar) binding.npStorage;
                        if (storageBar != null) {
                            storageBar.setProgress((int) f);
                        }

                        CrashSettingsLoader binding3 = this.binding;
                        if (binding3 != null) {
                            TextView storageSizeView = (AppCompatTextView) binding3.tvStorageSize;
                            if (storageSizeView != null) {
                                StringBuilder sb = new StringBuilder();
                                // The text is stats[2], then "  /  ", then stats[0], each
                                // formatted by ByteWiper.formatSize, matching the part and divisor
                                // of the percentage.
                                sb.append(ByteWiper.formatSize(stats[2]));
                                sb.append("  /  ");
                                sb.append(ByteWiper.formatSize(stats[0]));
                                storageSizeView.setText(sb.toString());
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Only logs, with the tag "AppUsageFragment", after the base class runs.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.d("AppUsageFragment", "onStart...");
    }
}
