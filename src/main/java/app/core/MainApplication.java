/*
 * Application base that stores itself as a static instance in onCreate and runs small tasks on a
 * fixed pool of two threads, which is shut down in onTerminate.
 */
package app.core;

import app.files.LoopholeInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class MainApplication extends LoopholeInfo {

    static private MainApplication application;

    /**
     * Returns null until onCreate has run.
     */
    public static MainApplication getApplication() {
        return application;
    }

    public boolean agreedPrivacy = false;

    private final ExecutorService simpleExecutorService = Executors.newFixedThreadPool(2);

    public abstract void report(Throwable e);

    public void executeSimple(Runnable task) {
        // Once the pool has terminated, each task gets its own new thread instead.
        if (simpleExecutorService.isTerminated()) {
            new Thread(task).start();
        } else {
            simpleExecutorService.execute(task);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    @Override
    public void onTerminate() {
        try {
            simpleExecutorService.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onTerminate();
    }
}
