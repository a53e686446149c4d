/*
 * Runs one of many small, unrelated jobs, chosen by an integer id that is fixed at construction.
 * Each branch casts `subject` and `argument` to the types it expects, so a wrong pairing fails
 * with a `ClassCastException` only when `run` executes. The jobs include posting a request to a
 * file server, detecting the active network type, releasing wake and Wi‑Fi locks, applying player
 * timeline updates, scanning or deleting media, and refreshing dialog views. Some branches chain:
 * ids 8 and 10 start new dispatchers with ids 9 and 11 on named threads, and several hand
 * follow-up work to the UI thread or to a view's queue. Any id not matched by a case, including
 * negative ones, falls to the default branch, which fills a property dialog.
 */
package app.dialog;

import dramerex.ErrorMessages;
import dramerex.StringHelpers;

import android.app.ActivityOptions;
import android.app.Dialog;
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

import androidx.appcompat.app.SerialExecutor;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.EditorLoadTask;

import app.activity.BackDispatcher;
import app.activity.HostActivity;
import app.activity.LifecycleTask;
import binding.DeleteDialogBinding;
import app.core2.LineIndex;
import app.delivery.DeliveryContext;
import app.delivery.DeliveryRuntime;
import app.deliveryapi.DeliveryPriority;
import app.dialogs.ButtonType;
import app.dialogs.InputDialog;
import app.editor.BaseEditorActivity;
import app.engine.MediaHolderSnapshot;
import app.engine.PlaybackSnapshot;
import app.engine.PlayerState;
import app.engine.PlaylistTimeline;
import app.filebrowser2.BackgroundScanTask;
import app.filebrowser2.FileListViewModel;
import app.filebrowser2.FileScanTask;
import app.font.FontCallback;
import app.fragment.effects.ChipSelectionState;
import app.future.CancelledState;
import app.future.ResultSink;
import app.holder.CallbackHolder;
import app.holder.ChatBinding;
import app.holder.PlaybackHelper;
import app.holder.SelectionDao;
import app.lang.Checks;
import app.lang.LongArrayRef;
import app.media.MediaPlatformHelper;
import app.playback.BitmapUtils;
import app.playback.MediaTimeline;
import app.playback.StateTransform;
import app.playerutil.DisplayInfoCallback;
import app.playerutil.LooperHandler;
import app.playerutil.NetworkTypeTracker;
import app.playerutil.StateUpdateTask;
import app.receivers.MultiplexReceiver;
import app.report.ReportSender;
import app.request.FileRequest;
import app.scan.FolderScanner;
import app.screen.ReceiveBinding;
import app.support2.TaggedHolder;
import app.support4.AppRepository;
import app.support4.StateChecks;
import app.support5.IoUtils;
import app.tasks2.TaskRunnable;
import app.transfer.HttpNetwork;
import app.ui2.AboutDialogFragment;
import app.ui2.ActionClickListener;
import app.ui2.AddFileDialog;
import app.ui2.CleanerFragment;
import app.ui2.CutCopyDialogFragment;
import app.ui2.CutCopyDialogFragment2;
import app.ui2.CutCopyDialogFragment3;
import app.ui2.DeferredTask;
import app.ui2.DeleteFileDialogFragment;
import app.ui2.DeviceInfo;
import app.ui2.DismissClickListener;
import app.ui2.FileBrowserFragment;
import app.ui2.GridSizeFragment;
import app.ui2.MultiActionClickListener;
import app.ui2.NoOpClickListener;
import app.ui2.PhotoFragment;
import app.ui2.PropertyDialogFragment;
import app.update.PlayWhenReadyChangeReason;
import app.work.FragmentTask;

import cn.talbetor.common.FileUtil;
import app.support4.Preconditions;
import cn.talbetor.folderv.FoldervLollipop;

import com.tellevo.file.App;
import com.tellevo.file.R;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.file.JsonServerFile;
import com.google.android.material.datepicker.StateHolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the switch branch in `run`; it is final, so one instance always performs the same
     * job.
     */
    public final int taskId;
    /**
     * The primary object the chosen branch acts on; its required type differs for each id.
     */
    public final Object subject;
    /**
     * The secondary input for the chosen branch, such as a list, flag, view or context; its
     * required type also depends on the id.
     */
    public final Object argument;

    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.subject = obj;
        this.argument = obj2;
    }

    /**
     * Fixes the id to 19. The fragment goes into `argument` and the server file into `subject`,
     * which is the reverse of the parameter order, and case 19 reads them back that way.
     */
    public TaskDispatcher(CleanerFragment cleanerFragment, JsonServerFile jsonServerFile) {
        this.taskId = 19;
        this.argument = cleanerFragment;
        this.subject = jsonServerFile;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holds the edited text for case 2; it stays null there when the dialog has no `EditText`.
        String str = null;
        // Starts true and is reused only by case 16 as its "report a discontinuity" flag; each
        // branch returns, so no other case sees it change.
        boolean z = true;
        switch (this.taskId) {
            case 0:
                JsonServerFile serverFile = (JsonServerFile) this.subject;
                ArrayList deleteFiles = (ArrayList) this.argument;
                // Captures the path before the request is built, so the request carries the server
                // file's path at the moment the task runs.
                String requestPath = serverFile.path;
                HashMap params = serverFile.buildAuthParams();
                FileRequest request = FileRequest.create();
                request.action = "delete";
                request.files = deleteFiles;
                request.path = requestPath;
                // Attaches the serialized request under the "jc" key, next to the auth parameters,
                // before the synchronous form post.
                params.put("jc", serverFile.gson.h(request));
                // This is a blocking network call, so this branch must not run on the UI thread; a
                // null response skips parsing entirely.
                String response = HttpNetwork.postFormSync(serverFile.getBaseUrl(), params);
                if (response != null) {
                    try {
                        // A body that is not valid JSON throws here; it is caught and printed, so
                        // a malformed reply never escapes `run`.
                        new JSONObject(response).optString("tid");
                    } catch (Exception e0) {
                        e0.printStackTrace();
                    }
                }
                return;
            case 1:
                CallbackHolder callbackHolder = (CallbackHolder) this.subject;
                LongArrayRef longArrayRef = (LongArrayRef) this.argument;
                ((ContentLoadingProgressBar) callbackHolder.primary).setVisibility(8);
                AppCompatTextView textView = (AppCompatTextView) callbackHolder.quaternary;
                textView.setVisibility(0);
                textView.setText((CharSequence) longArrayRef.value);
                return;
            case 2:
                InputDialog inputDialog = (InputDialog) this.subject;
                String str2 = (String) this.argument;
                EditText editText = inputDialog.editText;
                // A dialog with no `EditText` leaves `str` null, which `TextUtils.isEmpty` treats
                // as empty.
                if (editText != null) {
                    str = editText.getText().toString();
                }
                // Empty input leaves the positive button as it was. Otherwise the button is
                // enabled only when the text differs from the original value in `argument`, so an
                // unchanged name cannot be confirmed.
                if (!TextUtils.isEmpty(str)) {
                    inputDialog.getButton(ButtonType.POSITIVE).setEnabled(!Checks.equal(str, str2));
                    return;
                }
                return;
            case 3:
                HostActivity hostActivity = (HostActivity) this.subject;
                BackDispatcher backDispatcher = (BackDispatcher) this.argument;
                // Ties the back dispatcher to the activity's lifecycle through an observer, rather
                // than acting on it immediately.
                hostActivity.getLifecycle().addObserver(new LifecycleTask(0, backDispatcher, hostActivity));
                return;
            case 4:
                StateHolder stateHolder = (StateHolder) this.subject;
                // The transform runs on the calling thread and its result is stored at once, so
                // the holder's state changes even when no update can be posted.
                Object newState = ((StateTransform) this.argument).apply(stateHolder.state);
                stateHolder.state = newState;
                StateUpdateTask updateTask = new StateUpdateTask(stateHolder, newState, 1);
                LooperHandler looperHandler = (LooperHandler) stateHolder.handlerWrapper;
                // Posts only while the handler's looper thread is alive; with a dead looper the
                // update task is dropped silently instead of being posted to a dead queue.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(updateTask);
                    return;
                }
                return;
            case 5:
                NetworkTypeTracker tracker = (NetworkTypeTracker) this.subject;
                Context context = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                // Listens for the platform connectivity-change broadcast; the receiver wraps the
                // tracker with mode 10.
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new MultiplexReceiver(10, tracker), intentFilter);
                return;
            case 6:
                MultiplexReceiver multiplexReceiver = (MultiplexReceiver) this.subject;
                Context context2 = (Context) this.argument;
                NetworkTypeTracker tracker2 = (NetworkTypeTracker) multiplexReceiver.target;
                // "connectivity" is `Context.CONNECTIVITY_SERVICE`; a null manager drops through
                // to the final assignment of 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                int networkType;
                // Maps the active connection to a network type code; 0 when it cannot be determined
                detect:
                {
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException unused) {
                            networkType = 0;
                            break detect;
                        }
                        // No active network, or one that is not connected, gives 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                            break detect;
                        }
                        int type = activeNetworkInfo.getType();
                        if (type == 1) {
                            networkType = 2;
                            break detect;
                        }
                        // Traced: `getType()` 6 gives 5, 9 gives 7, and any other value outside 0,
                        // 4 and 5 gives 8. Types 0, 4 and 5 go on to the subtype switch below.
                        if (type != 0 && type != 4 && type != 5) {
                            networkType = type == 6 ? 5 : type != 9 ? 8 : 7;
                            break detect;
                        }
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                networkType = 3;
                                break detect;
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
                                networkType = 4;
                                break detect;
                            case 13:
                                networkType = 5;
                                break detect;
                            case 18:
                                networkType = 2;
                                break detect;
                            // Subtype 20 gives 9 only on SDK 29 or later; on older SDKs the plain
                            // `break` leaves the switch and the code becomes 0.
                            case 20:
                                if (Build.VERSION.SDK_INT >= 29) {
                                    networkType = 9;
                                    break detect;
                                }
                                break;
                            // An unknown subtype gives 6, not 0.
                            default:
                                networkType = 6;
                                break detect;
                        }
                    }
                    networkType = 0;
                }
                // On SDK 31+ a result of 5 is not reported here. A display-info callback is
                // registered and then unregistered right away, and the tracker receives 5 only if
                // that throws a `RuntimeException`.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
                        DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(tracker2);
                        telephonyManager.registerTelephonyCallback(tracker2.executor, displayInfoCallback);
                        telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                    } catch (RuntimeException unused2) {
                        tracker2.updateNetworkType(5);
                    }
                    return;
                } else {
                    tracker2.updateNetworkType(networkType);
                    return;
                }
            case 7:
                ResultSink resultSink = (ResultSink) this.subject;
                ListenableFuture listenableFuture = (ListenableFuture) this.argument;
                // Propagates cancellation only from the sink to the future. `false` asks the
                // future not to interrupt a running computation, and a sink in any other state
                // leaves the future alone.
                if (resultSink.value instanceof CancelledState) {
                    listenableFuture.cancel(false);
                    return;
                }
                return;
            case 8:
                ChipSelectionState chipSelectionState = (ChipSelectionState) this.subject;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                PlaybackHelper playbackHelper = (PlaybackHelper) chipSelectionState.manager;
                // The flag is read here and again under the helper's lock in case 9, so a flag
                // cleared between the two reads still prevents the release.
                if (atomicBoolean.get()) {
                    // Releases the lock on a new thread so the caller never blocks on the helper's
                    // monitor.
                    new Thread(new TaskDispatcher(9, playbackHelper, atomicBoolean), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            case 9:
                PlaybackHelper playbackHelper2 = (PlaybackHelper) this.subject;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.argument;
                synchronized (playbackHelper2) {
                    if (atomicBoolean2.get()) {
                        // Holding the helper's monitor while checking the flag and releasing means
                        // the check and the release cannot interleave with other code synchronized
                        // on the same helper.
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) playbackHelper2.secondary;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 10:
                ChipSelectionState chipSelectionState2 = (ChipSelectionState) this.subject;
                AtomicBoolean atomicBoolean3 = (AtomicBoolean) this.argument;
                ChatBinding chatBinding = (ChatBinding) chipSelectionState2.manager;
                // Same two-step pattern as the wake lock: check here, then re-check under the
                // binding's lock on the thread started below.
                if (atomicBoolean3.get()) {
                    new Thread(new TaskDispatcher(11, chatBinding, atomicBoolean3), "ExoPlayer:WifiLockManager").start();
                    return;
                }
                return;
            case 11:
                ChatBinding chatBinding2 = (ChatBinding) this.subject;
                AtomicBoolean atomicBoolean4 = (AtomicBoolean) this.argument;
                synchronized (chatBinding2) {
                    if (atomicBoolean4.get()) {
                        // The Wi-Fi lock is taken from the binding's state; a null lock means
                        // there is nothing to release.
                        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) chatBinding2.state;
                        if (wifiLock != null) {
                            wifiLock.release();
                        }
                    }
                }
                return;
            case 12:
                BaseEditorActivity baseEditorActivity = (BaseEditorActivity) this.subject;
                String str3 = (String) this.argument;
                String buildCacheKey = BaseEditorActivity.buildCacheKey(str3);
                long currentTimeMillis = System.currentTimeMillis();
                LineIndex lineIndex = new LineIndex(str3);
                // A null string counts as length 0, and a result of zero lines is treated as one
                // line, so the division below never divides by zero.
                int length = str3 != null ? str3.length() : 0;
                int size = lineIndex.lines.size() > 0 ? lineIndex.lines.size() : 1;
                // Average characters per line, using integer division; for example, 10,000
                // characters over 5 lines gives 2,000.
                int i3 = length / size;
                Log.i("SoraTextEditorActivity", "loadString: " + (System.currentTimeMillis() - currentTimeMillis) + "ms  line:" + size + "  avgLine:" + i3 + " " + baseEditorActivity.encoding);
                // The average picks the load mode on the UI thread: above 8,000 sets the first
                // flag and above 500 sets the second. With an average of 2,000, the first flag is
                // false and the second is true.
                baseEditorActivity.runOnUiThread(new EditorLoadTask(i3 > 8000, baseEditorActivity, str3, buildCacheKey, i3 > 500));
                return;
            case 13:
                ReportSender reportSender = (ReportSender) this.subject;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    // Copies the transport's base context with the highest delivery priority, then
                    // asks the shared uploader to send it.
                    DeliveryContext deliveryContext = reportSender.transport.baseContext.withPriority(DeliveryPriority.HIGHEST);
                    DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                } catch (Exception unused3) {
                }
                countDownLatch.countDown();
                return;
            case 14:
                Runnable runnable = (Runnable) this.subject;
                SerialExecutor serialExecutor = (SerialExecutor) this.argument;
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 15:
                ((FontCallback) this.subject).onTypefaceReady((Typeface) this.argument);
                return;
            case 16:
                PlayerState playerState = (PlayerState) this.subject;
                PlayWhenReadyChangeReason infoUpdate = (PlayWhenReadyChangeReason) this.argument;
                // Each update acknowledges some pending operations; the playback state is applied
                // only when the count reaches exactly zero.
                int remainingAcks = playerState.pendingAcks - infoUpdate.acks;
                playerState.pendingAcks = remainingAcks;
                // Records the discontinuity reason even while acknowledgements are still
                // outstanding, so it survives until the final update applies it.
                if (infoUpdate.hasDiscontinuity) {
                    playerState.pendingDiscontinuityReason = infoUpdate.discontinuityReason;
                    playerState.hasPendingDiscontinuity = true;
                }
                if (remainingAcks == 0) {
                    MediaTimeline timeline = ((PlaybackSnapshot) infoUpdate.playbackInfo).timeline;
                    int windowIndex = -1;
                    // When the timeline goes from non-empty to empty, the masked window index and
                    // position are reset to -1 and 0.
                    if (!playerState.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerState.maskingWindowIndex = -1;
                        playerState.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).childTimelines);
                        // Child timelines map one-to-one onto media holders by index, so their
                        // counts must match before each holder receives its timeline.
                        StateChecks.require(asList.size() == playerState.mediaHolders.size());
                        for (int i5 = 0; i5 < asList.size(); i5++) {
                            playerState.mediaHolders.get(i5).timeline = (MediaTimeline) asList.get(i5);
                        }
                    }
                    // This sentinel start position is passed through unchanged unless a
                    // discontinuity position is computed below.
                    long positionUs = -9223372036854775807L;
                    if (playerState.hasPendingDiscontinuity) {
                        PlaybackSnapshot snapshot = (PlaybackSnapshot) infoUpdate.playbackInfo;
                        boolean bothEmpty = snapshot.timeline.isEmpty() && playerState.playbackInfo.timeline.isEmpty();
                        boolean samePeriod = snapshot.periodId.equalsPeriod(playerState.playbackInfo.periodId);
                        boolean samePosition = snapshot.discontinuityStartUs == playerState.playbackInfo.positionUs;
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period and the position are both unchanged; any other difference keeps
                        // `z` true.
                        if (bothEmpty || (samePeriod && samePosition)) {
                            z = false;
                        }
                        if (z) {
                            windowIndex = playerState.currentWindowIndex();
                            // For a non-ad period in a non-empty timeline, the period's window
                            // offset is added. For example, a start of 5,000,000 µs with an offset
                            // of 1,000,000 µs gives 6,000,000 µs; otherwise the raw start is used.
                            if (!timeline.isEmpty() && !snapshot.periodId.isAd()) {
                                Object periodUid = snapshot.periodId.periodUid;
                                BitmapUtils bitmapUtils = playerState.period;
                                timeline.getPeriod(periodUid, bitmapUtils);
                                positionUs = snapshot.discontinuityStartUs + bitmapUtils.windowOffsetUs;
                            } else {
                                positionUs = snapshot.discontinuityStartUs;
                            }
                        }
                    } else {
                        z = false;
                    }
                    // The pending flag is cleared before the update is applied, so the next batch
                    // starts fresh whatever was reported here.
                    playerState.hasPendingDiscontinuity = false;
                    playerState.updatePlaybackInfo((PlaybackSnapshot) infoUpdate.playbackInfo, 1, z, playerState.pendingDiscontinuityReason, positionUs, windowIndex, false);
                    return;
                }
                return;
            case 17:
                AboutDialogFragment aboutDialogFragment = (AboutDialogFragment) this.subject;
                TextView textView2 = (TextView) this.argument;
                // Reads the page size in this task and passes the number to the view's queue, so
                // the text view is touched only by the posted task.
                long pageSize = FoldervLollipop.getInstance().getPageSize();
                Log.i("AboutDialogFragment", "pageSize: " + pageSize);
                textView2.post(new DeferredTask(aboutDialogFragment, textView2, pageSize, 0));
                return;
            case 18:
                AddFileDialog addFileDialog = (AddFileDialog) this.subject;
                FragmentActivity activity = (FragmentActivity) this.argument;
                // Stores the result of creating the path on the dialog before the follow-up
                // runnable reads it on the UI thread.
                addFileDialog.isReady = FileUtil.createPath(activity, addFileDialog.savedName, addFileDialog.isBusy);
                activity.runOnUiThread(new TaskRunnable(4, addFileDialog));
                return;
            case 19:
                CleanerFragment cleanerFragment = (CleanerFragment) this.argument;
                JsonServerFile jsonServerFile = (JsonServerFile) this.subject;
                App.getInstance();
                List packages = AppRepository.packageNames();
                // With no package names, no scan is started at all.
                if (!((Collection) packages).isEmpty()) {
                    // The cutoff is one day before now, truncated to whole seconds and then
                    // returned in milliseconds. For example, 1,700,000,123,456 ms minus 86,400,000
                    // becomes 1,699,913,723 s, which is passed as 1,699,913,723,000.
                    long currentTimeMillis2 = System.currentTimeMillis() - 86400000;
                    long j2 = currentTimeMillis2 / 1000;
                    FileListViewModel fileListViewModel = cleanerFragment.viewModel;
                    CancellationSignal cancellationSignal = cleanerFragment.cancellationSignal;
                    // The view model is re-read and checked before each of the three submissions;
                    // a missing one raises the uninitialized-property error for "tvm".
                    if (fileListViewModel == null) {
                        Checks.uninitialized("tvm");
                        throw null;
                    }
                    Checks.checkParameter(packages, "pkgs");
                    Checks.checkParameter(cancellationSignal, "cancellationSignal");
                    Executor executor = FileListViewModel.EXECUTOR;
                    // All three scans share one cancellation signal and one executor, so
                    // cancelling the fragment's signal affects each of them. The two file scans
                    // differ only in their last argument, 1 or 0.
                    executor.execute(new BackgroundScanTask(jsonServerFile, cancellationSignal, fileListViewModel, packages, j2 * 1000));
                    FileListViewModel fileListViewModel2 = cleanerFragment.viewModel;
                    if (fileListViewModel2 == null) {
                        Checks.uninitialized("tvm");
                        throw null;
                    }
                    executor.execute(new FileScanTask(jsonServerFile, cancellationSignal, fileListViewModel2, packages, 1));
                    FileListViewModel fileListViewModel3 = cleanerFragment.viewModel;
                    if (fileListViewModel3 == null) {
                        Checks.uninitialized("tvm");
                        throw null;
                    }
                    executor.execute(new FileScanTask(jsonServerFile, cancellationSignal, fileListViewModel3, packages, 0));
                    new HashMap();
                    new HashMap();
                    new HashMap();
                    return;
                }
                return;
            case 20:
                FragmentActivity activity2 = (FragmentActivity) this.subject;
                ParcelUuid parcelUuid = (ParcelUuid) this.argument;
                SparseIntArray categoryMap = CleanerFragment.CATEGORY_MAP;
                int flags = Porpoise.defaultFlags;
                Intent intent = new Intent(activity2, (Class<?>) Porpoise.class);
                // Passes the UUID and an explicit null title to the started activity.
                intent.putExtra("uuid", parcelUuid);
                intent.putExtra("title", (String) null);
                // Starts the activity with the zoom-enter and zoom-exit animations from the
                // holder's custom animation options.
                activity2.startActivity(intent, ((ActivityOptions) TaggedHolder.createCustomAnimation(activity2, R.anim.zoom_enter, R.anim.zoom_exit).value).toBundle());
                return;
            case 21:
                app.task.BackgroundTask backgroundTask = (app.task.BackgroundTask) this.subject;
                android.view.View view = (android.view.View) this.argument;
                CutCopyDialogFragment2 cutCopyDialogFragment2 = (CutCopyDialogFragment2) backgroundTask.firstArg;
                SelectionDao selectionDao = cutCopyDialogFragment2.adapter;
                ArrayList arrayList = cutCopyDialogFragment2.items;
                // Skip all: the target path leaves the selection first, then every item from
                // pendingCount to the end of the list. Items before pendingCount stay as chosen.
                selectionDao.addPath(cutCopyDialogFragment2.targetFile.getAbsolutePath());
                for (int i9 = cutCopyDialogFragment2.pendingCount; i9 < arrayList.size(); i9++) {
                    String absolutePath = ((File) arrayList.get(i9)).getAbsolutePath();
                    cutCopyDialogFragment2.adapter.addPath(absolutePath);
                }
                // Submits the selection only after every skipped path has been added, then queues
                // the follow-up task on the view.
                CutCopyDialogFragment2.submitAction(cutCopyDialogFragment2);
                view.post(new TaskRunnable(6, backgroundTask));
                return;
            case 22:
                FragmentTask fragmentTask2 = (FragmentTask) this.subject;
                android.view.View view2 = (android.view.View) this.argument;
                // Mirrors case 21 for the third dialog variant: the target path and every item
                // from `pendingCount` onward join the selection before submission.
                CutCopyDialogFragment3 cutCopyDialogFragment3 = (CutCopyDialogFragment3) fragmentTask2.payload;
                SelectionDao selectionDao2 = cutCopyDialogFragment3.adapter;
                ArrayList arrayList2 = cutCopyDialogFragment3.list;
                selectionDao2.addPath(cutCopyDialogFragment3.targetFile.getAbsolutePath());
                for (int i10 = cutCopyDialogFragment3.pendingCount; i10 < arrayList2.size(); i10++) {
                    String absolutePath2 = ((File) arrayList2.get(i10)).getAbsolutePath();
                    cutCopyDialogFragment3.adapter.addPath(absolutePath2);
                }
                // Submits and dismisses in one call, then posts follow-up task 7 to the view.
                CutCopyDialogFragment3.submitAndDismiss(cutCopyDialogFragment3);
                view2.post(new TaskRunnable(7, fragmentTask2));
                return;
            case 23:
                FragmentTask fragmentTask3 = (FragmentTask) this.subject;
                String str4 = (String) this.argument;
                CutCopyDialogFragment cutCopyDialogFragment = (CutCopyDialogFragment) fragmentTask3.payload;
                // Swaps the progress bar for the title while a conflicting file is shown.
                cutCopyDialogFragment.progressBar.hide();
                cutCopyDialogFragment.titleText.setVisibility(0);
                // Takes the next pending file at `counter` and then advances it, so each run of
                // this case moves one item through the list.
                File file = (File) cutCopyDialogFragment.pending.get(cutCopyDialogFragment.counter);
                cutCopyDialogFragment.counter++;
                cutCopyDialogFragment.targetFile = file;
                if (file != null) {
                    file.isFile();
                }
                // The message is the given text, a newline, then the file's name.
                cutCopyDialogFragment.infoText.setText(ErrorMessages.concat(str4, "\n").append(cutCopyDialogFragment.targetFile.getName()).toString());
                // Reveals the skip-all and overwrite-all controls and wires each button to the
                // shared fragment task.
                cutCopyDialogFragment.skipOrOverwriteAllView.setVisibility(0);
                cutCopyDialogFragment.skipButton.setOnClickListener(new DismissClickListener(fragmentTask3));
                cutCopyDialogFragment.overwriteButton.setOnClickListener(new ActionClickListener(fragmentTask3));
                cutCopyDialogFragment.renameButton.setOnClickListener(new NoOpClickListener());
                return;
            case 24:
                DeleteFileDialogFragment deleteFileDialogFragment = (DeleteFileDialogFragment) this.subject;
                android.view.View view3 = (CheckBox) ((DeleteDialogBinding) this.argument).moveToTrashCheckBox;
                // The move-to-trash checkbox is shown only when the file can be recycled;
                // otherwise it is `GONE` and takes no space.
                if (deleteFileDialogFragment.canRecycle) {
                    view3.setVisibility(0);
                    return;
                } else {
                    view3.setVisibility(8);
                    return;
                }
            case 25:
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment) this.subject;
                FragmentActivity activity3 = (FragmentActivity) this.argument;
                String str5 = fileBrowserFragment.sessionId;
                // Clears three stored entries keyed by the session id: the bare id and the ids
                // with the "_innerPath" and "_hasInnerPath" suffixes.
                Preconditions.remove(activity3, str5 + "_innerPath");
                Preconditions.remove(activity3, fileBrowserFragment.sessionId);
                Preconditions.remove(activity3, fileBrowserFragment.sessionId + "_hasInnerPath");
                return;
            case 26:
                GridSizeFragment gridSizeFragment = (GridSizeFragment) this.subject;
                android.view.View view4 = (android.view.View) this.argument;
                // Acts only when the view's width differs from the stored maximum, so repeated
                // layouts at the same width do nothing.
                if (gridSizeFragment.maxWidthPx != view4.getWidth()) {
                    int width = view4.getWidth();
                    gridSizeFragment.maxWidthPx = width;
                    ReceiveBinding receiveBinding = gridSizeFragment.binding;
                    if (receiveBinding != null) {
                        ((AppCompatSeekBar) receiveBinding.seekBar).setProgress((int) (100 * gridSizeFragment.columnWidthPx / width), true);
                        return;
                    } else {
                        Checks.uninitialized("mBinding");
                        throw null;
                    }
                }
                return;
            case 27:
                GridSizeFragment gridSizeFragment2 = (GridSizeFragment) this.subject;
                ViewGroup viewGroup = (ViewGroup) this.argument;
                // The container must be non-null before the grid width is recalculated from it.
                Checks.checkNotNull(viewGroup);
                gridSizeFragment2.updateGridWidth(viewGroup);
                return;
            case 28:
                PhotoFragment photoFragment = (PhotoFragment) ((MultiActionClickListener) this.subject).target;
                DeviceInfo deviceInfo = (DeviceInfo) this.argument;
                // A fragment that is not attached does nothing, so `getActivity` is called only
                // while the fragment is added.
                if (photoFragment.isAdded()) {
                    FragmentActivity activity4 = photoFragment.getActivity();
                    // The bucket id is the device info's address when a bucket adapter exists;
                    // otherwise `Long.MIN_VALUE` is used as the query argument.
                    long j3 = photoFragment.bucketAdapter != null ? deviceInfo.address : Long.MIN_VALUE;
                    ContentResolver contentResolver = activity4.getContentResolver();
                    // Lists every external image in the chosen bucket, ordered by bucket display
                    // name.
                    Cursor query = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PhotoFragment.PROJECTION, "bucket_id = ?", new String[]{StringHelpers.concat("", j3)}, "bucket_display_name ASC");
                    if (query != null && query.moveToFirst()) {
                        try {
                        do {
                            String string = query.getString(query.getColumnIndex("_data"));
                            File file2 = null;
                            boolean exists;
                            try {
                                // An empty path, or an exception while checking it, means there is
                                // no file to delete for this row.
                                if (TextUtils.isEmpty(string)) {
                                    exists = false;
                                } else {
                                    file2 = new File(string);
                                    exists = file2.exists();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                exists = false;
                            }
                            if (exists) {
                                file2.delete();
                            }
                            String valueOf = String.valueOf(query.getInt(query.getColumnIndex("_id")));
                            String[] strArr = {valueOf};
                            // Looks up the thumbnail rows for this image id; the image's own `_id`
                            // is reused as the thumbnail's image id.
                            Cursor query2 = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null, "image_id= ?", strArr, null);
                            try {
                            if (query2 != null && query2.moveToFirst()) {
                                string = query2.getString(query2.getColumnIndex("_data"));
                                TextUtils.isEmpty(string);
                            }
                            // An empty path keeps the previous result
                            try {
                                if (!TextUtils.isEmpty(string)) {
                                    file2 = new File(string);
                                    exists = file2.exists();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                exists = false;
                            }
                            if (exists) {
                                file2.delete();
                            }
                            // Both database rows are deleted only when the thumbnail query
                            // returned a cursor, even if it had no rows.
                            if (query2 != null) {
                                contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", strArr);
                                contentResolver.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, "image_id= ?", strArr);
                            }
                            } finally {
                                if (query2 != null) {
                                    IoUtils.closeQuietly(query2);
                                }
                            }
                        } while (query.moveToNext());
                        } finally {
                            IoUtils.closeQuietly(query);
                        }
                    } else if (query != null) {
                        IoUtils.closeQuietly(query);
                    }
                    // Once the bucket has been cleared, the selection resets to the all-images
                    // bucket and the UI refresh runs on the activity's thread.
                    photoFragment.selectedBucketId = MediaPlatformHelper.allImagesBucketId;
                    activity4.runOnUiThread(new TaskRunnable(10, photoFragment));
                    return;
                }
                return;
            default:
                FolderScanner folderScanner = (FolderScanner) this.subject;
                String str6 = (String) this.argument;
                PropertyDialogFragment propertyDialogFragment = (PropertyDialogFragment) folderScanner.host;
                Dialog dialog = propertyDialogFragment.getDialog();
                if (dialog != null) {
                    TextView textView3 = (TextView) dialog.findViewById(R.id.property_info);
                    // The text is skipped while the dialog is still loading or when the info view
                    // is missing; a dismissed fragment with no dialog is skipped as well.
                    if (propertyDialogFragment.loading || textView3 == null) {
                        return;
                    }
                    textView3.setText(str6);
                    return;
                }
                return;
        }
    }
}
