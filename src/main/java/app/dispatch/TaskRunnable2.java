/*
 * Each instance carries a fixed integer type and one target object; run switches on that type,
 * casts the target to the class its case expects and works on that object's fields and methods.
 * Types outside 0 to 28 reach the default case. The instance keeps nothing beyond those two final
 * fields, so what a case changes lives in its target or in static state such as preferences.
 * Library members with no public access go through hidden, which reads a declared field or invokes
 * a declared method by name. Any throwable from a case leaves run through rethrow, unchanged.
 */
package app.dispatch;

import com.tellevo.file.R;

import app.fragment.effects.EffectState;

import dramerex.sa_2;

import activity.ContentDispatcher;
import activity.PendingAction;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.l0;
import androidx.lifecycle.n_2;
import androidx.lifecycle.z_2;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.a0_2;
import androidx.media3.session.h5_2;

import app.callbacks.FileFilterTask;
import app.core.FileUtil2;
import app.loader.FileListProvider;
import app.support4.CaseUtils;
import app.ui2.DeferredTask;

import bandwidth.BandwidthEstimator;
import bandwidth.MeterCallback;
import bandwidth.RateSampler;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileScanner;
import cn.talbetor.common.ScanCallback;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.v_2;
import com.tellevo.file.ActivityLifecycleTracker;
import com.tellevo.file.FileSearchActivity;
import com.tellevo.file.MultiDispatcher;
import com.tellevo.file.P7zService;
import com.tellevo.file.WebdavService;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.topjohnwu.superuser.internal.p0_2;

import drag.DragHelper;

import androidx.customview.widget.ViewDragHelper;

import g00.k_2;

import layer.LayerGroup;

import network.NetworkTypeUpdate;
import network.SystemInfo;

import overlay.OverlayFrame;
import overlay.OverlayPresenter;
import overlay.OverlayRequest;

import playback.PlaybackTask;

import app.player.PlayerHolder;

import streams.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

import silvercarp.Silvercarp;

// Runs one of several small posted actions, selected by type, on the target object.
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the case in run; values 0 to 28 have their own case and any other value, negative
     * ones included, falls to the default.
     */
    public final int type;
    /**
     * Its runtime class must match the cast made by the chosen case, otherwise run throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Pairs a case number with the object it acts on; the pairing is checked only when run casts
     * the target.
     */
    public TaskRunnable2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixes the type at 24, so run hands the shell object to MultiDispatcher.logShellStatus.
     */
    public TaskRunnable2(MultiDispatcher dispatcher, p0_2 shell) {
        this.type = 24;
        this.target = shell;
    }

    @Override
    public final void run() {
        // One try around the whole switch sends every throwable, checked ones from reflection
        // included, to rethrow.
        try {
            switch (this.type) {
                case 0:
                    Object obj = this.target;
                    ((sa_2) obj).onSuccess(new FileListProvider(1));
                    return;
                case 1:
                    Object obj2 = this.target;
                    l0 lifecycleOwner = (l0) obj2;
                    // Reads b and a from the target and, in the ON_STOP branch, the flag c that
                    // the ON_PAUSE branch may have set just before.
                    int i = lifecycleOwner.b;
                    z_2 registry = lifecycleOwner.f;
                    // With b at 0 the target's c is set and ON_PAUSE goes to f's e; if a is also
                    // 0, the second test sees c true and ON_STOP follows in the same run.
                    if (i == 0) {
                        lifecycleOwner.c = true;
                        registry.e(n_2.ON_PAUSE);
                    }
                    if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                        registry.e(n_2.ON_STOP);
                        // d is set only after ON_STOP has been passed on, and only when c was
                        // already true.
                        lifecycleOwner.d = true;
                    }
                    return;
                case 2:
                    ((a0_2) this.target).release();
                    return;
                case 3:
                    // Waits until the service lock is free.
                    synchronized (hidden(MediaSessionService.class, this.target, "lock")) {
                    }
                    return;
                case 4:
                    ((h5_2) this.target).release();
                    return;
                case 5:
                    // The player is told only while the effect state is enabled; otherwise nothing
                    // happens.
                    PlaybackTask playbackTask = (PlaybackTask) this.target;
                    if (((EffectState) playbackTask.state).enabled) {
                        ((PlayerHolder) playbackTask.holder).player.notifyState(3, false);
                    }
                    return;
                case 6:
                    FileScanner folderScanner = (FileScanner) this.target;
                    ThreadPoolExecutor threadPoolExecutor = folderScanner.executor;
                    List list = folderScanner.dirEmpty;
                    List list2 = folderScanner.dirInThread;
                    ArrayList arrayList = folderScanner.dirApp;
                    ReentrantLock reentrantLock2 = folderScanner.stopLock;
                    // Counts the tasks running in the scanner's pool; this task is one of them,
                    // hence the comparison with 1.
                    int activeCount = threadPoolExecutor.getActiveCount();
                    // Waits until only this task is still running in the pool.
                    while (activeCount > 1) {
                        // Polls every 80 ms; an interrupt is printed and the loop keeps waiting
                        // instead of giving up.
                        try {
                            Thread.sleep(80L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        activeCount = threadPoolExecutor.getActiveCount();
                    }
                    System.currentTimeMillis();
                    // stopLock is taken so the cancelled check and the result delivery cannot
                    // interleave with code that locks it elsewhere.
                    reentrantLock2.lock();
                    try {
                        // A cancelled scan delivers nothing, but the lock is still released and
                        // the pool still shut down below.
                        if (!folderScanner.cancelled) {
                            try {
                                ScanCallback scanCallback = folderScanner.collector;
                                if (scanCallback != null) {
                                    List files = folderScanner.collectResults();
                                    HashMap hashMap = folderScanner.dirFiles;
                                    k_2.e(list2, "dirInThread");
                                    k_2.e(list, "dirEmpty");
                                    // The callback gets the collected files together with the
                                    // per-folder map, the three folder lists, the total size and
                                    // the latest modification time.
                                    scanCallback.onFilesCollected(files, hashMap, arrayList, list2, list, folderScanner.totalSize, folderScanner.latestModified);
                                }
                                FileFilterTask fileFilterTask = folderScanner.fileTask;
                                if (fileFilterTask != null) {
                                    k_2.e(list2, "dirInThread");
                                    k_2.e(list, "dirEmpty");
                                    Executor executor = fileFilterTask.executor;
                                    ArrayList arrayList2 = fileFilterTask.results;
                                    long j = fileFilterTask.timestamp;
                                    // The filter task's own results and timestamp are handed on in
                                    // a DeferredTask of type 3 on its own executor, so the work
                                    // leaves this scanner's pool.
                                    executor.execute(new DeferredTask(fileFilterTask, arrayList2, j, 3));
                                }
                            } catch (Exception e2) {
                                // Failures in either delivery are printed and swallowed, so the
                                // unlock and shutdown below still run.
                                e2.printStackTrace();
                            }
                        }
                    } catch (Throwable th) {
                        // The exceptional path unlocks and rethrows; the normal path unlocks
                        // below, so the lock is released exactly once either way.
                        reentrantLock2.unlock();
                        throw th;
                    }
                    reentrantLock2.unlock();
                    // Shutdown comes last, after the results are out, so the pool takes no new
                    // work once the scan has ended.
                    threadPoolExecutor.shutdown();
                    return;
                case 7:
                    EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) this.target;
                    // The served view's removeAdapterRunnable: it acts only while its posted flag
                    // is set and clears it first, so a repeated post does nothing. Passing true to
                    // swapAdapter recycles the current views; the detached adapter is kept as the
                    // removed adapter, and the recycled view pool is cleared only when the context
                    // is already destroyed.
                    ((Runnable) hidden(EpoxyRecyclerView.class, epoxyRecyclerView, "removeAdapterRunnable")).run();
                    return;
                case 8:
                    // Closes the byte stream held as the target.
                    StreamUtils.close((ByteArrayInputStream) this.target);
                    return;
                case 9:
                    v_2 drawable = (v_2) this.target;
                    // The drawable's M semaphore guards the layer group update, so it is held
                    // around the call and released in the finally block.
                    Semaphore semaphore = drawable.M;
                    LayerGroup layerGroup = drawable.o;
                    if (layerGroup != null) {
                        try {
                            semaphore.acquire();
                        } catch (InterruptedException e3) {
                            // An interrupt while waiting for the semaphore drops this update
                            // without touching the layer group.
                            return;
                        }
                        try {
                            layerGroup.update(drawable.b.a());
                            return;
                        } finally {
                            semaphore.release();
                        }
                    } else {
                        // A drawable without a layer group has nothing to update, and the
                        // semaphore is not touched.
                        return;
                    }
                case 10:
                    ((com.airbnb.lottie.b0_2) this.target).c();
                    return;
                case 11:
                    com.tellevo.file.CrashHandler crashHandler = (com.tellevo.file.CrashHandler) this.target;
                    Context context = crashHandler.context;
                    // The crash time is stored every time, the log path only when one exists, so a
                    // missing path leaves the one saved for an earlier crash in place.
                    DeviceUtils.putLong(context, "key_last_crash_time", crashHandler.crashTime);
                    String str = crashHandler.crashFilePath;
                    if (str != null) {
                        DeviceUtils.putString(context, "key_last_crash_log_path", str);
                    }
                    return;
                case 12:
                    FileSearchActivity fileSearchActivity = (FileSearchActivity) this.target;
                    // Resets the toolbar to the search title and clears any subtitle left from an
                    // earlier state.
                    fileSearchActivity.toolbar.setTitle(R.string.search);
                    fileSearchActivity.toolbar.setSubtitle("");
                    return;
                case 13:
                    NotificationManager notificationManager = (NotificationManager) this.target;
                    int defaultState = P7zService.DEFAULT_STATE;
                    // Cancels the notification with this id through the target manager.
                    notificationManager.cancel(12345677);
                    return;
                case 14:
                    WebdavService webdavService = (WebdavService) this.target;
                    boolean useHttps = WebdavService.useHttps;
                    String str2 = "";
                    String str3 = "";
                    // Certificate and key paths are built and their old files removed only when
                    // the static useHttps flag is set.
                    if (useHttps) {
                        File cacheDir = webdavService.getCacheDir();
                        str2 = new File(cacheDir, "server.crt").getAbsolutePath();
                        FileUtil2.deleteQuietly(str2);
                        str3 = new File(cacheDir, "server.pem").getAbsolutePath();
                        FileUtil2.deleteQuietly(str3);
                        k_2.c(str2);
                        k_2.c(str3);
                    }
                    // The write flag is inverted here, so a service that cannot write is started
                    // with the read-only argument true.
                    Silvercarp.start(str2, str3, webdavService.hasPassword, webdavService.username, webdavService.password, webdavService.port, webdavService.sharePath, !webdavService.canWrite, false);
                    Log.w("WebdavService", "GG");
                    return;
                case 15:
                    // Mode 0 opens the private preferences file; commit writes synchronously, so
                    // the agreement is on disk when this returns.
                    SharedPreferences sharedPreferences = ((ActivityLifecycleTracker) this.target).app.getSharedPreferences("preferences_user", 0);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("key_agreedPrivacy", true);
                        edit.commit();
                        return;
                    }
                    return;
                case 16:
                    // The served button's only no-argument posted task (optical center set-up: it recomputes the
                    // optical center shift, updates paddings and size for the width animation and invalidates).
                    hidden(MaterialButton.class, (MaterialButton) this.target, "lambda$setOpticalCenterEnabled$1");
                    // hidden is given no arguments, so it first looks for a field with this name,
                    // then a method taking none.
                    return;
                case 17:
                    OverlayRequest overlayRequest = (OverlayRequest) this.target;
                    Object obj4 = overlayRequest.presenter;
                    OverlayPresenter overlayPresenter = (OverlayPresenter) obj4;
                    if (overlayPresenter != null) {
                        // The container is cast to OverlayFrame for the presenter, while the
                        // anchor stays a plain FrameLayout; with no presenter nothing is shown.
                        overlayPresenter.show((OverlayFrame) (FrameLayout) overlayRequest.container, (FrameLayout) overlayRequest.anchor, true);
                        return;
                    }
                    return;
                case 18:
                    ((EditText) this.target).requestFocus();
                    return;
                case 19:
                    // The clear-text end icon delegate's animateIcon(true) (package-private in the served material).
                    hidden(this.target.getClass(), this.target, "animateIcon", true);
                    return;
                case 20:
                    // The dropdown end icon delegate (package-private in the served material) reads
                    // its popup state once, then both passes it to setEndIconChecked and stores it
                    // in dropdownPopupDirty, so the two cannot disagree: its posted task.
                    hidden(target.getClass(), target, "lambda$afterEditTextChanged$3");
                    return;
                case 21:
                    ((TextInputLayout) this.target).getEditText().requestLayout();
                    return;
                case 22:
                    // A null target is accepted and simply does nothing.
                    Runnable runnable = (Runnable) this.target;
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                case 23:
                    ((com.topjohnwu.superuser.internal.a_2) this.target).a();
                    return;
                case 24:
                    MultiDispatcher.logShellStatus((p0_2) this.target);
                    return;
                case 25:
                    ((Iterator) this.target).remove();
                    return;
                case 26:
                    PendingAction pendingAction = (PendingAction) this.target;
                    Runnable runnable2 = pendingAction.action;
                    if (runnable2 != null) {
                        runnable2.run();
                        // The action is cleared only after it returns, so it runs at most once,
                        // but stays set if it throws.
                        pendingAction.action = null;
                        return;
                    }
                    return;
                case 27:
                    ContentDispatcher.dispatch((ContentDispatcher) this.target);
                    return;
                case 28:
                    NetworkTypeUpdate networkTypeUpdate = (NetworkTypeUpdate) this.target;
                    // The listener is held weakly, so the update is skipped once the listener has
                    // been collected.
                    MeterCallback meterCallback = (MeterCallback) networkTypeUpdate.listenerRef.get();
                    if (meterCallback != null) {
                        int networkType = networkTypeUpdate.observer.getNetworkType();
                        BandwidthEstimator estimator = meterCallback.meter;
                        // Everything below runs under the estimator's monitor, so sampling code
                        // that also synchronizes on it cannot see a half-reset state.
                        synchronized (estimator) {
                            int previousType = estimator.networkType;
                            // A type already recorded blocks further changes unless resetOnChange
                            // is set.
                            if (previousType != 0 && !estimator.resetOnChange) {
                                return;
                            }
                            // The same type again is ignored once a country is known; with no
                            // country yet it goes on so the lookup can run.
                            if (previousType == networkType && estimator.countryCode != null) {
                                return;
                            }
                            estimator.networkType = networkType;
                            // For types 0, 1 and 8 the new type is recorded but the estimate and
                            // counters are kept.
                            if (networkType == 1 || networkType == 0 || networkType == 8) {
                                return;
                            }
                            // The country is looked up once and then kept for later updates.
                            if (estimator.countryCode == null) {
                                Context appContext = estimator.context;
                                String deviceInfo = SystemInfo.description;
                                String country;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                // Prefers the network's country, falling back to the default locale.
                                if (appContext != null
                                        && (telephonyManager = (TelephonyManager) appContext.getSystemService("phone")) != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                    country = CaseUtils.toUpperCase(networkCountryIso);
                                } else {
                                    country = CaseUtils.toUpperCase(Locale.getDefault().getCountry());
                                }
                                estimator.countryCode = country;
                            }
                            // The fresh starting estimate comes from initialEstimate for the new
                            // type and is reported together with the bytes of the sample in
                            // progress.
                            estimator.bitrateEstimate = estimator.initialEstimate(networkType);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // With open streams the elapsed time covers the sample in progress:
                            // streamCount 2, sampleStartTime 1000 and now 4500 report 3500 ms;
                            // with none it is 0.
                            int sampleElapsed = estimator.streamCount > 0 ? (int) (elapsedRealtime - estimator.sampleStartTime) : 0;
                            estimator.reportEvent(estimator.sampleBytes, sampleElapsed, estimator.bitrateEstimate);
                            // The sample restarts at this instant, so bytes counted before the
                            // change are not mixed into the new type's estimate.
                            estimator.sampleStartTime = elapsedRealtime;
                            estimator.sampleBytes = 0L;
                            estimator.totalElapsedTime = 0L;
                            estimator.totalBytes = 0L;
                            RateSampler sampler = estimator.sampler;
                            // Clearing the samples and resetting order, index and weight starts
                            // the rate sampler from empty.
                            sampler.samples.clear();
                            sampler.sortOrder = -1;
                            sampler.nextIndex = 0;
                            sampler.totalWeight = 0;
                            return;
                        }
                    }
                    return;
                default:
                    // Any type without its own case is treated as a side sheet settle task.
                    androidx.media3.session.m_2 settleTask = (androidx.media3.session.m_2) this.target;
                    // Clears c first, so this task counts as no longer posted even when it is
                    // posted again below.
                    settleTask.c = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTask.e;
                    ViewDragHelper viewDragHelper = (ViewDragHelper) hidden(SideSheetBehavior.class, sideSheetBehavior, "viewDragHelper");
                    // The behavior's private viewDragHelper is read by reflection; when it is null
                    // there is no settling to continue.
                    DragHelper dragHelper = viewDragHelper != null ? new DragHelper(viewDragHelper) : null;
                    if (dragHelper != null && dragHelper.settle(true)) {
                        // While settle(true) reports motion still in progress, b is called again
                        // with the task's b.
                        settleTask.b(settleTask.b);
                        return;
                    } else if ((Integer) hidden(SideSheetBehavior.class, sideSheetBehavior, "state") == 2) {
                        hidden(SideSheetBehavior.class, sideSheetBehavior, "setStateInternal", settleTask.b);
                        return;
                    } else {
                        return;
                    }
            }
        } catch (Throwable th4) {
            // rethrow never returns; the throw in front lets the compiler treat this line as the
            // end of run.
            throw rethrow(th4);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so checked throwables leave undeclared
        // and with no wrapping.
        throw (T) thrown;
    }

    /**
     * Reads the field, or calls the method, of that name that owner declares on target: members of
     * served library classes (MediaSessionService, EpoxyRecyclerView, material's end icon delegates and
     * SideSheetBehavior) that have no public form. With args, the method taking that many arguments.
     */
    private static Object hidden(Class<?> owner, Object target, String name, Object... args) {
        try {
            // Fields are tried only when no arguments are given; getDeclaredField sees the owner's
            // own fields, not inherited ones.
            if (args.length == 0) {
                try {
                    java.lang.reflect.Field field = owner.getDeclaredField(name);
                    field.setAccessible(true);
                    return field.get(target);
                } catch (NoSuchFieldException notAField) {
                    // a method then
                }
            }
            // The first declared method with this name and this many parameters is used; argument
            // types are not compared here.
            for (java.lang.reflect.Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    // A wrong argument type makes invoke throw IllegalArgumentException, which is
                    // not reflective and passes through the catch unwrapped.
                    return method.invoke(target, args);
                }
            }
            // No field and no matching method: this exception is caught just below and wrapped
            // like every other reflective failure.
            throw new NoSuchMethodException(owner.getName() + "." + name);
        } catch (ReflectiveOperationException e) {
            // Failures inside the invoked method arrive as InvocationTargetException and are
            // wrapped here too, with the real cause as the nested exception.
            throw new IllegalStateException(e);
        }
    }
}
