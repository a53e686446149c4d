/*
 * Runs one of many small deferred actions chosen by an integer kind, using a single target object
 * that run casts to whatever the chosen branch needs. A caller builds the runnable with a kind and
 * a target, then hands it to a thread or executor. run only reads the two final fields. Each
 * branch is independent: it casts target, acts on it and returns, and shares no state with the
 * other branches. Any kind not matched explicitly, including negative values or 29 and up, ends in
 * the final else branch, which casts target to androidx.media3.session.m_2.
 */
package app.task;

import dramerex.sa_2;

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

import app.service.ServiceHolder;

import cn.talbetor.common.FastFileVisitor;
import cn.talbetor.common.FileVisitListener;
import cn.talbetor.common.AndroidVersion;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.u_2;
import com.tellevo.file.CallbackDispatcher;
import com.tellevo.file.CrashHandler;
import com.tellevo.file.FileSearchActivity;
import com.tellevo.file.P7zService;
import com.tellevo.file.R;
import com.tellevo.file.WebdavService;
import com.tellevo.file.ActivityLifecycleTracker;
import com.google.android.material.button.MaterialButton;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.topjohnwu.superuser.internal.p0_2;

import e.o_2;

import e2.s_2;

import app.presenter.Presenter;
import app.extract.ExtractReceiver;
import compat.ByteWiper;
import app.ui3.FileSearchFilter;
import app.result.ResultTask;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

import silvercarp.Silvercarp;

import app.cache.scan.ViewDispatcher;


import yi.sc_2;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 through 28 each have their own branch, and every other
     * value falls through to the last else branch.
     */
    public final int kind;
    /**
     * Cast in run to the type the selected branch expects, so a kind paired with the wrong target
     * type fails with ClassCastException when run executes, not at construction.
     */
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The dispatcher argument is not stored; the runnable only forwards the target.
    public ActionRunnable(CallbackDispatcher dispatcher, p0_2 target) {
        // Kind 24 routes the target to CallbackDispatcher.dispatch in run.
        this.kind = 24;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (kind == 0) {
            ((sa_2) target).onSuccess(new qp.a(1));
            return;
        }
        if (kind == 1) {
            // When b is 0, this sets c and sends ON_PAUSE to registry. Then, if a is 0 and c is
            // set, either by this call or an earlier one, it sends ON_STOP and sets d. With a and
            // b both 0, ON_PAUSE goes out before ON_STOP in the same call.
            l0 owner = (l0) target;
            z_2 registry = owner.f;
            if (owner.b == 0) {
                owner.c = true;
                registry.e(n_2.ON_PAUSE);
            }
            if (owner.a == 0 && owner.c) {
                registry.e(n_2.ON_STOP);
                owner.d = true;
            }
            return;
        }
        if (kind == 2) {
            ((a0_2) target).release();
            return;
        }
        if (kind == 3) {
            MediaSessionService mediaSessionService = (MediaSessionService) target;
            synchronized (hidden(MediaSessionService.class, mediaSessionService, "lock")) {
            }
            return;
        }
        if (kind == 4) {
            ((a50.b) target).release();
            return;
        }
        if (kind == 5) {
            ExtractReceiver receiver = (ExtractReceiver) target;
            // The presenter's host is told to update state only while the holder reports active.
            if (((ServiceHolder) receiver.holder).active) {
                ((Presenter) receiver.presenter).host.updateState(3, false);
            }
            return;
        }
        if (kind == 6) {
            FastFileVisitor fastFileVisitor = (FastFileVisitor) target;
            ThreadPoolExecutor threadPoolExecutor = fastFileVisitor.executor;
            List dirEmpty = fastFileVisitor.dirEmpty;
            List dirInThread = fastFileVisitor.dirInThread;
            ArrayList dirList = fastFileVisitor.dirList;
            ReentrantLock reentrantLock = fastFileVisitor.lock;
            // Polls every 80 ms until the pool reports at most one active thread. An interrupt
            // only prints its stack trace, and the loop keeps polling.
            int activeCount = threadPoolExecutor.getActiveCount();
            while (activeCount > 1) {
                try {
                    Thread.sleep(80L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                activeCount = threadPoolExecutor.getActiveCount();
            }
            System.currentTimeMillis();
            // Delivery happens while holding the visitor's lock, and only when cancelled is false.
            // The lock is released in finally even if delivery throws.
            reentrantLock.lock();
            try {
                if (!fastFileVisitor.cancelled) {
                    try {
                        // The collector receives the whole scan state in one call. Then the search
                        // filter, if present, gets a ResultTask queued on its own executor rather
                        // than run on this thread. An exception from either is printed and
                        // swallowed.
                        FileVisitListener collector = fastFileVisitor.collector;
                        if (collector != null) {
                            collector.onVisitFinished(fastFileVisitor.collectResults(), fastFileVisitor.dirMap, dirList, dirInThread, dirEmpty, fastFileVisitor.totalSize, fastFileVisitor.latestModified);
                        }
                        FileSearchFilter fileSearchFilter = fastFileVisitor.callback;
                        if (fileSearchFilter != null) {
                            fileSearchFilter.executor.execute(new ResultTask(fileSearchFilter, fileSearchFilter.results, fileSearchFilter.startTime, 2));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } finally {
                reentrantLock.unlock();
            }
            // The pool is shut down after the lock is released, whether or not the visit was
            // cancelled, so it accepts no further tasks.
            threadPoolExecutor.shutdown();
            return;
        }
        if (kind == 7) {
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) target;
            // The served view's removeAdapterRunnable: acts once per posting. It clears the posted
            // flag, detaches the adapter with swapAdapter(null, true) while keeping it as the
            // removed adapter, and clears the recycled view pool only when the activity is
            // destroyed.
            ((Runnable) hidden(EpoxyRecyclerView.class, epoxyRecyclerView, "removeAdapterRunnable")).run();
            return;
        }
        if (kind == 8) {
            f9.j_2.b((ByteArrayInputStream) target);
            return;
        }
        if (kind == 9) {
            u_2 drawable = (u_2) target;
            Semaphore semaphore = drawable.M;
            b9.b layer = drawable.o;
            // The call to q, given the value from b.a(), runs while a permit of M is held. An
            // interrupt while waiting skips the call silently.
            if (layer != null) {
                try {
                    semaphore.acquire();
                } catch (InterruptedException ignored) {
                    return;
                }
                try {
                    layer.q(drawable.b.a());
                } finally {
                    semaphore.release();
                }
            }
            return;
        }
        if (kind == 10) {
            ((com.airbnb.lottie.a0_2) target).c();
            return;
        }
        if (kind == 11) {
            CrashHandler crashHandler = (CrashHandler) target;
            // The crash time is always stored, while the log path key is written only when logPath
            // is non-null.
            AndroidVersion.putLong(crashHandler.context, "key_last_crash_time", crashHandler.crashTime);
            String logPath = crashHandler.crashFilePath;
            if (logPath != null) {
                AndroidVersion.putString(crashHandler.context, "key_last_crash_log_path", logPath);
                return;
            }
            return;
        }
        if (kind == 12) {
            FileSearchActivity fileSearchActivity = (FileSearchActivity) target;
            // Restores the toolbar to the plain search title with an empty subtitle.
            fileSearchActivity.toolbar.setTitle(R.string.search);
            fileSearchActivity.toolbar.setSubtitle("");
            return;
        }
        if (kind == 13) {
            NotificationManager notificationManager = (NotificationManager) target;
            int serviceState = P7zService.DEFAULT_STATE;
            notificationManager.cancel(12345677);
            return;
        }
        if (kind == 14) {
            WebdavService webdavService = (WebdavService) target;
            String keyPath = "";
            String certPath = "";
            // With useHttps set, the cert and key paths point to server.crt and server.pem under
            // the cache directory, and each path is passed to ByteWiper.wipe. Otherwise both stay
            // empty strings when handed to Silvercarp.start.
            if (WebdavService.useHttps) {
                File cacheDir = webdavService.getCacheDir();
                File certFile = new File(cacheDir, "server.crt");
                certPath = certFile.getAbsolutePath();
                ByteWiper.wipe(certPath);
                File keyFile = new File(cacheDir, "server.pem");
                keyPath = keyFile.getAbsolutePath();
                ByteWiper.wipe(keyPath);
            }
            try {
                // Write access is the service's canWrite (the inverse of read-only), and the final argument is always false.
                // Checked exceptions from start are rethrown unchanged through rethrowUnchecked,
                // so the log line runs only after start returns normally.
                Silvercarp.start(certPath, keyPath, webdavService.sharePath, webdavService.host, webdavService.port, webdavService.username, webdavService.password, webdavService.canWrite, false);
            } catch (Exception e) {
                throw rethrowUnchecked(e);
            }
            Log.w("WebdavService", "GG");
            return;
        }
        if (kind == 15) {
            // Records agreement in preferences_user with mode 0. commit writes synchronously on
            // this thread, and its boolean result is ignored.
            SharedPreferences sharedPreferences = ((ActivityLifecycleTracker) target).app.getSharedPreferences("preferences_user", 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("key_agreedPrivacy", true);
                edit.commit();
                return;
            }
            return;
        }
        if (kind == 16) {
            // The served button's only no-argument posted task (optical center set-up: it recomputes the
            // optical center shift, updates paddings and size for the width animation and invalidates).
            hidden(MaterialButton.class, (MaterialButton) target, "lambda$setOpticalCenterEnabled$1");
            return;
        }
        if (kind == 17) {
            ViewDispatcher viewDispatcher = (ViewDispatcher) target;
            xk.d_2 controller = (xk.d_2) viewDispatcher.controller;
            // Without a controller the action does nothing; otherwise view and container are
            // passed to b together with true.
            if (controller == null) {
                return;
            }
            controller.b((xk.b) viewDispatcher.view, (FrameLayout) viewDispatcher.container, true);
            return;
        }
        if (kind == 18) {
            ((EditText) target).requestFocus();
            return;
        }
        if (kind == 19) {
            // The clear-text end icon delegate's animateIcon(true) (package-private in the served material).
            hidden(target.getClass(), target, "animateIcon", true);
        } else if (kind == 20) {
            // The dropdown end icon delegate (package-private in the served material) reads whether
            // its popup is showing, applies that state with setEndIconChecked and stores it in
            // dropdownPopupDirty, so both follow the popup's current state: its posted task.
            hidden(target.getClass(), target, "lambda$afterEditTextChanged$3");
        } else if (kind == 21) {
            ((TextInputLayout) target).getEditText().requestLayout();
        } else if (kind != 22) {
            // This nesting is inverted. Kind 22 reaches the outermost else, which runs target as a
            // Runnable if it is non-null. Kind 23 reaches the else of this check, which calls a on
            // the target.
            if (kind != 23) {
                if (kind == 24) {
                    CallbackDispatcher.logShellState((p0_2) target);
                } else if (kind == 25) {
                    ((Iterator) target).remove();
                } else if (kind == 26) {
                    e.k_2 pending = (e.k_2) target;
                    // Runs the pending runnable at most once, because the field is cleared after
                    // the run and later calls find null. If run throws, the field stays set.
                    Runnable runnable = pending.b;
                    if (runnable != null) {
                        runnable.run();
                        pending.b = null;
                    }
                } else if (kind == 27) {
                    o_2.a((o_2) target);
                } else if (kind != 28) {
                    // Reached by every kind not handled above. It clears c. If the drag helper
                    // exists and h(true) returns true, it calls b again with the stored b.
                    // Otherwise, if the behavior's h field is 2, it passes the stored b to z.
                    androidx.media3.session.m_2 settlingTracker = (androidx.media3.session.m_2) target;
                    settlingTracker.c = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.e;
                    ViewDragHelper dragHelper = (ViewDragHelper) hidden(SideSheetBehavior.class, sideSheetBehavior, "viewDragHelper");
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        settlingTracker.b(settlingTracker.b);
                    } else if ((Integer) hidden(SideSheetBehavior.class, sideSheetBehavior, "state") == 2) {
                        hidden(SideSheetBehavior.class, sideSheetBehavior, "setStateInternal", settlingTracker.b);
                    }
                } else {
                    s_2 observerTask = (s_2) target;
                    // When get yields null there is no listener, so nothing is updated.
                    u2.f_2 listener = (u2.f_2) observerTask.a.get();
                    if (listener == null) {
                        return;
                    }
                    int c = observerTask.c.c();
                    u2.g_2 meter = listener.a;
                    synchronized (meter) {
                        int previousType = meter.n;
                        // Changes are considered only when the previous type n is 0 or e is set. A
                        // repeat of the same type, with o already computed, returns early.
                        if (previousType == 0 || meter.e) {
                            if (previousType == c && meter.o != null) {
                                return;
                            }
                            meter.n = c;
                            // The new type is recorded even for 0, 1 and 8, but only the other
                            // types recompute state and reset counters.
                            if (c != 1 && c != 0 && c != 8) {
                                if (meter.o == null) {
                                    Context context = meter.a_2;
                                    String countryCodeToLocalFormattedString = e2.l0.a_2;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // o is computed only once. It comes from the TelephonyManager
                                    // network country when that is available and non-empty, and
                                    // otherwise from the default locale's country; either value is
                                    // passed through sc_2.d.
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        countryCodeToLocalFormattedString = sc_2.d(networkCountryIso);
                                    } else {
                                        countryCodeToLocalFormattedString = sc_2.d(Locale.getDefault().getCountry());
                                    }
                                    meter.o = countryCodeToLocalFormattedString;
                                }
                                meter.l = meter.d(c);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Elapsed time since h counts only when g is positive. For
                                // example, h of 1000 and a current time of 4500 give 3500, while g
                                // of 0 gives 0. The result is cast to int.
                                int elapsedMs = meter.g > 0 ? (int) (elapsedRealtime - meter.h) : 0;
                                meter.e(meter.i, elapsedMs, meter.l);
                                // After reporting via e, the window restarts at the current time,
                                // and counters i, k and j and the sample store are reset, so the
                                // next period starts empty.
                                meter.h = elapsedRealtime;
                                meter.i = 0L;
                                meter.k = 0L;
                                meter.j = 0L;
                                u2.o_2 samples = meter.f;
                                samples.a.clear();
                                samples.c = -1;
                                samples.d = 0;
                                samples.e = 0;
                            }
                        }
                    }
                }
            } else {
                ((com.topjohnwu.superuser.internal.a) target).a();
            }
        } else {
            Runnable runnable2 = (Runnable) target;
            if (runnable2 != null) {
                runnable2.run();
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw, so the compiler sees the
        // branch end.
        throw (T) thrown;
    }

    /**
     * Reads the field, or calls the method, of that name that owner declares on target: members of
     * served library classes (MediaSessionService, EpoxyRecyclerView, material's end icon delegates and
     * SideSheetBehavior) that have no public form. With args, the method taking that many arguments.
     */
    private static Object hidden(Class<?> owner, Object target, String name, Object... args) {
        try {
            if (args.length == 0) {
                try {
                    java.lang.reflect.Field field = owner.getDeclaredField(name);
                    field.setAccessible(true);
                    return field.get(target);
                } catch (NoSuchFieldException notAField) {
                    // a method then
                }
            }
            for (java.lang.reflect.Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(owner.getName() + "." + name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
