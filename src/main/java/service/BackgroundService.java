/*
 * Runs each intent sent to the service as a TaskRunnable2 on a five-thread pool, keeping the
 * service in the foreground with a notification. onCreate must run first, because it creates the
 * executor, handler and futures list that onStartCommand and the ServiceTask runnables share. The
 * cleanup task, reached through the base class's f, later prunes finished futures and schedules
 * stopRunnable once none remain.
 */
package service;

import android.app.Notification;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.tellevo.base.TrackedService;
import com.tellevo.datadroid.R;

import notification.ColorStateListLoader;
import notification.NotificationBuilder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import hsdp.TaskRunnable2;

/**
 * Foreground service that runs each started intent as a task on a fixed thread pool.
 */
public abstract class BackgroundService extends uc.RequestServiceBase {

    /**
     * How long the service waits after its last tracked task finishes before it calls stopSelf; a
     * new start within this window cancels that stop.
     */
    public static final long IDLE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);

    public ExecutorService executor;

    public Handler handler;

    public ArrayList<Future<?>> futures;

    public final ServiceTask stopRunnable = new ServiceTask(this, 0);

    public final ServiceTask cleanupRunnable = new ServiceTask(this, 1);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final NotificationBuilder b = new NotificationBuilder(this, "channelDefault");
        b.setFlag(16, true);
        b.notification.icon = R.drawable.ic_notification;
        b.notification.when = System.currentTimeMillis();

        final Notification notification = b.build();
        int id = 12345676;
        ColorStateListLoader.startForeground(this, id, notification);

        // At most five tasks run at once, and further starts wait in the executor's queue.
        this.executor = Executors.newFixedThreadPool(5);
        this.handler = new Handler();
        this.futures = new ArrayList<>();
        // The request tasks reach the handler and the cleanup task through uc.RequestServiceBase's d and f.
        this.d = this.handler;
        this.f = this.cleanupRunnable;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown refuses new submissions but lets tasks that are already queued or running
        // finish.
        this.executor.shutdown();

        // Leave the foreground state and remove the notification
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Removing the pending stop keeps a start that arrives during the idle window from being
        // cut off by a stopSelf that was scheduled earlier.
        handler.removeCallbacks(stopRunnable);
        futures.add(executor.submit(new TaskRunnable2(20, this, intent, false)));
        return START_NOT_STICKY;
    }
}
