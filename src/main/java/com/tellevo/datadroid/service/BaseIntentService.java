/*
 * Base of the request service (the app's copy of DataDroid's multi-threaded intent service): each
 * start intent is handed to onHandleIntent on one of three worker threads, and the service stops
 * itself once no intent is left running.
 */
package com.tellevo.datadroid.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseIntentService extends Service {
    private ExecutorService executor;
    private int running;

    public abstract void onHandleIntent(Intent intent);

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newFixedThreadPool(3);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        synchronized (this) {
            running++;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    onHandleIntent(intent);
                } finally {
                    synchronized (BaseIntentService.this) {
                        running--;
                        if (running == 0) {
                            stopSelf();
                        }
                    }
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
