/*
 * Stand-in for ML Kit's worker thread executor under its short name (INSTANCE): hands each task on
 * to the served MLTaskExecutor's worker thread executor.
 */
package rp;

import java.util.concurrent.Executor;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

public enum l_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        MLTaskExecutor.workerThreadExecutor().execute(command);
    }
}
