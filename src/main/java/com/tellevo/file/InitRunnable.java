/*
 * A Runnable whose kind picks one of several start-up or housekeeping jobs, with most kinds doing
 * nothing. Kind 2 asks the vFISHv instance to set up its SD path, kind 6 sweeps ExecutorRegistry,
 * and kind 8 loads emoji data inside a system trace section. Kind 9 runs the Cronet init-thread
 * sequence and waits on libraryLoaded before its final call. EMPTY is a shared instance whose kind
 * 12 reaches the empty default branch.
 */
package com.tellevo.file;

import android.os.Trace;

import compat.TraceReflection;
import cronet.InitParams;
import cronet.LoadSignals;
import cronet.LoaderOptions;
import cronet.LoaderSetup;
import cronet.NetworkMonitor;
import cronetbase.LoaderState;
import emoji.EmojiManager;
import executors.ExecutorRegistry;
import internal.J.N;
import trace.Tracer;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.chromium.net.NetworkChangeNotifier;
import org.chromium.net.RegistrationPolicyAlwaysRegister;

public final class InitRunnable implements Runnable {
    public final int kind;
    public static final InitRunnable EMPTY = new InitRunnable(12);

    public InitRunnable(int kind) {
        this.kind = kind;
    }

    private final void noOpA() {}
    private final void noOpB() {}
    private final void noOpC() {}
    private final void noOpD() {}
    private final void noOpE() {}
    private final void noOpF() {}
    private final void noOpG() {}
    private final void noOpH() {}
    private final void noOpI() {}
    private final void noOpJ() {}

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 1:
                return;
            case 2:
                vFISHv.getInstance().initSdPath();
                return;
            case 6:
                // Drop executors that were shut down, purge cancelled tasks from the rest
                ArrayList keys = new ArrayList(((AbstractMap) ExecutorRegistry.executors).keySet());
                int i = 0;
                while (i < keys.size()) {
                    ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) keys.get(i);
                    i++;
                    if (executor.isShutdown()) {
                        ExecutorRegistry.executors.remove(executor);
                    } else {
                        // purge removes cancelled tasks still sitting in the executor's queue so
                        // they stop holding memory.
                        executor.purge();
                    }
                }
                return;
            case 3:
            case 4:
            case 5:
                return;
            case 7:
                return;
            case 8:
                try {
                    Method method = TraceReflection.traceMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading happens only when an EmojiManager instance has already been set;
                    // otherwise the trace section opens and closes with no work.
                    boolean exists = (EmojiManager.instance != null ? 1 : 0) != 0;
                    if (exists) {
                        EmojiManager.get().load();
                    }
                } catch (Throwable th) {
                    Method method2 = TraceReflection.traceMethod;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                return;
            case 9:
                Tracer.beginSection("CronetLibraryLoader#initializeOnInitThread");
                try {
                    // Loader configuration and opening initThreadReady come first, then network
                    // change tracking is set up with an always-register policy and the monitor
                    // started, all before the wait on libraryLoaded.
                    LoaderSetup.configure(LoaderState.current, LoaderOptions.defaults);
                    LoadSignals.initThreadReady.open();
                    NetworkChangeNotifier.init();
                    NetworkChangeNotifier.setAutoDetectConnectivityState(new RegistrationPolicyAlwaysRegister());
                    NetworkMonitor.start();
                    int h = InitParams.get();
                    Tracer.beginSection("CronetLibraryLoader#initializeOnInitThread waiting on library load");
                    // Each nested section is closed in its own catch before rethrowing, and the
                    // outer catch then closes the outer one; an error while closing is added as
                    // suppressed, so the original throwable is the one that propagates.
                    try {
                        LoadSignals.libraryLoaded.block();
                    } catch (Throwable th) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    Trace.endSection();
                    Tracer.beginSection("CronetLibraryLoader#ensureInitialized calling cronetInitOnInitThread");
                    try {
                        // Runs only after libraryLoaded.block() has returned, using the value read
                        // from InitParams before the wait.
                        N.MROCxiBo(h);
                    } catch (Throwable th) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    Trace.endSection();
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            default:
        }
    }

    @Override
    public String toString() {
        // Only kind 4 has a custom name; all other kinds use Object's default.
        switch (kind) {
            case 4:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    public InitRunnable(int kind, Object extra) {
        this.kind = kind;
    }
}
