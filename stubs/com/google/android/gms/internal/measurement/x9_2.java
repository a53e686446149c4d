/*
 * Stand-in for the measurement SDK's worker thread (not served) under its short name: t3(task)
 * runs a task on the worker, u3(reference, timeoutMs, name, task) runs it there and waits up to
 * the timeout for it to finish (the task fills reference), q3() says whether the caller is on the
 * worker. j3() is called by the callers with no effect shown; analytics is not served, so it does
 * nothing. It is also the analytics Scheduler (app.scheduling.Scheduler): post runs the task on the worker.
 */
package com.google.android.gms.internal.measurement;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public class x9_2 implements app.scheduling.Scheduler {
    private volatile Thread workerThread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Measurement Worker");
        workerThread = thread;
        return thread;
    });

    public boolean q3() {
        return Thread.currentThread() == workerThread;
    }

    public void t3(Runnable task) {
        executor.execute(task);
    }

    public void u3(AtomicReference<?> reference, long timeoutMs, String name, Runnable task) {
        Future<?> future = executor.submit(task);
        try {
            future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException | TimeoutException e) {
            Log.w("Measurement", "Worker task did not finish: " + name, e);
        }
    }

    public void j3() {
    }

    /** The analytics scheduler's post (app.scheduling.Scheduler): the task runs on the worker. */
    @Override
    public void post(Runnable task) {
        t3(task);
    }
}
