/*
 * Runs one of many unrelated small jobs as a plain Runnable, so each can be handed to a thread, an
 * executor or a view. The integer kind selects the job. Each job casts target and argument to the
 * types that kind expects, so pairing a kind with the wrong objects throws a ClassCastException at
 * run time. Some jobs chain: kinds 9 and 11 start a new thread that runs kind 10 or 12 with the
 * same AtomicBoolean. Several jobs do blocking disk, network or content-provider work and then
 * post a follow-up task to the main thread through runOnUiThread or View.post.
 */
package app.folder.ops;

import dramerex.c3_2;
import dramerex.li_2;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelUuid;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.l3_2;

import app.activity.ActivityDispatcher;
import app.activity.LifecycleHook;
import app.binding.SeekBinding;
import app.cache.scan.FileViewModel;
import app.cache.scan.ScanStartTask;
import app.cache.scan.TaskPollRunnable;
import app.callbacks.ObjectPair;
import app.concurrent.BaseFuture;
import app.concurrent.CancelledState;
import app.concurrent.TrackedFuture;
import app.crypto.misc.IoUtils;
import app.dialog.Dialog2;
import app.dialog.DialogButtonType;
import app.dispatch.MainThreadTask;
import app.filebrowser.ServiceProvider;
import app.fonts.FontLoader;
import app.holder2.TaggedHolder;
import app.holder3.ValueHolder;
import app.locks.LockHolder;
import app.media.MediaTimeline;
import app.media.StateFunction;
import app.media.TimelinePeriod;
import app.packages.InstalledPackages;
import app.playback.StateUpdate;
import app.player.FileRepository;
import app.player.PlayerCore;
import app.player.PlaylistTimeline;
import app.player.SourceHolder;
import app.reports.ReportSender;
import app.request.RequestParams;
import app.source.KeyAlias;
import app.editor.BaseEditorActivity;
import app.tasks2.BackgroundTask;
import app.transfer.RequestSender;
import app.transport.DeliveryContext;
import app.transport.TransportScheduler;
import app.ui.AboutDialogFragment;
import app.ui.CleanerFragment;
import app.ui.ConfirmClickListener;
import app.ui.FileBatchFragment;
import app.ui.FileQueueFragment;
import app.ui.FileReviewFragment;
import app.ui.FolderFragment;
import app.ui.FragmentHolder;
import app.ui.FragmentWithTag;
import app.ui.ImageBucket;
import app.ui2.FolderPickerDialog;
import app.ui.NoOpClickListener;
import app.ui.PageSizeTask;
import app.ui.RequestFragment;
import app.ui.SeekFragment;
import app.ui.SkipClickListener;
import app.util.DisplayInfoCallback;
import app.util.LooperHandler;
import app.util.NetworkMonitor;
import app.util.PendingUpdate;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.FileUtil;
import cn.talbetor.folderv.FoldervLollipop;

import com.tellevo.file.ConflictAction;
import com.tellevo.file.vFISHv;
import com.tellevo.file.R;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.file.FileManager;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import my.ExtractCallback;
import my.TextLines;

import org.json.JSONObject;

import receivers.DispatchingReceiver;

/**
 * Runs one of several small tasks; {@code kind} selects the task, {@code target} and
 * {@code argument} are its inputs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). Any value not matched by cases 0 to 28 runs the image-bucket
     * deletion in the default branch.
     */
    public final int kind;
    /**
     * The object the job acts on. Its expected type depends on kind.
     */
    public final Object target;
    /**
     * The second input of the job, such as a Ref.ObjectRef, AtomicBoolean or View. Its expected
     * type also depends on kind.
     */
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // The network type code reported by kind 7. It stays 4 for the mobile subtypes that leave
        // the subtype switch without assigning a value.
        int state = 4;
        // Stays null for kind 3 when the dialog has no input field, and TextUtils.isEmpty treats
        // null as empty.
        String text = null;
        // Kind 17 passes this to applyState as the discontinuity flag. It starts true and is
        // cleared when no real position change is found.
        boolean flag = true;
        switch (kind) {
            case 0:
                {
                    ((FileManager) this.target).load((String) ((Ref.ObjectRef) argument).element, false);
                    return;
                }
            case 1:
                {
                    // Sends a blocking delete request for the given items in the file manager's
                    // current path. The serialized RequestParams goes under the jc key, next to
                    // the base parameters.
                    FileManager fileManager = (FileManager) this.target;
                    ArrayList items = (ArrayList) argument;
                    String path = fileManager.currentPath;
                    HashMap map = fileManager.baseParams();
                    RequestParams params = RequestParams.create();
                    params.action = "delete";
                    params.items = items;
                    params.path = path;
                    map.put("jc", fileManager.serializer.serialize(params));
                    String response = RequestSender.post(fileManager.serverUrl(), map);
                    // A null response is ignored. A body that is not valid JSON only prints a
                    // stack trace, so delete failures never reach the caller.
                    if (response != null) {
                        try {
                            new JSONObject(response).optString("tid");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 2:
                {
                    TaggedHolder holder = (TaggedHolder) this.target;
                    Ref.ObjectRef result = (Ref.ObjectRef) argument;
                    ((ContentLoadingProgressBar) holder.first).setVisibility(8);
                    AppCompatTextView messageView = (AppCompatTextView) holder.fourth;
                    messageView.setVisibility(0);
                    messageView.setText((CharSequence) result.element);
                    return;
                }
            case 3:
                {
                    Dialog2 dialog = (Dialog2) this.target;
                    String expected = (String) argument;
                    EditText input = dialog.inputField;
                    // Enables the positive button only when the typed text differs from expected.
                    // With empty text or no input field, the button keeps the state it already
                    // had.
                    if (input != null) {
                        text = input.getText().toString();
                    }
                    if (!TextUtils.isEmpty(text)) {
                        dialog.getActionButton(DialogButtonType.POSITIVE).setEnabled(!Intrinsics.areEqual(text, expected));
                    }
                    return;
                }
            case 4:
                {
                    androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) this.target;
                    ActivityDispatcher observer = (ActivityDispatcher) argument;
                    // Hands the activity's lifecycle a LifecycleHook that wraps both the
                    // dispatcher and the activity.
                    activity.getLifecycle().addObserver(new LifecycleHook(0, observer, activity));
                    return;
                }
            case 5:
                {
                    com.google.android.material.datepicker.c_2 callback =
                            (com.google.android.material.datepicker.c_2) this.target;
                    // The function is applied to the current value and the result is stored back
                    // in g before posting. So g changes even when the update is never delivered.
                    Object value = callback.g = ((StateFunction) argument).apply(callback.g);
                    PendingUpdate task = new PendingUpdate(callback, value, 1);
                    LooperHandler handler = (LooperHandler) callback.d;
                    // Posts only while the handler's looper thread is alive. After that thread has
                    // ended, the PendingUpdate is dropped rather than queued.
                    if (handler.handler.getLooper().getThread().isAlive()) {
                        handler.post(task);
                    }
                    return;
                }
            case 6:
                {
                    NetworkMonitor monitor = (NetworkMonitor) this.target;
                    Context context = (Context) argument;
                    // Each connectivity-change broadcast reaches the monitor through a
                    // DispatchingReceiver of kind 10.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    context.registerReceiver(new DispatchingReceiver(10, monitor), filter);
                    return;
                }
            case 7:
                {
                    DispatchingReceiver receiver = (DispatchingReceiver) this.target;
                    Context context = (Context) argument;
                    NetworkMonitor monitor = (NetworkMonitor) receiver.target;
                    // Classifies the current connection into a code for
                    // NetworkMonitor.updateNetworkType. These cases all reach state = 0: no
                    // ConnectivityManager, a SecurityException, or an NR subtype below API 29. No
                    // active or connected network gives 1. TYPE_WIFI gives 2, TYPE_WIMAX (6) gives
                    // 5, TYPE_ETHERNET (9) gives 7, and any other non-mobile type gives 8.
                    ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService("connectivity");
                    // Map the active network's type and subtype to a network type code.
                    l1: {
                        l2: {
                            if (connectivity != null) {
                                NetworkInfo activeNetworkInfo;
                                try {
                                    activeNetworkInfo = connectivity.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    break l2;
                                }
                                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                    state = 1;
                                    break l1;
                                }
                                int type = activeNetworkInfo.getType();
                                // Type 0 (TYPE_MOBILE) and types 4 and 5 skip this block and are
                                // classified by their subtype below.
                                if (type != 0) {
                                    if (type == 1) {
                                        state = 2;
                                        break l1;
                                    }
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            if (type != 9) {
                                                state = 8;
                                                break l1;
                                            }
                                            state = 7;
                                            break l1;
                                        }
                                        state = 5;
                                        break l1;
                                    }
                                }
                                // Subtypes are TelephonyManager NETWORK_TYPE values. GPRS and EDGE
                                // (1, 2) give 3, LTE (13) gives 5, IWLAN (18) gives 2, and NR (20)
                                // gives 9 from API 29 on. Unlisted subtypes give 6. The long list
                                // of other subtypes leaves state at its initial 4.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        state = 3;
                                        break l1;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        break l1;
                                    case 13:
                                        state = 5;
                                        break l1;
                                    case 18:
                                        state = 2;
                                        break l1;
                                    case 20:
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            state = 9;
                                            break l1;
                                        }
                                        // Below API 29 this plain break leaves only the switch, so
                                        // control reaches state = 0 rather than the default
                                        // branch.
                                        break;
                                    default:
                                        state = 6;
                                        break l1;
                                }
                            }
                        }
                        state = 0;
                    }
                    // On API 31 and later, a code of 5 goes to a TelephonyCallback instead. The
                    // callback is registered on the monitor's executor and removed straight away.
                    // If registration throws, 5 is reported unchanged. On the success path this
                    // method reports no code.
                    if (Build.VERSION.SDK_INT >= 31 && state == 5) {
                        try {
                            TelephonyManager telephony = (TelephonyManager) context.getSystemService("phone");
                            DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                            telephony.registerTelephonyCallback(monitor.executor, callback);
                            telephony.unregisterTelephonyCallback(callback);
                        } catch (RuntimeException e) {
                            monitor.updateNetworkType(5);
                        }
                    } else {
                        monitor.updateNetworkType(state);
                    }
                    return;
                }
            case 8:
                {
                    BaseFuture task = (TrackedFuture) this.target;
                    Future future = (ListenableFuture) argument;
                    // Passes cancellation on: if the tracked future ended in CancelledState, the
                    // other future is cancelled with cancel(false), so a running task is not
                    // interrupted.
                    if (task.value instanceof CancelledState) {
                        future.cancel(false);
                    }
                    return;
                }
            case 9:
                {
                    LockHolder holder = (LockHolder) this.target;
                    AtomicBoolean enabled = (AtomicBoolean) argument;
                    ObjectPair pair = (ObjectPair) holder.lockManager;
                    // The release runs on its own named thread, not the caller's. No thread is
                    // started when enabled is already false.
                    if (enabled.get()) {
                        new Thread(new TaskRunnable(10, pair, enabled), "ExoPlayer:WakeLockManager").start();
                    }
                    return;
                }
            case 10:
                {
                    ObjectPair pair = (ObjectPair) this.target;
                    AtomicBoolean enabled = (AtomicBoolean) argument;
                    // Because enabled is read again inside the synchronized block, a flag cleared
                    // before this thread runs skips the release. A null wake lock is skipped as
                    // well.
                    synchronized (pair) {
                        if (enabled.get()) {
                            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) pair.second;
                            if (wakeLock != null) {
                                wakeLock.release();
                            }
                        }
                    }
                    return;
                }
            case 11:
                {
                    LockHolder holder = (LockHolder) this.target;
                    AtomicBoolean enabled = (AtomicBoolean) argument;
                    i8.a0_2 manager = (i8.a0_2) holder.lockManager;
                    // Same scheme as kinds 9 and 10, but for the Wi-Fi lock held in manager.c.
                    if (enabled.get()) {
                        new Thread(new TaskRunnable(12, manager, enabled), "ExoPlayer:WifiLockManager").start();
                    }
                    return;
                }
            case 12:
                {
                    i8.a0_2 manager = (i8.a0_2) this.target;
                    AtomicBoolean enabled = (AtomicBoolean) argument;
                    synchronized (manager) {
                        if (enabled.get()) {
                            WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) manager.c;
                            if (wifiLock != null) {
                                wifiLock.release();
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    BaseEditorActivity editor = (BaseEditorActivity) this.target;
                    String content = (String) argument;
                    // The cache key is taken from the full content before it is split into lines.
                    String cacheKey = BaseEditorActivity.makeCacheKey(content);
                    long startTime = System.currentTimeMillis();
                    TextLines lines = new TextLines(content);
                    // Average line length is length / lineCount, with lineCount at least 1 so the
                    // division cannot be by zero. Example: 12,000 characters over 10 lines gives
                    // 1,200. The first flag (over 8000) is then false and the second (over 500) is
                    // true.
                    int length = content != null ? content.length() : 0;
                    int lineCount;
                    if (lines.lines.size() > 0) {
                        lineCount = lines.lines.size();
                    } else {
                        lineCount = 1;
                    }
                    int avgLine = length / lineCount;
                    Log.i("SoraTextEditorActivity",
                            "loadString: " + (System.currentTimeMillis() - startTime) + "ms  line:" + lineCount
                            + "  avgLine:" + avgLine + " " + editor.file);
                    // Hands the text, the cache key and both flags to the UI thread after logging
                    // the timing.
                    editor.runOnUiThread(new l3_2(avgLine > 8000, editor, content, cacheKey, avgLine > 500));
                    return;
                }
            case 14:
                {
                    ReportSender holder = (ReportSender) this.target;
                    CountDownLatch latch = (CountDownLatch) argument;
                    try {
                        TransportScheduler scheduler = holder.transport;
                        pg.c_2 priority = pg.c_2.HIGHEST;
                        DeliveryContext job = scheduler.context.forPriority(priority);
                        // Any Exception while scheduling at HIGHEST priority is swallowed, so the
                        // countdown below is still reached and a thread waiting on the latch is
                        // released.
                        sg.q_2.a().d.f(job, 1);
                    } catch (Exception e) {
                    }
                    latch.countDown();
                    return;
                }
            case 15:
                {
                    Runnable task = (Runnable) this.target;
                    androidx.appcompat.app.SerialExecutor lock = (androidx.appcompat.app.SerialExecutor) argument;
                    try {
                        // The finally block makes lock.scheduleNext() run whether or not the task throws.
                        task.run();
                    } finally {
                        lock.scheduleNext();
                    }
                    return;
                }
            case 16:
                ((FontLoader) this.target).onLoaded((Typeface) argument);
                return;
            case 17:
                {
                    PlayerCore player = (PlayerCore) this.target;
                    StateUpdate update = (StateUpdate) argument;
                    // Subtracts the acknowledgements carried by this update. The new state is
                    // applied only when the count reaches exactly 0. Earlier updates only record
                    // the discontinuity reason and flag.
                    int remaining = player.pendingAcks -= update.acks;
                    if (update.hasDiscontinuity) {
                        player.pendingReason = update.reason;
                        player.pendingDiscontinuity = true;
                    }
                    if (remaining == 0) {
                        MediaTimeline timeline = ((FileRepository) update.info).timeline;
                        boolean wasEmpty = player.state.timeline.isEmpty();
                        int newWindowIndex = -1;
                        // When the timeline turns from non-empty to empty, the masking index and
                        // position are reset to -1 and 0.
                        if (!wasEmpty && timeline.isEmpty()) {
                            player.maskingIndex = -1;
                            player.maskingPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            // Copies each child timeline onto the source holder at the same index.
                            // The size comparison passed to yi.vc_2.o pairs one window with one
                            // holder.
                            List windows = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                            yi.vc_2.o(windows.size() == player.sourceHolders.size());
                            for (int index = 0; index < windows.size(); index++) {
                                player.sourceHolders.get(index).timeline = (MediaTimeline) windows.get(index);
                            }
                        }
                        boolean hasPendingSeek = player.pendingDiscontinuity;
                        // positionUs and newWindowIndex keep these starting values unless a
                        // discontinuity is actually applied.
                        long positionUs = -9223372036854775807L;
                        if (hasPendingSeek) {
                            int sameTimeline = ((FileRepository) update.info).timeline.isEmpty()
                                    && player.state.timeline.isEmpty() ? 1 : 0;
                            boolean sameKey = ((FileRepository) update.info).periodId.sameAs(player.state.periodId);
                            int sameWindow = ((FileRepository) update.info).positionUs == player.state.startPositionUs ? 1 : 0;
                            // No discontinuity is reported in two cases: both timelines are empty,
                            // or both the period and the start position are unchanged. Otherwise
                            // the current index is captured and a new position is computed.
                            if (sameTimeline != 0 || sameKey && sameWindow != 0) {
                                flag = false;
                            }
                            if (flag) {
                                newWindowIndex = player.currentIndex();
                                if (!timeline.isEmpty() && !((FileRepository) update.info).periodId.isAd()) {
                                    FileRepository repo = (FileRepository) update.info;
                                    KeyAlias keyAlias = repo.periodId;
                                    long positionMs = repo.positionUs;
                                    Object periodUid = keyAlias.uid;
                                    TimelinePeriod period = player.period;
                                    timeline.getPeriod(periodUid, period);
                                    // For a non-ad period the position is shifted by the period's
                                    // window offset. For example, a position of 2,000,000 with
                                    // windowOffsetUs of 500,000 gives 2,500,000. Ad periods and
                                    // empty timelines use the raw position.
                                    positionUs = positionMs + period.windowOffsetUs;
                                } else {
                                    positionUs = ((FileRepository) update.info).positionUs;
                                }
                            }
                        } else {
                            newWindowIndex = -1;
                            positionUs = -9223372036854775807L;
                            flag = false;
                        }
                        // The pending flag is cleared before applying, so the next batch of
                        // acknowledgements starts fresh. pendingReason is not reset here.
                        player.pendingDiscontinuity = false;
                        player.applyState((FileRepository) update.info, 1, flag, player.pendingReason, positionUs,
                                newWindowIndex, false);
                    }
                    return;
                }
            case 18:
                {
                    AboutDialogFragment fragment = (AboutDialogFragment) this.target;
                    View view = (TextView) argument;
                    // Reads the page size off the UI thread, then posts a PageSizeTask to the view
                    // to show it.
                    long pageSize = FoldervLollipop.getInstance().getPageSize();
                    Log.i("AboutDialogFragment", "pageSize: " + pageSize);
                    view.post(new PageSizeTask(fragment, view, pageSize, 0));
                    return;
                }
            case 19:
                {
                    FolderPickerDialog task = (FolderPickerDialog) this.target;
                    Activity activity = (FragmentActivity) argument;
                    boolean enabled = task.showHidden;
                    // Lists the directory with hidden entries included according to showHidden. It
                    // then returns to the UI thread with MainThreadTask kind 4, which reads
                    // task.entries.
                    task.entries = FileUtil.listEntries(activity, task.directory, enabled);
                    activity.runOnUiThread(new MainThreadTask(4, task));
                    return;
                }
            case 20:
                {
                    // Starts a cache scan of installed packages. One ScanStartTask and two
                    // TaskPollRunnables (with 1 and 0) go to the shared FileViewModel executor in
                    // that order, all using the fragment's cancellation signal. With no installed
                    // packages nothing is scheduled.
                    CleanerFragment fragment = (CleanerFragment) argument;
                    FileManager fileManager = (FileManager) this.target;
                    SparseIntArray typeStringIds = CleanerFragment.typeStringIds;
                    vFISHv.getInstance();
                    List packages = InstalledPackages.list();
                    if (!packages.isEmpty()) {
                        // The cutoff is 24 hours before now, rounded down to whole seconds.
                        // Example: a cutoff of 90,061,999 ms becomes 90,061 s and is passed on as
                        // 90,061,000 ms.
                        long cutoff = System.currentTimeMillis() - 86400000L;
                        long millisPerSecond = 1000;
                        long cutoffSeconds = cutoff / millisPerSecond;
                        FileViewModel viewModel = fragment.viewModel;
                        CancellationSignal cancelSignal = fragment.cancelSignal;
                        // viewModel is a late-initialized property. It is read again before each
                        // submission, and each read throws if it was never set.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvm");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(packages, "pkgs");
                        Intrinsics.checkNotNullParameter(cancelSignal, "cancellationSignal");
                        Executor executor = FileViewModel.sharedExecutor;
                        executor.execute(new ScanStartTask(fileManager, cancelSignal, viewModel, packages,
                                millisPerSecond * cutoffSeconds));
                        FileViewModel firstPollModel = fragment.viewModel;
                        if (firstPollModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvm");
                            throw null;
                        }
                        executor.execute(new TaskPollRunnable(fileManager, cancelSignal, firstPollModel, packages, 1));
                        FileViewModel secondPollModel = fragment.viewModel;
                        if (secondPollModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvm");
                            throw null;
                        }
                        executor.execute(new TaskPollRunnable(fileManager, cancelSignal, secondPollModel, packages, 0));
                        new HashMap();
                        new HashMap();
                        new HashMap();
                    }
                    return;
                }
            case 21:
                {
                    Context context = (FragmentActivity) this.target;
                    ParcelUuid uuid = (ParcelUuid) argument;
                    SparseIntArray typeStringIds = CleanerFragment.typeStringIds;
                    int tag = Porpoise.defaultTag;
                    // Opens Porpoise for the given uuid with a null title, using a zoom enter/exit
                    // transition bundle.
                    Intent intent = new Intent(context, Porpoise.class);
                    intent.putExtra("uuid", uuid);
                    intent.putExtra("title", (String) null);
                    context.startActivity(intent,
                            ((ActivityOptions) ValueHolder.createAnimation(context, R.anim.zoom_enter, R.anim.zoom_exit).value)
                                    .toBundle());
                    return;
                }
            case 22:
                {
                    ConflictAction action = (ConflictAction) this.target;
                    View view = (View) argument;
                    FileQueueFragment folder = (FileQueueFragment) action.target;
                    i8.a0_2 manager = folder.recorder;
                    ArrayList files = folder.files;
                    // Records the current file, then every file from startIndex to the end of the
                    // list, then finishes the fragment. The follow-up MainThreadTask of kind 6 is
                    // posted to the view.
                    manager.e(folder.currentFile.getAbsolutePath());
                    for (int index = folder.startIndex; index < files.size(); index++) {
                        String absolutePath = ((File) files.get(index)).getAbsolutePath();
                        folder.recorder.e(absolutePath);
                    }
                    FileQueueFragment.finish(folder);
                    view.post(new MainThreadTask(6, action));
                    return;
                }
            case 23:
                {
                    BackgroundTask backgroundTask = (BackgroundTask) this.target;
                    View view = (View) argument;
                    FileBatchFragment fragment = (FileBatchFragment) backgroundTask.payload;
                    i8.a0_2 manager = fragment.recorder;
                    ArrayList files = fragment.files;
                    // Same sequence as kind 22, but for a FileBatchFragment, ending with
                    // MainThreadTask kind 7.
                    manager.e(fragment.currentFile.getAbsolutePath());
                    for (int index = fragment.startIndex; index < files.size(); index++) {
                        String absolutePath = ((File) files.get(index)).getAbsolutePath();
                        fragment.recorder.e(absolutePath);
                    }
                    FileBatchFragment.finish(fragment);
                    view.post(new MainThreadTask(7, backgroundTask));
                    return;
                }
            case 24:
                {
                    BackgroundTask backgroundTask = (BackgroundTask) this.target;
                    String prefix = (String) argument;
                    FileReviewFragment fragment = (FileReviewFragment) backgroundTask.payload;
                    fragment.loadingView.hide();
                    fragment.panel.setVisibility(0);
                    // index is read and then incremented, so each call moves one file further.
                    // Running past the end of the list makes get throw.
                    File file = (File) fragment.files.get(fragment.index++);
                    fragment.currentFile = file;
                    if (file != null) {
                        file.isFile();
                    }
                    fragment.messageView.setText(c3_2.p(prefix, "\n").append(fragment.currentFile.getName()).toString());
                    fragment.actionBar.setVisibility(0);
                    // Confirm and skip both route back to the same BackgroundTask. Cancel gets a
                    // NoOpClickListener.
                    fragment.confirmButton.setOnClickListener(new ConfirmClickListener(backgroundTask));
                    fragment.skipButton.setOnClickListener(new SkipClickListener(backgroundTask));
                    fragment.cancelButton.setOnClickListener(new NoOpClickListener());
                    return;
                }
            case 25:
                {
                    RequestFragment fragment = (RequestFragment) this.target;
                    View view = (CheckBox) ((ExtractCallback) argument).checkBox;
                    // The row's checkbox is visible only while the fragment is in selection mode.
                    if (fragment.selectionMode) {
                        view.setVisibility(0);
                    } else {
                        view.setVisibility(8);
                    }
                    return;
                }
            case 26:
                {
                    FragmentWithTag fragment = (FragmentWithTag) this.target;
                    FragmentActivity activity = (FragmentActivity) argument;
                    // Clears the three preferences kept under the fragment's prefKey: the base key
                    // and its _innerPath and _hasInnerPath variants.
                    AndroidVersion.clearPreference(activity, fragment.prefKey + "_innerPath");
                    AndroidVersion.clearPreference(activity, fragment.prefKey);
                    AndroidVersion.clearPreference(activity, fragment.prefKey + "_hasInnerPath");
                    return;
                }
            case 27:
                {
                    SeekFragment fragment = (SeekFragment) this.target;
                    View view = (View) argument;
                    // Recomputes only when the view's width has changed, caching the new width
                    // first. Progress is 100 * progressOffset / width, so an offset of 150 on a
                    // 600-wide view gives 25.
                    if (fragment.lastWidth != view.getWidth()) {
                        int width = fragment.lastWidth = view.getWidth();
                        SeekBinding binding = fragment.mBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((AppCompatSeekBar) binding.seekBar).setProgress(100 * fragment.progressOffset / width, true);
                    }
                    return;
                }
            case 28:
                {
                    SeekFragment fragment = (SeekFragment) this.target;
                    ViewGroup view = (ViewGroup) argument;
                    Intrinsics.checkNotNull(view);
                    fragment.layoutContent(view);
                    return;
                }
            default:
                {
                    FragmentHolder holder = (FragmentHolder) this.target;
                    ImageBucket bucket = (ImageBucket) argument;
                    FolderFragment folderFragment = (FolderFragment) holder.fragment;
                    // All work is skipped when the fragment is no longer added, because the
                    // activity and the content resolver come from it.
                    if (folderFragment.isAdded()) {
                        FragmentActivity activity = folderFragment.getActivity();
                        // Without a selection, the query uses Long.MIN_VALUE as the bucket id.
                        long bucketId = folderFragment.selection != null ? bucket.id : Long.MIN_VALUE;
                        ContentResolver contentResolver = activity.getContentResolver();
                        // Delete every image of the bucket together with its thumbnail and media store rows.
                        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                FolderFragment.PROJECTION, "bucket_id = ?", new String[]{li_2.g("", bucketId)},
                                "bucket_display_name ASC");
                        try {
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                // Resolves the image file. An empty path, or an exception while
                                // building or checking the file, counts as not existing, and the
                                // exception is only printed.
                                String path = cursor.getString(cursor.getColumnIndex("_data"));
                                File file = null;
                                boolean exists;
                                l4: {
                                    Throwable error;
                                    l5: {
                                        try {
                                            if (TextUtils.isEmpty(path)) {
                                                file = null;
                                                exists = false;
                                                break l4;
                                            }
                                            file = new File(path);
                                        } catch (Exception e) {
                                            error = e;
                                            break l5;
                                        }
                                        try {
                                            exists = file.exists();
                                            break l4;
                                        } catch (Exception e) {
                                            error = e;
                                        }
                                    }
                                    error.printStackTrace();
                                    exists = false;
                                }
                                if (exists) {
                                    file.delete();
                                }
                                // The image id is read as an int and widened to long before it
                                // becomes the selection argument.
                                String[] imageIds = {String.valueOf((long) cursor.getInt(cursor.getColumnIndex("_id")))};
                                Cursor thumbnailCursor = contentResolver.query(
                                        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null, "image_id= ?", imageIds,
                                        null);
                                try {
                                // When a thumbnail row exists, its _data path replaces path.
                                // Otherwise path still holds the image path, which is tested again
                                // below.
                                if (thumbnailCursor != null && thumbnailCursor.moveToFirst()) {
                                    path = thumbnailCursor.getString(thumbnailCursor.getColumnIndex("_data"));
                                    TextUtils.isEmpty(path);
                                }
                                // If path is empty here, file and exists keep their values from
                                // the image check above.
                                l6: {
                                    Throwable error;
                                    l7: {
                                        try {
                                            if (TextUtils.isEmpty(path)) {
                                                break l6;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break l7;
                                        }
                                        l8: {
                                            try {
                                                file = new File(path);
                                            } catch (Exception e) {
                                                error = e;
                                                break l8;
                                            }
                                            try {
                                                exists = file.exists();
                                                break l6;
                                            } catch (Exception e) {
                                                error = e;
                                            }
                                        }
                                        exists = false;
                                    }
                                    error.printStackTrace();
                                }
                                if (exists) {
                                    file.delete();
                                }
                                // The media row and the thumbnail row are deleted, and the
                                // thumbnail cursor closed, only when the thumbnail query returned
                                // a cursor. A null cursor leaves both rows in place.
                                if (thumbnailCursor != null) {
                                    contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", imageIds);
                                    contentResolver.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                                            "image_id= ?", imageIds);
                                }
                                } finally {
                                    if (thumbnailCursor != null) {
                                        IoUtils.closeQuietly(thumbnailCursor);
                                    }
                                }
                            } while (cursor.moveToNext());
                        }
                        } finally {
                        // After the loop the outer cursor is closed and the fragment state is
                        // reset. The fragment is then notified on the UI thread through
                        // MainThreadTask kind 10.
                        if (cursor != null) {
                            IoUtils.closeQuietly(cursor);
                        }
                        }
                        folderFragment.state = ServiceProvider.defaultBucketId;
                        activity.runOnUiThread(new MainThreadTask(10, folderFragment));
                    }
                    return;
                }
        }
    }

    /**
     * Builds the kind-20 cache-scan job with the fragment as argument and the file manager as
     * target.
     */
    public TaskRunnable(CleanerFragment fragment, FileManager fileManager) {
        kind = 20;
        argument = fragment;
        target = fileManager;
    }
}
