/*
 * A single Handler class serves several unrelated owners, and an integer type picked at
 * construction selects the behaviour. Depending on that type it forwards the caller's messages to
 * a legacy media browser service, a media session callback, a progress notification, source
 * listeners, DRM provisioning and key responses, codec input buffer queueing, a grouped loader
 * queue, or a periodic UI refresh. The object each branch works on is held in one untyped field
 * and cast to the type that the branch expects. sendMessageAtTime adds to outgoing messages for
 * the browser-service type, and handleMessage reads them back on the looper thread. Several types
 * re-post messages to themselves to repeat or to move a queue forward.
 */
package androidx.media3.session;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.RemoteViews;

import callbacks.LoadCallback;
import app.memory.MemoryChartFragment;
import cn.talbetor.common.SystemVersion;
import codec.BufferEnqueuer;
import codec.BufferParams;
import com.tellevo.file.R;
import com.tellevo.file.ShareService;
import com.tellevo.file.Whale;
import com.tellevo.file.activity.TransferCheckActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import app.holder.MultiHandler;
import drm.DrmResponse;
import drm.DrmSession;
import drm.DrmSessionManager;
import drm.LicenseEvent;
import drm.LicenseListener;
import drm.RequestHolder;
import events.EventSource;
import listeners.SourceListener;
import loading.LoaderManagerProvider;
import media.LoadRequest;
import media.MediaLoader;
import provision.FormBuilder;
import tasks.DispatchTask;
import util.Constants;
import util.ListenerRegistry;
import util.Logger2;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance serves exactly one owner, so b_2 must hold an object of the class that a's branch
 * casts to, or handleMessage throws ClassCastException.
 */
public final class p3_2 extends Handler {
    // Selects what handleMessage and sendMessageAtTime do for this instance.
    public final int a;
    // Object the messages are delivered to; its type depends on a.
    public Object b_2;

    /**
     * The no-argument super constructor binds this handler to the Looper of the calling thread, so
     * this constructor must run on a thread that already has one.
     */
    public p3_2(ContextWrapper contextWrapper, int type) {
        super();
        this.a = type;
        this.b_2 = contextWrapper;
    }

    /**
     * Carries out a buffer-queue request on the handler thread. The codes are: 1 queues a plain
     * input buffer, 2 queues a secure buffer with crypto info, 3 signals the condition variable,
     * and 4 applies codec parameters. Any other code records an error. Failures are not thrown to
     * the caller; they are parked in enqueuer.pendingException so the owner can pick them up
     * later.
     */
    private final void a(Message message) {
        BufferEnqueuer enqueuer = (BufferEnqueuer) this.b_2;
        BufferParams params = null;
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    if (what == 4) {
                        Bundle parameters = (Bundle) message.obj;
                        try {
                            enqueuer.codec.setParameters(parameters);
                        } catch (RuntimeException e) {
                            AtomicReference pendingException = enqueuer.pendingException;
                            // The compare-and-set keeps only the first error that was recorded. If
                            // another thread already stored one, the loop stops and this exception
                            // is dropped. The early return is harmless here because params is
                            // still null for this code.
                            while (!pendingException.compareAndSet(null, e)) {
                                if (pendingException.get() != null) {
                                    return;
                                }
                            }
                        }
                    } else {
                        AtomicReference pendingException = enqueuer.pendingException;
                        // An unknown what code becomes an IllegalStateException whose message is
                        // the code itself, for example "7". It is stored with the same
                        // first-error-wins rule.
                        IllegalStateException exception = new IllegalStateException(String.valueOf(message.what));
                        while (!pendingException.compareAndSet(null, exception)) {
                            if (pendingException.get() != null) {
                                break;
                            }
                        }
                    }
                } else {
                    // Code 3 queues nothing. It only wakes whoever waits on the condition
                    // variable, and because messages run in order it signals that every earlier
                    // queue request has been handled.
                    enqueuer.conditionVariable.signal();
                }
            } else {
                params = (BufferParams) message.obj;
                int index = params.index;
                MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                long presentationTimeUs = params.presentationTimeUs;
                int flags = params.flags;
                try {
                    // From API 31 the secure queue call is made without a lock. On older versions,
                    // calls from all enqueuers are serialised through the static QUEUE_LOCK.
                    if (Build.VERSION.SDK_INT >= 31) {
                        enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                    } else {
                        synchronized (BufferEnqueuer.QUEUE_LOCK) {
                            enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                    }
                } catch (RuntimeException secureException) {
                    AtomicReference pendingException = enqueuer.pendingException;
                    while (!pendingException.compareAndSet(null, secureException)) {
                        if (pendingException.get() != null) {
                            break;
                        }
                    }
                }
            }
        } else {
            params = (BufferParams) message.obj;
            int index = params.index;
            int size = params.size;
            long presentationTimeUs = params.presentationTimeUs;
            int flags = params.flags;
            try {
                enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException runtimeException) {
                AtomicReference pendingException = enqueuer.pendingException;
                while (!pendingException.compareAndSet(null, runtimeException)) {
                    if (pendingException.get() != null) {
                        break;
                    }
                }
            }
        }
        // params is set only for codes 1 and 2, so only those hand their BufferParams back to the
        // pool, and they do so even when the codec call failed. The pool is shared by all
        // enqueuers, which is why the add is synchronized.
        if (params != null) {
            // Return the parameters to the shared pool for reuse.
            ArrayDeque paramsPool = BufferEnqueuer.PARAMS_POOL;
            synchronized (paramsPool) {
                paramsPool.add(params);
            }
        }
    }

    // Runs the task at once on this handler's thread, otherwise posts it.
    public void b(Runnable runnable) {
        // Comparing against the looper's own thread avoids a needless post and keeps ordering when
        // the caller is already on that thread. Runnables posted from other threads run after the
        // messages already queued.
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // a was fixed by the constructor. receiveResultListener and queueSize are declared here
        // only because the loader branch (type 8) uses them.
        int handlerType = this.a;
        androidx.fragment.app.Fragment receiveResultListener = null;
        int queueSize = 0;
        switch (handlerType) {
            case 0:
                n2_2 controllerInfo = (n2_2) message.obj;
                MultiHandler multiHandler = (MultiHandler) this.b_2;
                // Clean-up is done only if the controller is still registered. A message for a
                // controller that was already removed is ignored, so its callback's a() cannot run
                // twice.
                if (multiHandler.hasSession(controllerInfo)) {
                    m2_2 controllerCallback = controllerInfo.e;
                    controllerCallback.getClass();
                    controllerCallback.a();
                    multiHandler.removeSession(controllerInfo);
                }
                return;
            case 1:
                x3_2 service = (x3_2) this.b_2;
                // b_2 is null for instances made with the Looper-only constructor. Until an owner
                // is set, every pending message and callback is discarded instead of being
                // handled.
                if (service != null) {
                    androidx.media3.session.legacy.g_2 binderImpl = service.b;
                    Bundle data = message.getData();
                    try {
                        // Each branch wraps message.replyTo so that results go back to the
                        // client's Messenger, then hands a task to the owner's g.b. Branches 5, 8
                        // and 9 build no task when their id, query or action is empty or their
                        // ResultReceiver is missing.
                        switch (message.what) {
                            case 3:
                                Bundle options = Constants.normalizeBundle(data.getBundle("data_options"));
                                String itemId = data.getString("data_media_item_id");
                                IBinder token = data.getBinder("data_callback_token");
                                androidx.media3.session.legacy.g_2 addCallbacks = new androidx.media3.session.legacy.g_2(message.replyTo);
                                ((x3_2) binderImpl.a).g.b(new androidx.media3.session.legacy.n_2(binderImpl, addCallbacks, itemId, token, options, 0));
                                break;
                            case 4:
                                String removeItemId = data.getString("data_media_item_id");
                                IBinder removeToken = data.getBinder("data_callback_token");
                                androidx.media3.session.legacy.g_2 removeCallbacks = new androidx.media3.session.legacy.g_2(message.replyTo);
                                ((x3_2) binderImpl.a).g.b(new androidx.appcompat.view.menu.f_2(binderImpl, removeCallbacks, removeItemId, removeToken, 1));
                                break;
                            case 5:
                                String getItemId = data.getString("data_media_item_id");
                                ResultReceiver itemReceiver = data.getParcelable("data_result_receiver");
                                androidx.media3.session.legacy.g_2 getItemCallbacks = new androidx.media3.session.legacy.g_2(message.replyTo);
                                if (!TextUtils.isEmpty(getItemId) && itemReceiver != null) {
                                    ((x3_2) binderImpl.a).g.b(new androidx.media3.session.legacy.o_2(binderImpl, getItemCallbacks, getItemId, itemReceiver));
                                    break;
                                }
                                break;
                            case 6:
                                Bundle rootHints = Constants.normalizeBundle(data.getBundle("data_root_hints"));
                                androidx.media3.session.legacy.g_2 connectCallbacks = new androidx.media3.session.legacy.g_2(message.replyTo);
                                String packageName = data.getString("data_package_name");
                                // These uid and pid values are not the handler thread's own
                                // identity. They were put into the bundle by sendMessageAtTime
                                // while the binder call was still active.
                                int callingPid = data.getInt("data_calling_pid");
                                int callingUid = data.getInt("data_calling_uid");
                                ((x3_2) binderImpl.a).g.b(new androidx.media3.session.legacy.p_2(binderImpl, connectCallbacks, callingUid, packageName, callingPid, rootHints));
                                break;
                            case 7:
                                androidx.media3.session.legacy.g_2 disconnectCallbacks = new androidx.media3.session.legacy.g_2(message.replyTo);
                                ((x3_2) binderImpl.a).g.b(new DispatchTask(3, binderImpl, disconnectCallbacks, false));
                                break;
                            case 8:
                                String query = data.getString("data_search_query");
                                Bundle searchExtras = Constants.normalizeBundle(data.getBundle("data_search_extras"));
                                ResultReceiver searchReceiver = data.getParcelable("data_result_receiver");
                                androidx.media3.session.legacy.g_2 searchCallbacks = new androidx.media3.session.legacy.g_2(message.replyTo);
                                if (!TextUtils.isEmpty(query) && searchReceiver != null) {
                                    ((x3_2) binderImpl.a).g.b(new androidx.media3.session.legacy.o_2(binderImpl, searchCallbacks, query, searchExtras, searchReceiver));
                                    break;
                                }
                                break;
                            case 9:
                                String action = data.getString("data_custom_action");
                                Bundle actionExtras = Constants.normalizeBundle(data.getBundle("data_custom_action_extras"));
                                ResultReceiver actionReceiver = data.getParcelable("data_result_receiver");
                                androidx.media3.session.legacy.g_2 actionCallbacks = new androidx.media3.session.legacy.g_2(message.replyTo);
                                if (!TextUtils.isEmpty(action) && actionReceiver != null) {
                                    ((x3_2) binderImpl.a).g.b(new androidx.media3.session.legacy.n_2(binderImpl, actionCallbacks, action, actionExtras, actionReceiver));
                                    break;
                                }
                                break;
                            default:
                                // message.arg1 is reported as the client's version, to help match
                                // what it sent with what this service handles.
                                Logger2.log("MBServiceCompat", "Unhandled message: " + message + "\n  Service version: 2\n  Client version: " + message.arg1);
                                break;
                        }
                    } catch (RuntimeException e) {
                        // Exceptions such as ClassCastException from a badly typed bundle entry
                        // are logged here, so one malformed client message does not crash the
                        // looper.
                        Logger2.logException("MBServiceCompat", "Failed to handle message due to malformed Bundle", e);
                    }
                } else {
                    removeCallbacksAndMessages(null);
                }
                return;
            case 2:
                if (message.what == 1) {
                    androidx.media3.session.legacy.f0_2 session;
                    androidx.media3.session.legacy.d0_2 callback;
                    p3_2 callbackHandler;
                    // The session reference and the callback's handler are read together under the
                    // callback's lock, so that both come from the same moment.
                    synchronized (((androidx.media3.session.legacy.d0_2) this.b_2).a) {
                        session = ((androidx.media3.session.legacy.d0_2) this.b_2).d.get();
                        callback = (androidx.media3.session.legacy.d0_2) this.b_2;
                        callbackHandler = callback.e;
                    }
                    if (session != null) {
                        androidx.media3.session.legacy.d0_2 currentCallback;
                        synchronized (session.d) {
                            currentCallback = session.l;
                        }
                        // The message is dropped if the session is gone, if this callback is no
                        // longer the session's current one, or if its handler was cleared. This
                        // stops stale callbacks from being sent events meant for a replacement.
                        if (callback == currentCallback) {
                            if (callbackHandler != null) {
                                // message.obj is set on the session only for the length of the
                                // callback call and is reset to null right afterwards, so it
                                // cannot leak into later calls.
                                session.c((androidx.media3.session.legacy.l0) message.obj);
                                ((androidx.media3.session.legacy.d0_2) this.b_2).a(session, callbackHandler);
                                session.c(null);
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            case 3:
                int arg1 = message.arg1;
                ShareService shareService = (ShareService) this.b_2;
                Notification notification = shareService.notification;
                // The notification and its RemoteViews are built only once, on the first progress
                // message. Every later message only updates the progress bar and text and re-posts
                // under the same notification id.
                if (notification == null) {
                    shareService.notification = new Notification(R.drawable.ic_launcher, "发送文件", System.currentTimeMillis());
                    Notification notification2 = shareService.notification;
                    notification2.icon = R.drawable.ic_launcher;
                    notification2.flags = 4;
                    notification2.contentView = new RemoteViews(shareService.getPackageName(), R.layout.notification_share);
                    shareService.notification.contentView.setProgressBar(R.id.pb, 100, 0, false);
                    shareService.notification.contentIntent = PendingIntent.getActivity(shareService, 0, new Intent(shareService, Whale.class), SystemVersion.requiresImmutableFlag() ? 67108864 : 0);
                }
                float f = arg1;
                int percent = (int) (f / 0L * 100.0f);
                shareService.notification.contentView.setProgressBar(R.id.pb, 100, percent, false);
                Notification notification3 = shareService.notification;
                notification3.tickerText = percent + "% of 0";
                shareService.notification.contentView.setTextViewText(R.id.down_tv, percent + "% of 0M(0bytes)");
                shareService.notificationManager.notify(ShareService.notificationId, shareService.notification);
                super.handleMessage(message);
                return;
            case 4:
                EventSource eventSource = (EventSource) this.b_2;
                HashSet sourceListeners = eventSource.listeners;
                int event = message.what;
                if (event == 1) {
                    // Listeners are copied before iterating, so a listener may add or remove
                    // itself during the callback without a ConcurrentModificationException. what 1
                    // reports activation and what 2 deactivation; other codes are ignored.
                    Iterator it = new ArrayList(sourceListeners).iterator();
                    while (it.hasNext()) {
                        ((SourceListener) it.next()).onActivated(eventSource);
                    }
                } else if (event == 2) {
                    Iterator it2 = new ArrayList(sourceListeners).iterator();
                    while (it2.hasNext()) {
                        ((SourceListener) it2.next()).onDeactivated(eventSource);
                    }
                }
                return;
            case 5:
                Pair pair = (Pair) message.obj;
                Object request = pair.first;
                Object response = pair.second;
                int requestType = message.what;
                if (requestType == 1) {
                    DrmSession drmSession = (DrmSession) this.b_2;
                    FormBuilder builder = drmSession.provisioningManager;
                    // A response is ignored when it answers an older request, or when the session
                    // is neither in state 2 nor open. Only the latest outstanding provisioning
                    // request is handled.
                    if (request != drmSession.provisionRequest || (drmSession.state != 2 && !drmSession.isOpen())) {
                        return;
                    }
                    // The request is cleared before the result is handled, so a repeated delivery
                    // of the same response fails the identity check above.
                    drmSession.provisionRequest = null;
                    if (response instanceof Exception) {
                        builder.onProvisionError((Exception) response, false);
                        return;
                    }
                    try {
                        drmSession.mediaDrm.provideProvisionResponse(((DrmResponse) response).data);
                    } catch (Exception provisionException) {
                        builder.onProvisionError(provisionException, true);
                        return;
                    }
                    builder.provisioningSession = null;
                    HashSet pendingSessions = builder.pendingSessions;
                    // The pending set is copied and then cleared before any session is opened.
                    // Sessions that add themselves again during openSession therefore land in a
                    // fresh set and are not visited twice in this loop.
                    ImmutableList sessionsToOpen = ImmutableList.copyOf(pendingSessions);
                    pendingSessions.clear();
                    UnmodifiableListIterator sessionIterator = sessionsToOpen.listIterator(0);
                    while (sessionIterator.hasNext()) {
                        DrmSession pendingSession = (DrmSession) sessionIterator.next();
                        // A license is requested only for sessions that open successfully. Failed
                        // opens are left to openSession itself.
                        if (pendingSession.openSession()) {
                            pendingSession.requestLicense(true);
                        }
                    }
                } else if (requestType == 2) {
                    DrmSession keySession = (DrmSession) this.b_2;
                    if (request == keySession.keyRequest && keySession.isOpen()) {
                        // As with provisioning, only the key response for the current request of
                        // an open session is handled, and the request is cleared first.
                        keySession.keyRequest = null;
                        LicenseEvent licenseEvent;
                        // The request holder is released and nulled under the session lock, and
                        // the event passed to listeners is created at the same point. This happens
                        // whether the response turns out to be an error or not.
                        synchronized (keySession.lock) {
                            RequestHolder holder = keySession.requestHolder;
                            holder.getClass();
                            licenseEvent = new LicenseEvent();
                            holder.request.release();
                            keySession.requestHolder = null;
                        }
                        // NoSuchMethodError is checked next to Exception because the response
                        // object may be either. Both go to onError with false here, whereas
                        // failures while applying the response pass true.
                        if ((response instanceof Exception) || (response instanceof NoSuchMethodError)) {
                            keySession.onError((Throwable) response, false);
                            return;
                        }
                        try {
                            byte[] responseData = ((DrmResponse) response).data;
                            byte[] keySetId = keySession.mediaDrm.provideKeyResponse(keySession.sessionId, responseData);
                            // A returned key-set id replaces the stored one only when an offline
                            // id was already stored and the new id is non-empty. Online sessions
                            // keep offlineKeySetId null.
                            if (keySession.offlineKeySetId != null && keySetId != null && keySetId.length != 0) {
                                keySession.offlineKeySetId = keySetId;
                            }
                            // State 4 is also the state that the type-6 branch checks before it
                            // re-requests a license for a matching session.
                            keySession.state = 4;
                            ListenerRegistry registry = keySession.eventListeners;
                            Set listenerSet;
                            // Only the reference to the listener set is read under the registry
                            // lock. Iteration happens outside the lock, so the listeners are
                            // called without holding it.
                            synchronized (registry.lock) {
                                listenerSet = registry.listeners;
                            }
                            Iterator listenerIterator = listenerSet.iterator();
                            while (listenerIterator.hasNext()) {
                                ((LicenseListener) listenerIterator.next()).onKeysLoaded(licenseEvent);
                            }
                        } catch (Exception keyException) {
                            keySession.onError(keyException, true);
                        } catch (NoSuchMethodError keyError) {
                            keySession.onError(keyError, true);
                        }
                    }
                }
                return;
            case 6:
                byte[] sessionIdBytes = (byte[]) message.obj;
                if (sessionIdBytes != null) {
                    DrmSessionManager manager = (DrmSessionManager) this.b_2;
                    // Sessions are searched in order for one whose id matches the message bytes.
                    // Null bytes skip the whole search.
                    Iterator managedSessions = manager.sessions.iterator();
                    while (managedSessions.hasNext()) {
                        DrmSession managedSession = (DrmSession) managedSessions.next();
                        // update() is called on every session visited up to and including the
                        // match. Sessions after the match are not touched, because the loop
                        // returns there.
                        managedSession.update();
                        if (Arrays.equals(managedSession.sessionId, sessionIdBytes)) {
                            // Only an event with what 2 for a session in state 4 triggers a fresh
                            // license request, with false. Any other event for a matching session
                            // just ends the search.
                            if (message.what == 2 && managedSession.state == 4) {
                                String tag = Constants.TAG;
                                managedSession.requestLicense(false);
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            case 7:
                a(message);
                return;
            case 8:
                MediaLoader mediaLoader = (MediaLoader) this.b_2;
                super.handleMessage(message);
                int loaderWhat = message.what;
                // Code 101 is only a trampoline: it re-posts the same group as code 102. This is
                // also how a skipped request moves the queue on to the next one.
                if (loaderWhat != 101) {
                    if (loaderWhat == 102) {
                        String group = (String) message.obj;
                        if (!TextUtils.isEmpty(group)) {
                            // poll() takes the request off the group's queue at once. A request
                            // that is later skipped because its activity or fragment is gone is
                            // therefore dropped, not retried.
                            Queue queue = (Queue) mediaLoader.groupQueues.get(group);
                            LoadRequest loadRequest = null;
                            if (queue != null) {
                                loadRequest = (LoadRequest) queue.poll();
                                queueSize = queue.size();
                            }
                            if (loadRequest != null) {
                                androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) loadRequest.activityRef.get();
                                Reference fragmentRef = loadRequest.fragmentRef;
                                if (fragmentRef != null) {
                                    receiveResultListener = (androidx.fragment.app.Fragment) fragmentRef.get();
                                }
                                // The request is served only if its activity is still alive and,
                                // when a fragment was given, that fragment is still attached to a
                                // host. Otherwise a 101 is posted so the group's next request is
                                // tried.
                                if (activity != null && (receiveResultListener == null || receiveResultListener.getHost() != null)) {
                                    LoadCallback loadCallback = loadRequest.callback;
                                    com.google.android.material.datepicker.c_2 loaderCallbacks = new com.google.android.material.datepicker.c_2(mediaLoader, activity, receiveResultListener, loadCallback, activity);
                                    String name = activity.getClass().getName();
                                    HashMap loaderIds = mediaLoader.loaderIds;
                                    // Loader ids are counted per activity class name. The first
                                    // request for a class gets 1000 and each later one adds 1, so
                                    // three requests from the same activity use 1000, 1001 and
                                    // 1002 and never reuse a running loader's id.
                                    int loaderId = 1000;
                                    if (!loaderIds.containsKey(name)) {
                                        loaderIds.put(name, 1000);
                                    } else {
                                        loaderId = ((Integer) loaderIds.get(name)).intValue() + 1;
                                        loaderIds.put(name, Integer.valueOf(loaderId));
                                    }
                                    if (receiveResultListener != null) {
                                        // The loader is started through the fragment when there is
                                        // one, so it is tied to the fragment's lifecycle rather
                                        // than the activity's.
                                        LoaderManagerProvider.of(receiveResultListener).startLoader(loaderId, loaderCallbacks);
                                    } else {
                                        LoaderManagerProvider.of(activity).startLoader(loaderId, loaderCallbacks);
                                    }
                                } else {
                                    Message retryMessage = Message.obtain();
                                    retryMessage.what = 101;
                                    retryMessage.obj = group;
                                    sendMessage(retryMessage);
                                }
                            }
                            // queueSize stays 0 when the group has no queue, so the log then
                            // reports a length of 0.
                            Log.d("MediaLoader", "after poll current group = " + group + " queue length = " + queueSize);
                        }
                    }
                } else {
                    Message forwardMessage = Message.obtain();
                    forwardMessage.what = 102;
                    forwardMessage.obj = message.obj;
                    sendMessage(forwardMessage);
                }
                return;
            case 9:
                MemoryChartFragment chartFragment = (MemoryChartFragment) this.b_2;
                Random random = MemoryChartFragment.random;
                chartFragment.updateChart();
                // Each update schedules the next one after 500 ms, so after one message the chart
                // refreshes about twice a second until the messages are removed.
                sendEmptyMessageDelayed(0, 500L);
                return;
            default:
                // Only what 0 starts this loop of status updates, one per second. It keeps
                // re-posting itself until someone removes the queued messages.
                if (message.what == 0) {
                    TransferCheckActivity transferCheckActivity = (TransferCheckActivity) this.b_2;
                    transferCheckActivity.updateStatus(transferCheckActivity.typeId);
                    sendEmptyMessageDelayed(0, 1000L);
                }
                super.handleMessage(message);
                return;
        }
    }

    @Override
    public boolean sendMessageAtTime(Message message, long l) {
        // Every send path on Handler ends in sendMessageAtTime, so this override sees each message
        // before it is queued.
        switch (this.a) {
            case 1:
                // Record the caller's identity before the message leaves the binder thread.
                Bundle data = message.getData();
                // The bundle's class loader is set to this library's loader so that Parcelable
                // entries such as ResultReceiver can be read later on the handler thread.
                ClassLoader classLoader = androidx.media3.session.legacy.g_2.class.getClassLoader();
                classLoader.getClass();
                data.setClassLoader(classLoader);
                // Binder.getCallingUid and getCallingPid give the remote caller's identity only
                // while the binder call is running. Once the message is queued, the handler thread
                // would see its own process instead.
                data.putInt("data_calling_uid", Binder.getCallingUid());
                data.putInt("data_calling_pid", Binder.getCallingPid());
                return super.sendMessageAtTime(message, l);
            default:
                return super.sendMessageAtTime(message, l);
        }
    }

    public p3_2(Looper looper, MultiHandler multiHandler) {
        super(looper);
        this.a = 0;
        this.b_2 = multiHandler;
    }

    public p3_2(Object object, Looper looper, int type) {
        super(looper);
        this.a = type;
        this.b_2 = object;
    }

    /**
     * This constructor sets type 1 but leaves b_2 null, so the handler drops every message until
     * an owner is assigned.
     */
    public p3_2(Looper looper) {
        super(looper);
        this.a = 1;
    }
}
