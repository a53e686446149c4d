/*
 * Holds process-wide root state and sets up the root shell configuration once, when the class
 * loads. The static block builds a configuration with ShellInitChecker as its initializer and
 * installs it under a lock that rejects a second main shell. It then hands a MultiDispatcher to
 * whichever path the current shell and executor state allows. The static fields are shared by all
 * callers, and fileExists only works after remoteFS has been assigned.
 */
package com.tellevo.file.su.libsu;

import app.dispatch.TaskRunnable2;
import app.fs.FileSystemHandle;
import app.tasks.ShareTask;

import android.content.Intent;
import android.content.ServiceConnection;
import android.system.OsConstants;
import android.util.Log;

import cn.talbetor.common.ProcessUtils;

import com.tellevo.file.MultiDispatcher;
import com.tellevo.file.aidl.IFoldervService;
import com.topjohnwu.superuser.internal.p0_2;
import com.topjohnwu.superuser.internal.q_2;
import com.topjohnwu.superuser.internal.r_2;
import com.topjohnwu.superuser.internal.t0_2;
import com.topjohnwu.superuser.internal.u0_2;
import com.topjohnwu.superuser.internal.u_2;
import com.topjohnwu.superuser.internal.v0_2;
import com.topjohnwu.superuser.internal.v_2;

import g00.k_2;

import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutorService;

public abstract class SuHelper {
    public static int statusCode = 0;
    public static String tag = null;
    public static FileSystemHandle mainFs = null;
    public static FileSystemHandle backupFs = null;
    public static r_2 remoteFS = null;
    public static IFoldervService fileService = null;

    static {
        com.topjohnwu.superuser.internal.b builder = new com.topjohnwu.superuser.internal.b();
        Class<?>[] initializerClasses = {ShellInitChecker.class};
        builder.c = new kw.b[1];
        try {
            // Going through the declared constructor and setAccessible lets a non-public
            // no-argument constructor work too; if construction fails, the error is logged and the
            // single initializer slot stays null.
            Constructor<?> declaredConstructor = initializerClasses[0].getDeclaredConstructor();
            declaredConstructor.setAccessible(true);
            ((kw.b[]) builder.c)[0] = (kw.b) declaredConstructor.newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            v0_2.b("LIBSU", e);
        }
        builder.a = 10;
        builder.b = 30L;
        // Reading the shell executor initializes the shell class first.
        ExecutorService shellExecutor = kw.d_2.a;
        // The check and the assignment share one lock, so two threads cannot both install a
        // configuration; it throws if q_2.b is set or q_2.c() already returns a shell.
        synchronized (q_2.class) {
            if (q_2.b || q_2.c() != null) {
                throw new IllegalStateException("The main shell was already created");
            }
            q_2.c = builder;
        }
        MultiDispatcher multiDispatcher = new MultiDispatcher(7);

        p0_2 shell = q_2.c();
        t0_2 executor = u0_2.b;
        // In the first case there is no shell yet, so the dispatcher task is queued on the shell
        // executor. In the second there is a shell but no u0_2.b executor, so its status is logged
        // at once. Otherwise the dispatcher and shell run on that executor.
        if (shell == null) {
            kw.d_2.a.execute(new ShareTask(26, executor, multiDispatcher));
        } else if (executor == null) {
            MultiDispatcher.logShellStatus(shell);
        } else {
            executor.execute(new TaskRunnable2(multiDispatcher, shell));
        }
        Log.i("libsu", "init for topjohnwu.libsu shell");
        tag = ProcessUtils.getProcessInfo();
    }

    /**
     * Returns true when running su --version through the shell gives a result whose c field is 0.
     * If that path throws, it falls back to spawning the command directly and counts a successful
     * launch as available.
     */
    public static boolean isSuAvailable() {
        boolean result = false;
        u_2 shell = new u_2();
        shell.a(new String[]{"su --version"});
        try {
            if (shell.c().c == 0) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // The spawned process is destroyed right away, because only whether exec succeeds
                // is used.
                Runtime.getRuntime().exec("su --version").destroy();
                result = true;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }

    public static void bindService(Intent intent, ServiceConnection serviceConnection) {
        Log.i("libsu", "bind: " + intent + " " + serviceConnection);
        mw.a_2.a(intent, serviceConnection);
    }

    /**
     * Checks existence with F_OK through remoteFS. When remoteFS is null it logs and returns
     * false, the same answer as for a missing file.
     */
    public static boolean fileExists(String path) {
        k_2.f(path, "pathname");
        r_2 fs = remoteFS;
        if (fs != null) {
            return fs.a(path).b(OsConstants.F_OK);
        }
        Log.e("libsu", "exits error: remoteFS null");
        return false;
    }
}
