/*
 * A single Runnable type whose job is chosen by the integer kind fixed at construction, so one
 * class stands in for several small startup and upkeep tasks. run() switches on kind: 7 loads the
 * emoji manager inside a trace section, 2 asks the application instance to set up its SD path, 9
 * runs the network library's init-thread sequence, and 6 prunes the executor registry. Every other
 * kind does nothing when run. toString() reports kind 4 as EmptyRunnable and otherwise falls back
 * to the default identity string.
 */
package com.tellevo.file;

import android.os.Trace;

import internal.J.N;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.chromium.net.NetworkChangeNotifier;
import org.chromium.net.RegistrationPolicyAlwaysRegister;

public final class StartupRunnable implements Runnable {
    /**
     * Built with kind 11, which reaches the default branch of run(), so running the shared
     * instance has no effect.
     */
    public static final StartupRunnable sharedInstance;
    public final int kind;

    // Initialize the singleton instance
    static {
        sharedInstance = new StartupRunnable(11);
    }

    public StartupRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; only kind is kept.
     */
    public StartupRunnable(int kind, Object o) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 4:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                try {
                    Method method = tracing.TraceHelper.reflectedMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped while no manager instance exists, but the trace section
                    // is still opened and, through the finally block, always closed.
                    if (emoji.EmojiManager.instance != null) {
                        emoji.EmojiManager.get().load();
                    }
                } finally {
                    Trace.endSection();
                }
                break;
            case 0:
            case 1:
                break;
            case 2:
                vFISHv.getInstance().initSdPath();
                break;
            case 9:
                // Three sections nest here: an outer one for the whole sequence and one each
                // around the blocking wait and the native call. Every begin is matched by a
                // Trace.endSection on both the normal path and the exception path, so a failure
                // leaves no section open.
                nettrace.TraceSection.begin("CronetLibraryLoader#initializeOnInitThread");
                try {
                    netloader.LoaderSetup.configure(netconfig.NetConfig.instance, netloader.LoaderCallbacks.instance);
                    // The order matters: initThreadDone is opened and connectivity monitoring is
                    // set up before this thread waits for the library below.
                    netloader.NativeLoadState.initThreadDone.open();
                    NetworkChangeNotifier.init();
                    NetworkChangeNotifier.setAutoDetectConnectivityState(new RegistrationPolicyAlwaysRegister());
                    netloader.NetworkInit.init();
                    // Read before the wait and passed unchanged to the native call once the
                    // library is loaded.
                    int params = netloader.InitParams.value();
                    nettrace.TraceSection.begin("CronetLibraryLoader#initializeOnInitThread waiting on library load");
                    try {
                        // Blocks this thread until libraryLoaded is opened elsewhere; the native
                        // call below is made only after this returns.
                        netloader.NativeLoadState.libraryLoaded.block();
                    } catch (Throwable th) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th2) {
                            // addSuppressed keeps the original failure as the one rethrown, with
                            // any failure from ending the section attached to it.
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    Trace.endSection();
                    nettrace.TraceSection.begin("CronetLibraryLoader#ensureInitialized calling cronetInitOnInitThread");
                    try {
                        N.MROCxiBo(params);
                    } catch (Throwable th) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    Trace.endSection();
                } catch (Throwable th3) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                Trace.endSection();
                break;
            case 3:
            case 4:
            case 5:
                break;
            case 6:
                // Clean up ScheduledThreadPoolExecutors
                for (ScheduledThreadPoolExecutor executor : new ArrayList<>(executors.ExecutorRegistry.executors.keySet())) {
                    // Shut-down executors are dropped from the registry and live ones have
                    // cancelled tasks purged from their queues. The loop walks a copy of the key
                    // set, so removing entries here cannot disturb the iteration.
                    if (executor.isShutdown()) {
                        executors.ExecutorRegistry.executors.remove(executor);
                    } else {
                        executor.purge();
                    }
                }
                break;
            case 8:
                break;
            default:
                break;
        }
    }

    private void noOp() {
    }

    private void doNothing() {
    }

    private void skip() {
    }

    private void idle() {
    }

    private void pass() {
    }

    private void ignore() {
    }

    private void stub() {
    }

    private void placeholder() {
    }

    private void reserved() {
    }

    private void unused() {
    }
}
