/*
 * Runs one of many unrelated deferred actions, chosen by the int kind, with target and payload
 * cast to whatever that branch needs. The caller must pair each kind with matching object types; a
 * mismatch only shows up as a ClassCastException when run() executes. The branches include
 * resuming a coroutine, chaining a serial executor, wiring and snapshotting a media session,
 * returning custom command results, tagging views, UI work driven by preferences, touch-ups to
 * Material widgets, shell status checks and service connection callbacks. Kind 19 is a
 * multithreaded directory scan that queues more kind-19 tasks on the scanner's own pool. Two
 * reflection helpers reach a non-public token method and private MaterialButton fields.
 */
package app.dispatch6;

import dramerex.a72;
import dramerex.c0_2;
import dramerex.ex1;
import dramerex.ez2;
import dramerex.j21;
import dramerex.la;
import dramerex.ld_2;
import dramerex.m11;
import dramerex.m_2;
import dramerex.on3;
import dramerex.r84;
import dramerex.sa_2;
import dramerex.sn3;
import dramerex.t84;
import dramerex.tm_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.InputEvent;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.SerialExecutor;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.b5_2;
import androidx.media3.session.d5_2;
import androidx.media3.session.m5_2;
import androidx.media3.session.n2_2;
import androidx.media3.session.n_2;
import androidx.media3.session.s6_2;
import androidx.media3.session.o1_2;
import androidx.media3.session.t1_2;
import androidx.media3.session.t3_2;
import androidx.media3.session.v1_2;
import androidx.media3.session.v2_2;
import androidx.media3.session.x2_2;
import androidx.media3.session.z1_2;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.f0_2;
import androidx.media3.session.legacy.r_2;

import app.playback.m0_2;
import app.playback.CommandFlags;

import cn.talbetor.common.FileUtil;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileScanner;
import cn.talbetor.common.ScanCallback;

import com.tellevo.audioPlayer.AudioPlayerService;
import com.tellevo.base.BaseAppCompatActivity;
import com.tellevo.base.NotificationTask;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.tellevo.file.MultiDispatcher;
import com.tellevo.file.ActivityLifecycleTracker;
import com.tellevo.file.vFISHv;
import com.tellevo.file.ActionRunnable;
import com.tellevo.file.file.JsonServerFile;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.n0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.topjohnwu.superuser.internal.a0_2;
import com.topjohnwu.superuser.internal.d0_2;
import com.topjohnwu.superuser.internal.p0_2;

import app.core.FileUtil2;
import app.core.MainApplication;
import app.dispatch.CallbackAdapter;
import app.dispatch.TaskRunnable;
import app.dispatch.TaskRunnable2;
import app.dispatch.UiThreadStats;
import app.holder.FileHelper;
import app.holder.MultiHandler;
import app.holder.PlaybackHelper;
import app.ui2.TextDialogFragment2;
import app.callbacks.FileFilterTask;
import app.support5.IoUtils;
import app.cache.info.TransferItem;

import g00.k_2;

import kj.q_2;

import rz.u_2;

import tm.c1;
import tm.r0_2;

import androidx.media3.common.util.Assertions;

import java.io.File;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

public final class ShareTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 28 have their own case, and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * target and payload are untyped on purpose, because each case casts them differently. For
     * example, kind 19 expects a String path and a FileScanner, while kind 7 expects a
     * SerialExecutor and a Runnable.
     */
    public final Object target;
    public final Object payload;

    /**
     * Does no validation. Nothing checks that the objects fit the chosen kind until run() casts
     * them.
     */
    public ShareTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The catch rethrows the Throwable unchanged, so any failure in a branch reaches whichever
        // thread or executor runs this task.
        try {
            int op = kind;
            // Only case 20 reads this flag. Because it starts as true, the notification rationale
            // is still posted when the preferences object comes back null.
            boolean agreed = true;
            switch (op) {
                case 0:
                    {
                        // The coroutine Handler dispatcher's delayed resume: the continuation is resumed
                        // with Unit on the dispatcher, without dispatching again.
                        kotlinx.coroutines.CancellableContinuation creds = (kotlinx.coroutines.CancellableContinuation) target;
                        kotlinx.coroutines.CoroutineDispatcher listener = (kotlinx.coroutines.CoroutineDispatcher) payload;
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        creds.resumeUndispatched(listener, unit);
                        return;
                    }
                case 1:
                    ((sa_2) target).onSuccess((UiThreadStats) payload);
                    return;
                case 2:
                    {
                        a72 container = (a72) target;
                        String text = (String) payload;
                        // Locking the container keeps the check of flag d and the addView together
                        // with respect to other code that locks the same object. Once d is set, no
                        // layout is added.
                        synchronized (container) {
                            if (!container.d.get()) {
                                FrameLayout holder = container.c;
                                Context context = holder.getContext();
                                if (context != null) {
                                    FrameLayout layout = new FrameLayout(context);
                                    // Both -1 values are MATCH_PARENT, so the new layout fills the
                                    // holder in width and height.
                                    layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                    m_2.l(context, layout, text);
                                    holder.addView(layout);
                                }
                            }
                        }
                        return;
                    }
                case 3:
                    {
                        m11 holder = (m11) target;
                        c1 sink = (c1) payload;
                        // Hands the work to the holder's executor c instead of running it inline,
                        // so this call returns before the sink is used.
                        holder.c.execute(new ld_2(holder, sink, 1, 0L, 1));
                        return;
                    }
                case 4:
                    {
                        Integer priority = (Integer) target;
                        Runnable task = (Runnable) payload;
                        // j21.b receives the priority before the thread changes, so whatever it
                        // records matches what the task will run at.
                        j21.b(new tm_2(8, priority));
                        // Process.setThreadPriority changes the calling thread, and nothing here
                        // restores it. A pool thread keeps the new priority for any later tasks it
                        // runs.
                        android.os.Process.setThreadPriority(priority.intValue());
                        task.run();
                        return;
                    }
                case 5:
                    {
                        on3 holder = (on3) target;
                        ez2 request = (ez2) payload;
                        t84 loader = holder.a;
                        // getClass() is called only to throw NullPointerException early when the
                        // loader is null.
                        loader.getClass();
                        la reporter = loader.c;
                        // Elapsed time is measured from here on every path. If the load starts at
                        // 1000 ms and ends at 1250 ms, each report carries 250.
                        long currentTimeMillis = System.currentTimeMillis();
                        try {
                            loader.a(loader.a(request));
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            ((ex1) reporter.a).a(3000, l, null, null);
                            new q_2().o(Boolean.TRUE);
                        } catch (r84 e2) {
                            // An r84 reports its own code from field a. Any other exception
                            // reports 4010. Both paths then throw c0_2(2), so holder.h is set only
                            // after a successful load.
                            reporter.a(e2.a, System.currentTimeMillis() - currentTimeMillis,
                                    e2);
                            throw new c0_2(2);
                        } catch (Exception ex2) {
                            reporter.a(4010, System.currentTimeMillis() - currentTimeMillis,
                                    ex2);
                            throw new c0_2(2);
                        }
                        // The stored value is the fixed string prefix concatenated with
                        // request.a.y().
                        holder.h.set(
                                "2.1009080615." + request.a.y());
                        return;
                    }
                case 6:
                    ((sn3) target).b((InputEvent) payload);
                    return;
                case 7:
                    {
                        SerialExecutor helper = (SerialExecutor) target;
                        Runnable task = (Runnable) payload;
                        // Throws NullPointerException before the task runs if the executor is
                        // null, so scheduleNext is never reached in that case.
                        helper.getClass();
                        try {
                            // helper.scheduleNext() runs in finally, so it also runs when the task throws.
                            task.run();
                        } finally {
                            helper.scheduleNext();
                        }
                        return;
                    }
                case 8:
                    ((MultiHandler) target).drainCommandQueue((androidx.media3.session.h_2) payload);
                    return;
                case 9:
                    {
                        v1_2 compat = (v1_2) target;
                        MediaSessionCompat.Token token = (MediaSessionCompat.Token) payload;
                        // The new helper is stored in compat.i before the callback is registered,
                        // so code reading compat.i sees it even if registration only logs.
                        PlaybackHelper helper = new PlaybackHelper(compat.a, token);
                        compat.i = helper;
                        t1_2 callback = compat.e;
                        Handler handler = compat.b.e;
                        // Set.add returns false when the callback is already in helper.secondary,
                        // so a repeated registration only logs a warning and changes nothing else.
                        if (!((Set) helper.secondary).add(callback)) {
                            e2.a_2.j("MediaControllerCompat",
                                    "the callback has already been registered");
                        } else {
                            if (handler == null) {
                                // A no-argument Handler binds to the current thread's Looper. This
                                // fallback therefore needs a thread that has one.
                                handler = new Handler();
                            }
                            callback.d(handler);
                            androidx.media3.session.legacy.u_2 legacy =
                                    (androidx.media3.session.legacy.u_2) helper.primary;
                            MediaController mediaController = legacy.a;
                            androidx.media3.session.legacy.s_2 legacyCallback = callback.a;
                            legacyCallback.getClass();
                            // The callback is registered with the platform MediaController first,
                            // whether or not the extra binder below is available.
                            mediaController.registerCallback(legacyCallback, handler);
                            // The binder check and the bookkeeping in legacy.d or legacy.c happen
                            // under legacy.b. Registration therefore cannot interleave with other
                            // code that holds that lock.
                            synchronized (legacy.b) {
                                androidx.media3.session.legacy.IMediaSession stub = extraBinder(legacy.e);
                                if (stub != null) {
                                    // With an extra binder present, the r_2 wrapper is recorded in
                                    // legacy.d and in callback.c before the remote registration.
                                    // After the registration, callback.c(13, null) runs.
                                    // RemoteException and SecurityException are only logged.
                                    r_2 cb = new r_2(callback);
                                    legacy.d.put(callback, cb);
                                    callback.c = cb;
                                    try {
                                        stub.registerCallbackListener(cb);
                                        callback.c(13, null);
                                    } catch (RemoteException e4) {
                                        e2.a_2.e("MediaControllerCompat",
                                                "Dead object in registerCallback.", e4);
                                    } catch (SecurityException e5) {
                                        e2.a_2.e("MediaControllerCompat",
                                                "Dead object in registerCallback.", e5);
                                    }
                                } else {
                                    // Without a binder the callback is parked in legacy.c and its
                                    // c field is cleared. The remote registration does not happen
                                    // in this branch.
                                    callback.c = null;
                                    legacy.c.add(callback);
                                }
                            }
                        }
                        return;
                    }
                case 10:
                    {
                        o1_2 listener = (o1_2) target;
                        z1_2 controller = (z1_2) payload;
                        // When listener.p is set, the controller is never given the listener.
                        if (listener.p) {
                            return;
                        }
                        controller.b(listener);
                        return;
                    }
                case 11:
                    {
                        x2_2 session = (x2_2) target;
                        Runnable task = (Runnable) payload;
                        session.getClass();
                        // Runs the task inline on the current thread. The constructor at the end
                        // also builds this kind.
                        task.run();
                        return;
                    }
                case 12:
                    {
                        x2_2 session = (x2_2) target;
                        d5_2 remote = (d5_2) payload;
                        // session.t and session.v are assigned here. remote.L0 receives the same
                        // adapter that session.v holds, so both refer to one adapter object.
                        t3_2 platform = session.h;
                        session.t = remote;
                        v2_2 adapter = new v2_2(session, remote);
                        remote.L0(adapter);
                        session.v = adapter;
                        try {
                            // A RemoteException from platform.k.s is only logged. The legacy
                            // session is still made active below.
                            platform.k.s(0, remote);
                        } catch (RemoteException e6) {
                            e2.a_2.e("MediaSessionImpl", "Exception in using media1 API", e6);
                        }
                        ((f0_2) platform.o.b).a.setActive(true);
                        // The snapshot calls each getter guarded by remote.C1 with a number only
                        // when that check returns true. Otherwise it stores a fixed fallback, such
                        // as 1.0F instead of r0(), 0 instead of h0(), or CommandFlags.EMPTY
                        // instead of Q().
                        session.s = new b5_2(remote.I(),
                            0, remote.b(), remote.a(), remote.a(), 0, remote.d(), remote.l(),
                            remote.U0(), remote.q0(), remote.i(), 0,
                            remote.C1(18) ? remote.G0()
                                    : m0_2.M,
                            remote.C1(22) ? remote.r0() : 1.0F, 1.0F,
                            remote.C1(21) ? remote.s0() : b2.e_2.i,
                            0, remote.C1(28) ? remote.R() : d2.c_2.d,
                            remote.u0(), remote.C1(23) ? remote.h0() : 0,
                            remote.p(), remote.l0(), 1, remote.X(),
                            remote.j(), remote.isPlaying(), remote.c(), remote.k(),
                            remote.c1(), remote.B0(), remote.n0(),
                            remote.C1(30) ? remote.Q() : CommandFlags.EMPTY,
                            remote.c0());
                        // Runs after session.s is assigned, so session.h sees the new snapshot.
                        session.h(remote.k0());
                        return;
                    }
                case 13:
                    {
                        r0_2 holder = (r0_2) target;
                        ResultReceiver receiver = (ResultReceiver) payload;
                        m5_2 result;
                        try {
                            // Java rejects a catch clause for a checked exception that the try
                            // block cannot throw. These branches are never taken, and they keep
                            // the ExecutionException and InterruptedException clause legal.
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result = (m5_2) holder.a;
                            // A null result makes checkNotNull throw NullPointerException, which
                            // none of these catch clauses handle. In that case the receiver is
                            // never sent anything.
                            Assertions.checkNotNull(result, "SessionResult must not be null");
                        } catch (CancellationException e7) {
                            e2.a_2.k("MediaSessionLegacyStub", "Custom command cancelled", e7);
                            // A cancelled command is answered with m5_2(1), and a failed or
                            // interrupted one with m5_2(-1).
                            result = new m5_2(1);
                        } catch (ExecutionException | InterruptedException e8) {
                            e2.a_2.k("MediaSessionLegacyStub", "Custom command failed", e8);
                            result = new m5_2(-1);
                        }
                        // Sends the result's a field as the result code and its b field as the
                        // data.
                        receiver.send(result.a, result.b);
                        return;
                    }
                case 14:
                    {
                        x2_2 session = (x2_2) target;
                        Intent intent = (Intent) payload;
                        int r2 = s6_2.j;
                        // session.g() takes precedence. s6_2.b derives a key from the intent only
                        // when g() returns null.
                        n2_2 key = session.g();
                        // When session.q returns false, the intent is only logged and dropped.
                        if (!session.q(key == null ? s6_2.b(intent) : key,
                                intent)) {
                            e2.a_2.b("MSessionService",
                                    "Ignored unrecognized media button intent.");
                        }
                        return;
                    }
                case 15:
                    {
                        MediaSessionService service = (AudioPlayerService) target;
                        n_2 info = (n_2) payload;
                        int r3 = s6_2.j;
                        // Whatever object s6_2.c returns for this service and info has its i field
                        // set to the same info.
                        s6_2.c(service, info).i = info;
                        return;
                    }
                case 16:
                    {
                        TransferItem item = (TransferItem) target;
                        View[] views = (View[]) payload;
                        // An id of -1 turns off that step. Each view gets its own
                        // System.nanoTime() call, so later views in the array carry slightly
                        // larger timestamps.
                        if (item.timestampTagId != -1) {
                            for (View view : views) {
                                view.setTag(item.timestampTagId, Long.valueOf(System.nanoTime()));
                            }
                        }
                        // The reset runs after the timestamp step. If both ids are equal, each
                        // view ends up with a null tag under that id.
                        if (item.resetTagId != -1) {
                            for (View view2 : views) {
                                view2.setTag(item.resetTagId, null);
                            }
                        }
                        return;
                    }
                case 17:
                    ((CallbackAdapter) target).postToMainThread((UiThreadStats) payload);
                    return;
                case 18:
                    {
                        Context context = (Context) target;
                        e2.h_2 condition = (e2.h_2) payload;
                        // The AudioManager is stored in the static field c2.h_2.a before
                        // condition.d() is called.
                        c2.h_2.a =
                                (AudioManager) context.getSystemService("audio");
                        condition.d();
                        return;
                    }
                case 19:
                    {
                        String path = (String) target;
                        FileScanner scanner = (FileScanner) payload;
                        ThreadPoolExecutor pool = scanner.executor;
                        // dirs is cleared for every directory. files and allSize are cleared only
                        // at a leaf, so files from directories passed through on the way down are
                        // flushed together with the leaf's files.
                        ArrayList dirs = new ArrayList(64);
                        ArrayList files = new ArrayList(128);
                        MainApplication app = MainApplication.getApplication();
                        DirectoryStream<Path> dirStream = null;
                        long allSize = 0L;
                        // Each pass handles one directory. The loop ends when no next path is set,
                        // or through the stop checks below.
                        while (path != null && !TextUtils.isEmpty(path)) {
                            ReentrantLock stateLock = scanner.stopLock;
                            ArrayList pendingList = scanner.dirApp;
                            List scannedDirs = scanner.dirInThread;
                            // Both stop checks run at the top of each directory. Returning here
                            // leaves anything already gathered in files unflushed and uncounted.
                            if (scanner.cancelled) {
                                return;
                            }
                            p0.b signal = scanner.bucket;
                            if (signal != null && signal.b()) {
                                return;
                            }
                            dirs.clear();
                            boolean listed = false;
                            boolean empty = true;
                            String firstDir = null;
                            // followLinks chooses NIO directory streaming with the storage path
                            // rewrite. Otherwise the plain listing through FileUtil2.listFiles is
                            // used.
                            if (scanner.followLinks) {
                                try {
                                    // The rewrite applies only on restricted storage, and only
                                    // when the app flags say the data or obb path is reachable.
                                    // The obb path is tried only if the data path did not match.
                                    if (DeviceUtils.isRestrictedStorage() && app != null) {
                                        boolean loophole = false;
                                        if (app.hasLoopH0leAndroidData) {
                                            String string = app.androidDataPath;
                                            k_2.e(string, "androidDataPath");
                                            loophole = p00.u_2.r(path, string, false);
                                        }
                                        if (!loophole && app.hasLoopH0leAndroidObb) {
                                            String string2 = app.androidObbPath;
                                            k_2.e(string2, "androidObbPath");
                                            loophole = p00.u_2.r(path, string2, false);
                                        }
                                        if (loophole) {
                                            // The rewritten path is the one listed, added to
                                            // dirEmpty and used as the parent of every child path
                                            // recorded below.
                                            path = FileUtil2.toLoopholePath(path);
                                        }
                                    }
                                    dirStream = Files.newDirectoryStream(Paths.get(path, new String[0]));
                                    Iterator<Path> it = dirStream.iterator();
                                    k_2.e(it, "iterator(...)");
                                    while (it.hasNext()) {
                                        File file = it.next().toFile();
                                        if (file != null) {
                                            // Any non-null entry, file or directory, marks the
                                            // directory as non-empty.
                                            if (empty) {
                                                empty = false;
                                            }
                                            if (file.isDirectory()) {
                                                // The first subdirectory found is kept for this
                                                // thread to descend into. Every later one goes to
                                                // dirs to be shared with other workers.
                                                if (firstDir == null) {
                                                    firstDir = file.getAbsolutePath();
                                                } else {
                                                    dirs.add(file.getAbsolutePath());
                                                }
                                            } else {
                                                long lastModified = file.lastModified();
                                                // latestModified is shared by all workers, so the
                                                // compare and update happen under scanner.lock to
                                                // keep the maximum correct.
                                                scanner.lock.lock();
                                                try {
                                                    if (lastModified > scanner.latestModified) {
                                                        scanner.latestModified = lastModified;
                                                    }
                                                } finally {
                                                    scanner.lock.unlock();
                                                }
                                                allSize += file.length();
                                                files.add(file);
                                            }
                                        }
                                    }
                                    // listed is set only after iteration completes. A directory
                                    // that fails partway is never added to dirEmpty, although the
                                    // entries read before the failure are kept.
                                    listed = true;
                                } catch (AccessDeniedException accessDenied) {
                                    Log.e("FastVisit", "Denied:" + path);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                } finally {
                                    // The stream is closed on every path, including after an
                                    // exception.
                                    IoUtils.closeQuietly(dirStream);
                                }
                            } else {
                                File[] files2 = FileUtil2.listFiles(path);
                                for (File file : files2) {
                                    if (file != null) {
                                        if (empty) {
                                            empty = false;
                                        }
                                        if (file.isDirectory()) {
                                            if (firstDir == null) {
                                                firstDir = file.getAbsolutePath();
                                            } else {
                                                dirs.add(file.getAbsolutePath());
                                            }
                                        } else {
                                            long lastModified2 = file.lastModified();
                                            scanner.lock.lock();
                                            try {
                                                if (lastModified2 > scanner.latestModified) {
                                                    scanner.latestModified = lastModified2;
                                                }
                                            } finally {
                                                scanner.lock.unlock();
                                            }
                                            allSize += file.length();
                                            files.add(file);
                                        }
                                    }
                                }
                                listed = true;
                            }
                            // Only directories that listed without error and produced no entries
                            // are recorded as empty.
                            if (listed && empty) {
                                scanner.dirEmpty.add(path);
                            }
                            k_2.c(path);
                            if (firstDir == null) {
                                // Leaf reached: flush the collected files, then take the next queued directory.
                                HashMap groupedFiles = scanner.dirFiles;
                                ReentrantLock lock = scanner.lock;
                                // fileNum grows by the batch size, for example 40 + 12 files =
                                // 52, under lock. Nothing is flushed or counted once the scanner
                                // is stopped.
                                if (!scanner.cancelled && !files.isEmpty()) {
                                    // The lock is taken before the try. The finally therefore only
                                    // ever unlocks a lock this thread holds.
                                    lock.lock();
                                    ((File) files.get(0)).getAbsolutePath();
                                    try {
                                        int size = scanner.fileNum;
                                        scanner.fileNum = files.size() + size;
                                        scanner.totalSize += allSize;
                                        boolean found = false;
                                        // Only the first key in dirFiles that p00.u_2.r
                                        // matches against this path receives the batch. If no key
                                        // matches, the batch may go to resultLists as its own
                                        // copy, because files is cleared afterwards.
                                        if (scanner.includeDirs) {
                                            Set keys = groupedFiles.keySet();
                                            k_2.e(keys, "<get-keys>(...)");
                                            ArrayList matchedKeys = new ArrayList();
                                            for (Object key : (Iterable) keys) {
                                                String parentPath = (String) key;
                                                k_2.c(parentPath);
                                                if (p00.u_2.r(path, parentPath, false)) {
                                                    matchedKeys.add(key);
                                                }
                                            }
                                            if (!matchedKeys.isEmpty()) {
                                                List storeList = (List) groupedFiles.get(matchedKeys.get(0));
                                                if (storeList != null) {
                                                    storeList.addAll(files);
                                                }
                                                found = true;
                                            }
                                        }
                                        if (!found && scanner.use10Threads) {
                                            scanner.resultLists.add(new ArrayList(files));
                                        }
                                        FileFilterTask callback = scanner.fileTask;
                                        if (callback != null) {
                                            // filterFiles gets the same list that is cleared right
                                            // after the flush, so anything it needs later must be
                                            // copied during the call.
                                            callback.filterFiles(files);
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    } finally {
                                        lock.unlock();
                                    }
                                    if (scanner.collector != null) {
                                        long now = System.currentTimeMillis();
                                        // Progress is reported at most once per 100 ms. With the
                                        // last report at 1000 and now at 1150, it fires and
                                        // lastTime becomes 1150; at 1080 it would be
                                        // skipped.
                                        if (now - scanner.lastTime > 100L) {
                                            ScanCallback progress = scanner.collector;
                                            if (progress != null) {
                                                // The directory figure is dirNum plus
                                                // dirInThread. dirNum counts every path ever
                                                // queued, including ones already taken, because
                                                // pendingList never shrinks.
                                                progress.onProgress(scanner.dirNum + scannedDirs.size(),
                                                        scanner.totalSize, scanner.fileNum);
                                            }
                                            scanner.lastTime = now;
                                        }
                                    }
                                }
                                // Clearing happens whether or not the batch was flushed. When the
                                // scanner is stopped, the collected files are discarded here.
                                files.clear();
                                stateLock.lock();
                                try {
                                    path = null;
                                    // pendingList is append-only, and workingNum is the shared
                                    // cursor into it. Both are read and advanced only under
                                    // stopLock, so each queued path goes to exactly one worker.
                                    if (scanner.workingNum < pendingList.size()) {
                                        // The worker takes the next queued path, if any, and
                                        // continues the loop with it instead of returning.
                                        path = (String) pendingList.get(scanner.workingNum);
                                        scanner.workingNum++;
                                    }
                                    // Once the queue is used up and fewer than 3 pool threads are
                                    // active (this one included), the finishing task is scheduled.
                                    // started, set under the same lock, makes sure this
                                    // happens only once.
                                    if (path == null && 3 > pool.getActiveCount() && !scanner.started) {
                                        scanner.started = true;
                                        pool.execute(new TaskRunnable2(6, scanner));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    stateLock.unlock();
                                }
                                // Resets the running byte total together with files, so the next
                                // flush counts only new files.
                                allSize = 0L;
                                continue;
                            }
                            // Descend into the first subdirectory here; hand the others to idle workers.
                            scannedDirs.add(firstDir);
                            if (!dirs.isEmpty()) {
                                stateLock.lock();
                                try {
                                    pendingList.addAll(dirs);
                                    // dirNum is set to the full queue length, which includes paths
                                    // already taken, because pendingList is never trimmed.
                                    scanner.dirNum = pendingList.size();
                                    int activeCount = pool.getActiveCount();
                                    int maxThreads = FileScanner.THREAD_COUNT;
                                    // If the limit is 10 and 7 pool threads are active,
                                    // freeThreads is 3. At most 3 queued paths are then started,
                                    // each advancing workingNum. The rest wait for a worker that
                                    // reaches a leaf.
                                    if (activeCount < maxThreads) {
                                        int freeThreads = maxThreads - activeCount;
                                        for (int started = 0; scanner.workingNum < pendingList.size()
                                                && started < freeThreads; started++) {
                                            Object next = pendingList.get(scanner.workingNum);
                                            k_2.e(next, "get(...)");
                                            // Each new task is this same kind with a queued path
                                            // and the same scanner, so all workers share the
                                            // queue, the counters and the locks.
                                            pool.execute(new ShareTask(19, (String) next, scanner));
                                            scanner.workingNum++;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    stateLock.unlock();
                                }
                            }
                            // The scan goes deepest along the first subdirectory. The other
                            // subdirectories wait in the shared queue.
                            path = firstDir;
                        }
                        return;
                    }
                case 20:
                    {
                        Whale whale = (Whale) target;
                        Handler handler = (Handler) payload;
                        SharedPreferences pref = whale.getSharedPreferences(
                                "preferences_user", 0);
                        if (pref != null) {
                            // A missing key reads as false, so the rationale is skipped until the
                            // privacy agreement has been stored.
                            agreed = pref.getBoolean("key_agreedPrivacy", false);
                        }
                        if (agreed) {
                            String msg2 = whale.getString(
                                    R.string.rationale_post_notification);
                            // The notification rationale is posted 2000 ms later on the given
                            // handler, not immediately.
                            handler.postDelayed(new NotificationTask(whale, msg2, 0), 2000L);
                        }
                        return;
                    }
                case 21:
                    {
                        Whale whale = (Whale) target;
                        Menu menu = (Menu) payload;
                        SparseArray volumeInfos = Whale.volumeInfos;
                        HashSet set = new HashSet();
                        Set set2 = whale.activeKeys;
                        // The external storage path is added to whale.activeKeys itself, so that
                        // shared set keeps the entry after this task finishes.
                        set2.add(FileUtil.getExternalStoragePath(whale));
                        vFISHv instance = vFISHv.getInstance();
                        if (instance != null) {
                            for (String name : instance.getPathSet()) {
                                // Collects the paths from vFISHv that are not active. Null names
                                // are skipped, and the HashSet drops duplicates.
                                if (name != null && !set2.contains(name)) {
                                    set.add(name);
                                }
                            }
                        }
                        // The menu update runs on the UI thread with the collected set. The
                        // gathering above happens on whichever thread runs this task.
                        whale.runOnUiThread(new TaskRunnable(11, whale, menu, set));
                        return;
                    }
                case 22:
                    {
                        FileHelper helper = (FileHelper) target;
                        String msg2 = (String) payload;
                        // The helper's second element must be a Whale activity. Its resources
                        // supply the dialog title, and the payload is shown as the dialog text.
                        Whale activity = (Whale) helper.second;
                        TextDialogFragment2.showTextDialog(activity,
                                activity.getString(R.string.qrcode_result), msg2);
                        return;
                    }
                case 23:
                    {
                        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) target;
                        BaseAppCompatActivity activity = (BaseAppCompatActivity) payload;
                        SharedPreferences preferences = tracker.app.getSharedPreferences(
                                "preferences_user", 0);
                        if (preferences != null) {
                            // Both settings default to false when missing. When the preferences
                            // object is null, no ActionRunnable is posted.
                            boolean fullscreen = preferences.getBoolean("key_fullscreen", false);
                            boolean locked = preferences.getBoolean("key_lock", false);
                            // ActionRunnable takes locked before fullscreen, the reverse of the
                            // order in which they were read.
                            activity.runOnUiThread(
                                    new ActionRunnable(tracker, activity, locked,
                                            fullscreen, 0));
                        }
                        return;
                    }
                case 24:
                    {
                        MaterialButton button = (MaterialButton) target;
                        Runnable task = (Runnable) payload;
                        int[] iArr = (int[]) buttonField(null, "CHECKABLE_STATE_SET", false, null);
                        // The task runs before any saved layout state is restored, so the restore
                        // undoes what the task changed.
                        task.run();
                        LinearLayout.LayoutParams oldParams =
                                (LinearLayout.LayoutParams) buttonField(button, "originalLayoutParams", false, null);
                        // The restore happens only when originalLayoutParams is saved. The params
                        // are reapplied, then the saved params and the width are overwritten so
                        // they are not restored again.
                        if (oldParams != null) {
                            button.setLayoutParams(oldParams);
                            buttonField(button, "originalLayoutParams", true, null);
                            buttonField(button, "originalWidth", true, -2.14748365E9f);
                        }
                        // Runs in both branches, so the button is re-laid out even when nothing
                        // was restored.
                        button.requestLayout();
                        return;
                    }
                case 25:
                    {
                        Object[] formatArgs = new Object[1];
                        com.google.android.material.datepicker.h_2 picker = (com.google.android.material.datepicker.h_2) target;
                        Object[] args2 = new Object[1];
                        String text = (String) payload;
                        TextInputLayout inputLayout = picker.a;
                        DateFormat dateFormat = picker.c;
                        Context context = inputLayout.getContext();
                        String dateString = context.getString(
                                com.google.android.material.R.string.mtrl_picker_invalid_format);
                        String formatString = context.getString(
                                com.google.android.material.R.string.mtrl_picker_invalid_format_use);
                        // Spaces become U+00A0 no-break spaces, so the echoed input and the
                        // example date do not wrap across lines in the error text.
                        args2[0] = text.replace(' ', (char) 160);
                        String message = String.format(formatString, args2);
                        String exampleString = context.getString(
                                com.google.android.material.R.string.mtrl_picker_invalid_format_example);
                        formatArgs[0] = dateFormat.format(
                                    new Date(n0_2.f().getTimeInMillis()))
                                    .replace(' ', (char) 160);
                        // The error has three lines: the invalid-format text, the message built
                        // from the user's input, and an example date formatted with the picker's
                        // DateFormat.
                        inputLayout.setError(dateString + "\n" + message + "\n" + String.format(
                                exampleString, formatArgs));
                        // picker.a() runs after the error has been set on the input layout.
                        picker.a();
                        return;
                    }
                case 26:
                    {
                        Executor executor = (Executor) target;
                        MultiDispatcher dispatcher = (MultiDispatcher) payload;
                        try {
                            // When q_2.b() throws kw.a_2, the exception is swallowed, so nothing
                            // is logged or posted.
                            p0_2 s = com.topjohnwu.superuser.internal.q_2.b();
                            // A null executor logs the shell status right away on this thread.
                            // Otherwise the dispatcher receives it through the executor.
                            if (executor == null) {
                                MultiDispatcher.logShellStatus(s);
                            } else {
                                executor.execute(new TaskRunnable2(dispatcher, s));
                            }
                        } catch (kw.a_2 ignored) {
                        }
                        return;
                    }
                case 27:
                    ((ServiceConnection) target).onNullBinding(
                            (ComponentName) ((d0_2) payload).first);
                    return;
                case 28:
                    {
                        Pair pair = (a0_2) target;
                        ((ServiceConnection) payload).onServiceDisconnected(
                                (ComponentName) ((com.topjohnwu.superuser.internal.c0_2) pair.first).a.first);
                        return;
                    }
                default:
                    ((JsonServerFile) target).listFolder((String) ((g00.v_2) payload).a,
                            false);
                    break;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds a kind-11 task. The key is accepted but not stored, so running the task only executes
     * the runnable.
     */
    public ShareTask(x2_2 session, n2_2 key, Runnable task) {
        this.kind = 11;
        this.target = session;
        this.payload = task;
    }

    /**
     * Reads (set false) or writes (set true) a private field of the served MaterialButton by its
     * real name; a static field is read with a null button.
     */
    /** The token's extra binder: Token.getExtraBinder is package-private on the served media3, so called by its real name. */
    private static androidx.media3.session.legacy.IMediaSession extraBinder(MediaSessionCompat.Token token) {
        // The method is looked up on every call. Any reflection failure becomes an
        // IllegalStateException, so case 9 fails outright instead of taking the no-binder branch,
        // which only a null return selects.
        try {
            java.lang.reflect.Method method = MediaSessionCompat.Token.class.getDeclaredMethod("getExtraBinder");
            method.setAccessible(true);
            return (androidx.media3.session.legacy.IMediaSession) method.invoke(token);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object buttonField(MaterialButton button, String name, boolean set, Object value) {
        try {
            // getDeclaredField finds only fields declared on MaterialButton itself, not inherited
            // ones. A missing name or failed access is rethrown as IllegalStateException.
            java.lang.reflect.Field field = MaterialButton.class.getDeclaredField(name);
            field.setAccessible(true);
            // A write returns null, and a read returns the field's current value, boxed for
            // primitives.
            if (set) {
                field.set(button, value);
                return null;
            }
            return field.get(button);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
