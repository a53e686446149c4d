/*
 * Runs one of many small deferred jobs, selected by the int kind given at construction, against
 * the single target object stored with it. Each case of run() casts target to the type that case
 * expects, so the creator must pair kind and target correctly, and a mismatch only shows up as a
 * ClassCastException when the task runs. The jobs include keeping a player's audio session id in
 * step, delivering player messages, updating dialogs and fragments, finding this device's hotspot
 * address by probing a temporary HTTP server, stepping spring animations frame by frame,
 * cancelling requests, loading an emoji font, deleting stored database items and handing work to a
 * root shell. Two cases call library methods that have no public form through the reflective
 * helper at the end, and one counts down a gate through decrementAndRun.
 */
package app.tasks2;

import com.tellevo.file.R;

import dramerex.c3_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.legacy.k0;
import androidx.pdf.view.annotation.colorpalette.ColorPaletteView;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventAction;
import analytics.EventFactory;
import analytics.EventQueue;

import app.audio2.AudioFragment;
import app.callbacks.FileBatchCreator;
import app.files.StorageHelper;
import app.files.ViewerPageHandler;
import app.filebrowser2.AppItem;
import app.filebrowser2.AppListUtil;
import app.fragment.effects.FragmentEffectUtils;
import app.holder.CallbackHolder;
import app.callbacks.DatabaseHelper;
import app.holder.JwtToken;
import hotspot.HotspotController;
import app.split.ActionDispatcher;
import app.storage2.IdleTracker;
import app.storage2.StorageJob;
import app.storage2.StorageSession;
import app.support4.Checks;
import app.support4.FontFileReader;
import app.support4.FontLoadListener;
import app.support4.Mp4MetadataReader;
import app.support4.QueryHelper;
import app.support5.IoUtils;
import app.support5.TraceUtil;
import app.transfer.HttpNetwork;
import app.ui2.AddFileDialog;
import app.ui2.CutCopyDialogFragment2;
import app.ui2.CutCopyDialogFragment3;
import app.ui2.FileBrowserFragment;
import app.ui2.PhotoFragment;
import app.ui2.RefreshListener;
import app.ui2.SettingsFragment;
import app.ui2.TransferCallback;

import audio.SessionIdProvider;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.room.AppDatabase_Impl;

import collection.DelayMap;

import com.tellevo.base.ToastResRunnable;
import com.tellevo.file.fragment.AppSelectDialogFragment;
import com.tellevo.file.vFISHv;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.topjohnwu.superuser.internal.p0_2;

import compat.TypefaceRegistry;

import documents.DocumentSource;

import downloads.CancelHolder;
import downloads.CancelRequest;
import downloads.DownloadCancelable;

import editor.EditorScroller;

import emoji.FontLoader;

import events.EventCallback;

import fonts.FontRequestResult;

import frames.FrameCallbackAdapter;

import functions.Callback;

import gate.CountdownGate;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jobs.Cancellable;

import media.Logger2;
import media.LooperHandler;
import media.MessageWrapper;
import media.ThreadDispatcher;
import media.ValueSetter;

import exo.PlayerError;
import player.PlayerImpl;
import app.player.PlayerCore;
import player.TargetMessage;

import shell.ShellTask;

import spring.AnimatedItem;
import spring.AnimationDriver;
import spring.ScaleChangeCallback;
import spring.SpringModel;
import spring.SpringState;

/**
 * Kinds 0 through 28 each select a case in run(). Any other value, negative ones included, runs
 * the default case, which requires a ColorPaletteView target.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction. It picks the branch in run() and so decides the type that target must
     * have.
     */
    public final int kind;
    /**
     * Never reassigned after construction. Kind 21 is the one case that checks it for null before
     * using it.
     */
    public final Object target;

    /**
     * Always builds kind 3, so run() passes playerMessage to PlayerImpl.handleMessage. The
     * playerImpl argument is not stored.
     */
    public TaskRunnable(PlayerImpl playerImpl, TargetMessage playerMessage) {
        this.kind = 3;
        this.target = playerMessage;
    }

    /**
     * Nothing here checks that obj suits kind i. A wrong pairing is only detected when run() casts
     * the target.
     */
    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Counts one arrival at the gate while holding its lock. Once the gate is released, further
     * calls do nothing. While remaining stays above zero, a call only decrements it. Reaching
     * exactly zero opens the gate, and dropping below zero stores an IllegalStateException as the
     * gate's failure. For example, remaining 2 becomes 1 and the call returns; the next call makes
     * it 0 and opens the gate; a third call on an unreleased gate would find -1 and store the
     * failure.
     */
    private final void decrementAndRun() {
        CountdownGate countdownGate = (CountdownGate) this.target;
        synchronized (countdownGate.lock) {
            if (countdownGate.released) {
                return;
            }
            long j = countdownGate.remaining - 1;
            countdownGate.remaining = j;
            if (j > 0) {
                return;
            }
            if (j >= 0) {
                countdownGate.openGate();
            } else {
                IllegalStateException illegalStateException = new IllegalStateException();
                // Taking the same lock again does not block, because Java monitors are reentrant,
                // so the failure is written while the outer lock is still held.
                synchronized (countdownGate.lock) {
                    countdownGate.failure = illegalStateException;
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case begins by casting target to its own expected type, so a wrongly paired task
        // fails with a ClassCastException at that cast.
        switch (this.kind) {
            case 0:
                // The layout manager's posted refreshKeylineState() (private in the served material).
                hidden(CarouselLayoutManager.class, this.target, "refreshKeylineState");
                return;
            case 1:
                // Keeps the player's cached audio session id equal to the id the platform
                // generates. When the two differ, the store is updated and a message carrying the
                // new id is placed ahead of everything already in the playback queue.
                final PlayerCore state = (PlayerCore) this.target;
                com.google.android.material.datepicker.c_2 sessionStore = state.sessionStore;
                Context context = state.context;
                int generateAudioSessionId = SessionIdProvider.get(context).generateAudioSessionId();
                // A generated value of -1 is replaced by 0 before the comparison, so 0 is what
                // gets cached and sent in that case.
                if (generateAudioSessionId == -1) {
                    generateAudioSessionId = 0;
                }
                Looper myLooper = Looper.myLooper();
                Object currentSessionId;
                // On the looper held in d, the cached id is read from f. On any other thread the
                // id comes from g, and checkState requires that thread to be the looper held in c.
                if (myLooper == ((LooperHandler) sessionStore.d).handler.getLooper()) {
                    currentSessionId = sessionStore.f;
                } else {
                    Checks.checkState(myLooper == ((LooperHandler) sessionStore.c).handler.getLooper());
                    currentSessionId = sessionStore.g;
                }
                // The ids are compared as int values. An unchanged id ends the case with no writes
                // and no messages.
                if (((Integer) currentSessionId).intValue() != generateAudioSessionId) {
                    Integer sessionId = generateAudioSessionId;
                    // g is written immediately on this thread, while the posted ValueSetter
                    // applies the same id on the store's looper. The post is skipped when that
                    // looper's thread is no longer alive.
                    sessionStore.g = sessionId;
                    ValueSetter valueSetter = new ValueSetter(sessionStore, sessionId, 0);
                    LooperHandler storeHandler = (LooperHandler) sessionStore.d;
                    if (storeHandler.handler.getLooper().getThread().isAlive()) {
                        storeHandler.post(valueSetter);
                    }
                    LooperHandler playbackHandler = state.playbackInternal.handler;
                    // What 40 stands for is not shown; the message carries the id as its first int
                    // argument. Sending it at the front of the queue gets it handled before
                    // messages already waiting, and the wrapper is recycled once its Message has
                    // been handed over.
                    MessageWrapper messageWrapper = playbackHandler.obtainMessage(40, generateAudioSessionId, 0);
                    playbackHandler.handler.sendMessageAtFrontOfQueue(messageWrapper.message);
                    messageWrapper.recycle();
                }
                return;
            case 2:
                EventQueue eventQueue = ((PlayerImpl) this.target).eventQueue;
                // The event is stamped with the queue's own current time and carries code 1034.
                eventQueue.postEvent(eventQueue.currentTime(), 1034, new EventCallback(21));
                return;
            case 3:
                // A checked PlayerError is logged and then rethrown unchecked, so the failure
                // leaves run() and reaches whatever thread is executing this task.
                TargetMessage playerMessage = (TargetMessage) this.target;
                try {
                    PlayerImpl.handleMessage(playerMessage);
                    return;
                } catch (PlayerError playerException) {
                    Logger2.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playerException);
                    throw new RuntimeException(playerException);
                }
            case 4:
                // If the dialog is not ready, a failure toast is shown on its activity's UI
                // thread, and nothing happens when the fragment has no activity. Otherwise any
                // transfer callback is told to cancel, and a long toast announces that the file
                // was created.
                AddFileDialog addFileDialog = (AddFileDialog) this.target;
                if (!addFileDialog.isReady) {
                    int i6 = R.string.file_create_failed;
                    FragmentActivity activity = addFileDialog.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new ToastResRunnable(activity, i6, 1));
                        return;
                    }
                    return;
                }
                TransferCallback transferCallback = addFileDialog.fileHolder;
                if (transferCallback != null) {
                    transferCallback.onCancel();
                }
                // Builds the toast text as the saved name in double quotes, a space, then the
                // localized created text; for example, a saved name of notes.txt is shown quoted,
                // followed by that text.
                StringBuilder message = new StringBuilder();
                message.append('\"');
                message.append(addFileDialog.savedName);
                message.append('\"');
                message.append(' ');
                message.append(vFISHv.getInstance().getString(R.string.file_is_created));
                addFileDialog.showLongToast(message.toString());
                return;
            case 5:
                // The app list is built and filtered on whatever thread runs this task, and only
                // the setNewData call is moved to the UI thread. A fragment with no activity skips
                // the whole load.
                final AppSelectDialogFragment appSelectDialogFragment = (AppSelectDialogFragment) this.target;
                FragmentActivity activity2 = appSelectDialogFragment.getActivity();
                if (activity2 != null) {
                    ArrayList allApps = AppListUtil.getAppItemList(activity2, appSelectDialogFragment.path, appSelectDialogFragment.androidData);
                    final ArrayList arrayList = new ArrayList();
                    for (Object obj : allApps) {
                        // Items already marked linked are left out, so the adapter only receives
                        // apps that are not yet linked.
                        if (!((AppItem) obj).linked) {
                            arrayList.add(obj);
                        }
                    }
                    activity2.runOnUiThread(() -> appSelectDialogFragment.appAdapter.setNewData(arrayList));
                }
                return;
            case 6:
                CutCopyDialogFragment2 dialogFragment2 = (CutCopyDialogFragment2) ((app.task.BackgroundTask) this.target).owner;
                // Once the background task ends, the three buttons (skip, overwrite, rename) are
                // enabled again and the overall progress indicator is hidden.
                dialogFragment2.skipButton.setEnabled(true);
                dialogFragment2.overwriteButton.setEnabled(true);
                dialogFragment2.renameButton.setEnabled(true);
                dialogFragment2.progressBarAll.hide();
                return;
            case 7:
                // Does the same as the previous case for the other dialog class, whose background
                // task holds it in payload rather than in owner.
                CutCopyDialogFragment3 dialogFragment3 = (CutCopyDialogFragment3) ((app.tasks.BackgroundTask) this.target).payload;
                dialogFragment3.skipButton.setEnabled(true);
                dialogFragment3.overwriteButton.setEnabled(true);
                dialogFragment3.renameButton.setEnabled(true);
                dialogFragment3.progressBarAll.hide();
                return;
            case 8:
                // Nothing happens when no refresh listener is attached to the fragment.
                RefreshListener refreshListener = ((FileBrowserFragment) this.target).accessCallback;
                if (refreshListener != null) {
                    refreshListener.refresh();
                    return;
                }
                return;
            case 9:
                // Works out the address at which hotspot clients can reach this device. It runs
                // only while the fragment is added, has an activity and Wi-Fi AP mode is on. It
                // gathers candidate addresses, starts a temporary HTTP server on a free port, and
                // accepts an address when fetching from it returns that server's own payload.
                final SettingsFragment settingsFragment = (SettingsFragment) this.target;
                if (settingsFragment.isAdded()) {
                    FragmentActivity activity3 = settingsFragment.getActivity();
                    if (activity3 != null && new HotspotController(activity3).isWifiApEnabled()) {
                        HashSet<String> hashSet = new HashSet<>();
                        // Without ARP scanning, the fixed gateway address is the only candidate.
                        // With scanning, createNumberedFiles is called on that address, and a 600
                        // ms pause comes before the kernel ARP table is read.
                        if (!DeviceUtils.useArpScan()) {
                            hashSet.add("192.168.43.1");
                        } else {
                            FileBatchCreator.createNumberedFiles("192.168.43.1", false);
                            try {
                                Thread.sleep(600L);
                            } catch (InterruptedException interruptedException) {
                                interruptedException.printStackTrace();
                            }
                            HashSet<String> hashSet2 = new HashSet<>(256);
                            int i8 = 0;
                            BufferedReader bufferedReader = null;
                            try {
                                bufferedReader = new BufferedReader(new FileReader("/proc/net/arp"));
                                while (true) {
                                    String readLine = bufferedReader.readLine();
                                    if (readLine == null) {
                                        break;
                                    }
                                    try {
                                        String trimmed = readLine.trim();
                                        // Lines under 63 characters and the header row, which
                                        // contains IP, are skipped. The first 17 columns hold the
                                        // address, and trimming strips the padding. i8 counts the
                                        // entries that fall inside the hotspot subnet prefix.
                                        if (trimmed.length() >= 63 && !trimmed.toUpperCase(Locale.US).contains("IP")) {
                                            String trim = trimmed.substring(0, 17).trim();
                                            trimmed.substring(29, 32);
                                            trimmed.substring(41, 63);
                                            if (!TextUtils.isEmpty(trim)) {
                                                if (trim.startsWith("192.168.43.")) {
                                                    i8++;
                                                }
                                                hashSet2.add(trim);
                                            }
                                        }
                                    } catch (Exception unused) {
                                    }
                                }
                            } catch (Exception readException) {
                                readException.printStackTrace();
                            } finally {
                                // The reader is closed whether reading finished normally or failed
                                // partway.
                                IoUtils.closeQuietly(bufferedReader);
                            }
                            // More than one neighbour in the hotspot subnet: probe every subnet address listed in the ARP table.
                            if (i8 > 1) {
                                // For each i9 from 1 to 254, the candidate string is kept only if
                                // the ARP set contains it. With one subnet entry or none, this
                                // loop is skipped and the set stays empty.
                                for (int i9 = 1; i9 < 255; i9++) {
                                    String candidate = c3_2.j(i9, "192.168.43.");
                                    if (hashSet2.contains(candidate)) {
                                        hashSet.add(candidate);
                                    }
                                }
                            }
                        }
                        // Having no candidates, or ten or more, ends the case before any server
                        // starts. For example, twelve matching neighbours stop here.
                        if (hashSet.size() <= 0 || hashSet.size() >= 10) {
                            return;
                        }
                        int i;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // If looking for a free port throws, the fixed port 7777 is used
                            // instead.
                            i = StorageHelper.findFreePort();
                        } catch (IOException portException) {
                            portException.printStackTrace();
                            i = 7777;
                        }
                        // The handler's payload is the string every probe response is compared
                        // with. It is read before listen() is called, and a failing listen() is
                        // only printed, so probing still goes ahead.
                        ViewerPageHandler viewerPageHandler = new ViewerPageHandler(i);
                        String str2 = (String) viewerPageHandler.payload;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            viewerPageHandler.listen(false);
                        } catch (IOException listenException) {
                            listenException.printStackTrace();
                        }
                        // A previously stored ipAddress is kept if probing it returns the payload.
                        // Only when it does not are the candidates probed in set order, and the
                        // first one that answers with the payload replaces ipAddress. A null
                        // payload makes every probe fail.
                        boolean z = (TextUtils.isEmpty(settingsFragment.ipAddress) || str2 == null || !str2.equals(HttpNetwork.httpGet("http://" + settingsFragment.ipAddress + ":" + i))) ? false : true;
                        if (!z) {
                            Iterator it = hashSet.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                String strA = (String) it.next();
                                FragmentEffectUtils.logError("ip: ", strA, "HttpServerFragment");
                                if (str2 != null && str2.equals(HttpNetwork.httpGet("http://" + strA + ":" + i))) {
                                    settingsFragment.ipAddress = strA;
                                    break;
                                }
                            }
                        }
                        // The IP text gets hotspot text in front of it only when wifiName is
                        // non-null.
                        if (!TextUtils.isEmpty(settingsFragment.ipAddress)) {
                            String str3 = settingsFragment.wifiName;
                            settingsFragment.showHotspotInfo((str3 != null ? dramerex.g_2.y("Hotspot:", str3, "  ") : "") + "IP:" + settingsFragment.ipAddress);
                        }
                        // Stops the probe server once the address search has finished.
                        viewerPageHandler.stop();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ((PhotoFragment) this.target).loadAlbums();
                return;
            case 11:
                EventQueue eventQueue2 = (EventQueue) this.target;
                // Event code 1028 is posted before the worker is stopped.
                eventQueue2.postEvent(eventQueue2.currentTime(), 1028, new EventFactory(5));
                eventQueue2.worker.stop();
                return;
            case 12:
                ((DrawerLayout) this.target).closeDrawers();
                return;
            case 13:
                // The drawer's ViewDragCallback (private in the served drawerlayout) peeks its
                // drawer: when the drawer is less revealed than the peek position and unlocked, it
                // is moved there, the opposite drawer is closed, and a one-off ACTION_CANCEL ends
                // touches already in progress in the children.
                hidden(this.target.getClass(), this.target, "peekDrawer");
                return;
            case 14:
                ((StorageJob) this.target).execute();
                return;
            case 15:
                ThreadDispatcher threadDispatcher = (ThreadDispatcher) this.target;
                // Dispatches only when running on the dispatcher's owner thread. On any other
                // thread the task does nothing.
                if (Thread.currentThread() == threadDispatcher.ownerThread) {
                    threadDispatcher.dispatch(-1, new EventAction(15));
                    return;
                }
                return;
            case 16:
                IdleTracker idleTracker = (IdleTracker) this.target;
                // Once at least 300000 ms (five minutes) of idle time has built up, the session is
                // marked as timed out and the counter goes back to zero, so later checks count
                // again from zero.
                if (idleTracker.idleMillis >= 300000L) {
                    ((StorageSession) idleTracker.controller.session).timedOut = true;
                    idleTracker.idleMillis = 0L;
                    return;
                }
                return;
            case 17:
                // Runs one animation frame. Each item in the driver reached through holder is
                // advanced by its spring model according to the time elapsed, finished items are
                // notified, and another frame is requested while any items remain.
                AnimationDriver animationDriver = (AnimationDriver) ((AnimationDriver) this.target).holder.driver;
                long jUptimeMillis2 = SystemClock.uptimeMillis();
                ArrayList arrayList2 = animationDriver.items;
                // There are two clock readings. The first is the frame time stored in items and
                // used to compute step lengths; the second is the cutoff for start delays.
                long jUptimeMillis3 = SystemClock.uptimeMillis();
                for (int i12 = 0; i12 < arrayList2.size(); i12++) {
                    AnimatedItem animatedItem = (AnimatedItem) arrayList2.get(i12);
                    // Null slots are skipped here and removed after the loop when removalPending
                    // is set.
                    if (animatedItem != null) {
                        DelayMap delayMap = animationDriver.delays;
                        Long startTime = (Long) delayMap.get(animatedItem);
                        if (startTime != null) {
                            // An item whose delayed start time is still at or after now is skipped
                            // this frame. Once that time has passed, its delay entry is dropped
                            // and the item runs from then on.
                            if (startTime >= jUptimeMillis3) {
                                continue;
                            }
                            delayMap.remove(animatedItem);
                        }
                        long lastFrameTime = animatedItem.lastFrameTime;
                        // On an item's first frame, only the time is recorded and its current
                        // position pushed out, so the first real step is measured from this
                        // moment.
                        if (lastFrameTime == 0L) {
                            animatedItem.lastFrameTime = jUptimeMillis2;
                            animatedItem.setValue(animatedItem.position);
                        } else {
                            animatedItem.lastFrameTime = jUptimeMillis2;
                            float f = AnimatedItem.defaults().durationScale;
                            // Elapsed time is divided by the animator duration scale; for example,
                            // 32 ms at scale 2.0 steps the spring by 16 ms. A scale of 0 uses
                            // Integer.MAX_VALUE ms as the step.
                            long j3 = f == 0.0f ? Integer.MAX_VALUE : (long) ((jUptimeMillis2 - lastFrameTime) / f);
                            boolean finished;
                            // A pending jump first applies any pending target, then snaps to the
                            // final position with zero velocity and counts as finished at once.
                            if (animatedItem.jumpPending) {
                                float f2 = animatedItem.pendingTarget;
                                if (f2 != Float.MAX_VALUE) {
                                    animatedItem.spring.finalPosition = f2;
                                    animatedItem.pendingTarget = Float.MAX_VALUE;
                                }
                                animatedItem.position = (float) animatedItem.spring.finalPosition;
                                animatedItem.velocity = 0.0f;
                                animatedItem.jumpPending = false;
                                finished = true;
                            } else {
                                // Float.MAX_VALUE means no target is pending. A new target that
                                // arrives mid-flight splits the step in two: the first half runs
                                // toward the old final position, then the target is swapped in and
                                // the second half runs from the resulting state. For example, a 16
                                // ms step becomes two 8 ms steps.
                                if (animatedItem.pendingTarget != Float.MAX_VALUE) {
                                    SpringModel springForce = animatedItem.spring;
                                    double d = animatedItem.position;
                                    double d2 = animatedItem.velocity;
                                    long halfDelta = j3 / 2L;
                                    SpringState springStateComputeState = springForce.computeState(d, d2, halfDelta);
                                    SpringModel springForce2 = animatedItem.spring;
                                    springForce2.finalPosition = animatedItem.pendingTarget;
                                    animatedItem.pendingTarget = Float.MAX_VALUE;
                                    SpringState springStateComputeState2 = springForce2.computeState(springStateComputeState.position, springStateComputeState.velocity, halfDelta);
                                    animatedItem.position = springStateComputeState2.position;
                                    animatedItem.velocity = springStateComputeState2.velocity;
                                } else {
                                    SpringState springStateComputeState3 = animatedItem.spring.computeState(animatedItem.position, animatedItem.velocity, j3);
                                    animatedItem.position = springStateComputeState3.position;
                                    animatedItem.velocity = springStateComputeState3.velocity;
                                }
                                // Position is clamped into the range from minValue to maxValue
                                // before the settle test and again below.
                                animatedItem.position = Math.max(animatedItem.position, animatedItem.minValue);
                                animatedItem.position = Math.min(animatedItem.position, animatedItem.maxValue);
                                float clampedPosition = animatedItem.position;
                                float f13 = animatedItem.velocity;
                                SpringModel springForce3 = animatedItem.spring;
                                // The item counts as finished only when its speed is below
                                // velocityThreshold and its distance to finalPosition is below
                                // positionThreshold. It then snaps exactly to the target with zero
                                // velocity.
                                if (!(Math.abs(f13) < springForce3.velocityThreshold) || !(Math.abs(clampedPosition - (float) springForce3.finalPosition) < springForce3.positionThreshold)) {
                                    finished = false;
                                } else {
                                    animatedItem.position = (float) animatedItem.spring.finalPosition;
                                    animatedItem.velocity = 0.0f;
                                    finished = true;
                                }
                            }
                            // Clamping again means a snap to a finalPosition outside the range
                            // still hands setValue a value inside it.
                            animatedItem.position = Math.min(animatedItem.position, animatedItem.maxValue);
                            animatedItem.position = Math.max(animatedItem.position, animatedItem.minValue);
                            animatedItem.setValue(animatedItem.position);
                            if (finished) {
                                animatedItem.notifyEnd(false);
                            }
                        }
                    }
                }
                if (animationDriver.removalPending) {
                    // Removing null slots from the back toward the front keeps the indexes not yet
                    // visited valid while elements are taken out.
                    for (int size = arrayList2.size() - 1; size >= 0; size--) {
                        if (arrayList2.get(size) == null) {
                            arrayList2.remove(size);
                        }
                    }
                    // On API 33 and later, a driver left with no items unregisters its
                    // duration-scale listener and clears the holder's reference to it.
                    if (arrayList2.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        DocumentSource listenerHolder = animationDriver.durationScaleHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleChangeCallback) listenerHolder.listener);
                        listenerHolder.listener = null;
                    }
                    animationDriver.removalPending = false;
                }
                // While items remain, the driver's stored frameTask is wrapped and posted for the
                // next frame. An empty list posts nothing.
                if (arrayList2.size() > 0) {
                    k0 frameScheduler = animationDriver.frameScheduler;
                    TaskRunnable frameTask = animationDriver.frameTask;
                    ((Choreographer) frameScheduler.b).postFrameCallback(new FrameCallbackAdapter(frameTask));
                    return;
                }
                return;
            case 18:
                // Cancels at most once, because done blocks repeat runs. The cancelable, if there
                // is one, is asked to cancel this request id, and then the request is removed from
                // its owner's pending collection and marked done.
                CancelRequest cancelRequest = (CancelRequest) this.target;
                if (cancelRequest.done) {
                    return;
                }
                DownloadCancelable downloadCancelable = cancelRequest.cancelable;
                if (downloadCancelable != null) {
                    downloadCancelable.cancel(cancelRequest.requestId);
                }
                cancelRequest.owner.pending.remove(cancelRequest);
                cancelRequest.done = true;
                return;
            case 19:
                ((CancelHolder) this.target).cancel(null);
                return;
            case 20:
                ((Callback) this.target).invoke();
                return;
            case 21:
                Cancellable cancellable = (Cancellable) this.target;
                // A null target is accepted and simply does nothing.
                if (cancellable != null) {
                    cancellable.cancel(null);
                    return;
                }
                return;
            case 22:
                // Loads the emoji font. If no listener is registered, it returns at once.
                // Otherwise it fetches the font info, requires result code 0, builds a Typeface,
                // memory-maps the font file and reads metadata from that buffer into a
                // CallbackHolder for the listener. Any Throwable, including the RuntimeExceptions
                // thrown here, goes to onFailed instead, and finish() runs on both paths.
                FontLoader fontLoader = (FontLoader) this.target;
                synchronized (fontLoader.lock) {
                    if (fontLoader.listener == null) {
                        return;
                    }
                }
                try {
                    FontRequestResult fontInfo = fontLoader.fetchFontInfo();
                    int i14 = fontInfo.resultCode;
                    if (i14 == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any non-zero code aborts the load. For example, code 2 throws "fetchFonts
                    // result is not OK. (2)", which ends up at onFailed.
                    if (i14 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i14 + ")");
                    }
                    CallbackHolder callbackHolder;
                    try {
                        // Each beginSection is matched by an endSection in a finally block, so the
                        // nested trace sections stay paired even when a step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context2 = fontLoader.context;
                        FontRequestResult[] fontRequestResultArr = new FontRequestResult[]{fontInfo};
                        Trace.beginSection(TraceUtil.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceRegistry.instance.createFromFontInfo(context2, fontRequestResultArr, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer fontBuffer = FontFileReader.openFontBuffer(fontLoader.context, fontInfo.path);
                        // A null buffer and a null typeface both abort with the same message.
                        if (fontBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            callbackHolder = new CallbackHolder(typeface, Mp4MetadataReader.readMetadataBox(fontBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The listener is read again under the lock, because it may have been cleared
                    // while loading; a cleared listener gets no callback.
                    synchronized (fontLoader.lock) {
                        FontLoadListener fontLoadListener = fontLoader.listener;
                        if (fontLoadListener != null) {
                            fontLoadListener.onLoaded(callbackHolder);
                        }
                    }
                    fontLoader.finish();
                    return;
                } catch (Throwable th) {
                    synchronized (fontLoader.lock) {
                        FontLoadListener fontLoadListener2 = fontLoader.listener;
                        if (fontLoadListener2 != null) {
                            fontLoadListener2.onFailed(th);
                        }
                    }
                    fontLoader.finish();
                    return;
                }
            case 23:
                ((AudioFragment) this.target).checkPermissionAndLoad();
                return;
            case 24:
                // All items found for the path are handed to ActionDispatcher inside
                // runInTransaction. When nothing is found, no transaction is started. Any
                // exception is printed and swallowed, so it never leaves run().
                String path = (String) this.target;
                try {
                    JwtToken tokenStore = DatabaseHelper.getDatabase("dolphin-greendao-db").getTokenStore();
                    List objFindItemsByPath = tokenStore.findItemsByPath(path);
                    if (objFindItemsByPath == null || objFindItemsByPath.isEmpty()) {
                        return;
                    }
                    Log.d("s", "remove: " + objFindItemsByPath.size());
                    QueryHelper.runInTransaction(tokenStore.database, false, true, new ActionDispatcher(1, tokenStore, objFindItemsByPath));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            case 25:
                // shellTask is passed to rootShell.c() only when rootShell.a() returns true. An
                // IOException is logged under the LIBSU tag and then swallowed.
                ShellTask shellTask = (ShellTask) this.target;
                try {
                    p0_2 rootShell = com.topjohnwu.superuser.internal.q_2.b();
                    if (rootShell.a()) {
                        rootShell.c(shellTask);
                        return;
                    }
                    return;
                } catch (IOException shellException) {
                    com.topjohnwu.superuser.internal.v0_2.b("LIBSU", shellException);
                    return;
                }
            case 26:
                decrementAndRun();
                return;
            case 27:
                ((CodeEditor) this.target).p0.b();
                return;
            case 28:
                ((EditorScroller) this.target).finish();
                return;
            default:
                // Moves focus to the palette item at the selected position. Nothing happens when
                // that position has no view holder, for example when the item is not currently
                // laid out.
                ColorPaletteView colorPaletteView = (ColorPaletteView) this.target;
                RecyclerView.ViewHolder viewHolder = colorPaletteView.findViewHolderForAdapterPosition(colorPaletteView.c.selectedPosition);
                if (viewHolder == null) {
                    return;
                }
                View itemView = viewHolder.itemView;
                if (itemView == null) {
                    return;
                }
                // Making the view focusable in touch mode lets requestFocus take effect while the
                // device is in touch mode.
                itemView.setFocusableInTouchMode(true);
                itemView.requestFocus();
                return;
        }
    }

    /**
     * Always builds kind 2, which posts event 1034 on the player's event queue. The int argument
     * is ignored.
     */
    public TaskRunnable(PlayerImpl playerImpl, int i) {
        this.kind = 2;
        this.target = playerImpl;
    }

    /**
     * Calls the no-argument method of that name that owner declares on target: members of served
     * library classes (material's CarouselLayoutManager, drawerlayout's ViewDragCallback) that have no
     * public form.
     */
    private static Object hidden(Class<?> owner, Object target, String name) {
        try {
            // getDeclaredMethod only finds methods declared by owner itself, not inherited ones,
            // so owner must be the exact declaring class. That is why the drawer case passes
            // target.getClass().
            java.lang.reflect.Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            // Reflective failures, such as a missing method, denied access, or an exception thrown
            // by the method itself and wrapped as InvocationTargetException, are rethrown as an
            // unchecked IllegalStateException that keeps the cause.
            throw new IllegalStateException(e);
        }
    }
}
