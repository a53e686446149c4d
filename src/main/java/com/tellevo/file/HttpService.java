/*
 * Runs the file-sharing HTTP server as a foreground Android service and keeps its shared state in
 * static fields (server, running, port, useHttps) that other code reads. onCreate creates the two
 * notification channels, ensures the cache directory exists, loads the shared root path from
 * preferences, subscribes to User and PathRenamedEvent streams on the main thread, and registers a
 * receiver for the notification's Stop broadcast. onStartCommand posts an indeterminate progress
 * notification and starts the server on a separate thread, guarded so only one start runs at a
 * time. buildNotification produces the final notification with a QR code of the host address, and
 * onDestroy undoes the onCreate setup and stops the server under the service's lock.
 */
package com.tellevo.file;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.nsd.NsdManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.session.f4_2;

import bitmaputil.BitmapUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import com.tellevo.base.TrackedService;
import com.tellevo.file.activity.AccessConfirmActivity;
import com.tellevo.file.activity.FtpServerActivity;
import com.tellevo.file.httpserver.User;
import compat.SdkLevel;
import app.core.FileUtil2;
import app.dispatch5.Dispatcher;
import disposables.DisposableHelper;
import executors.FvExecutors;
import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;
import handler.HandlerChain;
import handler.ResourceHandler;
import handler.ResponseHandler;
import handler.TokenAuthHandler;
import handler.UserAuthHandler;
import hotspot.HotspotController;
import httpbase.BaseHttpServer;
import app.imaging.ImageFormat;
import app.imaging.ImageSpec;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import notification.BigPictureStyle;
import notification.ColorStateListLoader;
import notification.NotificationAction;
import notification.NotificationBuilder;
import observers.CaptureSession;
import app.support4.QrCodeUtil;
import reactive.Observable;
import app.receivers.MultiplexReceiver;
import schedulers.Schedulers;
import tasks.SuperMsgController;
import util.Preconditions;
import app.files.ElFinderServer;

public class HttpService extends TrackedService {
    public static final String TAG = "HttpService";
    private static final String KEY_SHARE_PATH = "preferences_user";
    /**
     * Read by isServerRunning and cleared in onDestroy while holding the service's lock; volatile
     * so threads other than the one that assigns it see the change.
     */
    public static volatile ElFinderServer server = null;
    public static volatile boolean running = false;
    /**
     * Set before the start thread is launched, so a second start command that arrives while server
     * is still null does not launch another start thread; onDestroy clears it.
     */
    public volatile boolean starting = false;
    public volatile boolean stopped = false;
    public MultiplexReceiver operateReceiver;
    public CaptureSession userSubscription;
    public CaptureSession shareSubscription;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String CHANNEL_ID = "channelShare";
    public static final String CHANNEL_ID_WORK = "channelShareAccept";
    /**
     * Id under which onStartCommand posts the progress notification.
     */
    private static final int ID_NOTIFICATION = 12345679;
    /**
     * Action of the broadcast sent by the notification's Stop button; onCreate registers
     * operateReceiver with a filter on exactly this action.
     */
    private static final String NOTIFY_OPERATE_ACTION = "com.tellevo.file.http.operate";
    public static int defaultPort = 8000;
    public static int fallbackPort = 6543;
    /** The port the running server listens on; set when it has started. */
    public static volatile int port;
    /** Whether the running server answers HTTPS. */
    public static volatile boolean useHttps;
    public String httpPath = null;
    public boolean shareEnabled = false;
    public static String lastHostAddress;
    public String nsdServiceName = "NsdFvShare";// 当前设备的服务名称
    // The name NSD registered the service under (it may differ from nsdServiceName after a
    // conflict); NsdRegistrationListener sets it.
    public String NsdServiceName;

    @Override
    public final void onCreate() {
        super.onCreate();
        //创建NotificationChannel
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The default-importance channel carries the server notification; the high-importance
        // channel created next is kept separate so its messages can be more intrusive than the
        // ongoing server notice.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Share Service", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("File Share Notification");
        notificationManager.createNotificationChannel(channel);

        NotificationChannel channelHigh = new NotificationChannel(CHANNEL_ID_WORK, "Share Accept Notification", NotificationManager.IMPORTANCE_HIGH);
        channelHigh.setDescription("File Share Accept");
        notificationManager.createNotificationChannel(channelHigh);
        //创建缓存目录
        File musicCacheDir = vFISHv.getInstance().getMyCacheDir();
        // The boolean result of mkdirs is ignored, so a directory that cannot be created is not
        // reported here.
        if (!musicCacheDir.exists()) {
            try {
                musicCacheDir.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedPreferences preference = getSharedPreferences(KEY_SHARE_PATH, Context.MODE_PRIVATE);
        if (preference != null) {
            // Falls back to the default root path when no path has been saved under this key.
            httpPath = preference.getString("key_http_path", FileUtil2.getDefaultRootPath());
        }
        Observable userObservable = ActionDispatcher.getInstance().getProvider(User.class).observeOn(Schedulers.mainThread());
        // The second constructor argument tells the two consumers apart: 0 handles the User
        // stream, 1 the PathRenamedEvent stream below.
        AuthRequestConsumer userConsumer = new AuthRequestConsumer(this, 0);
        userSubscription = new CaptureSession(userConsumer, new f4_2(27), Preconditions.decoderPool);
        userObservable.subscribe(userSubscription);

        //启动广播接收者
        operateReceiver = new MultiplexReceiver(6, this);
        //注册广播过滤规则
        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFY_OPERATE_ACTION);
        // Registered in onCreate and unregistered in onDestroy, so the Stop button works for
        // exactly the service's lifetime.
        AppUtils2.registerReceiverCompat(this, operateReceiver, filter);

        Observable shareObservable = ActionDispatcher.getInstance().getProvider(PathRenamedEvent.class).observeOn(Schedulers.mainThread());
        AuthRequestConsumer shareConsumer = new AuthRequestConsumer(this, 1);
        shareSubscription = new CaptureSession(shareConsumer, new f4_2(28), Preconditions.decoderPool);
        shareObservable.subscribe(shareSubscription);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The cleanup runs on its own thread, so the remaining teardown steps do not wait for it.
        cleanUpAsync(this);
        // Stop receive stop signal
        unregisterReceiver(operateReceiver);
        // serviceInfo is non-null only if an NSD registration listener was stored, so
        // unregistering is skipped when nothing was registered.
        if (this.serviceInfo != null) {
            int sdkLevel = SdkLevel.value;
            NsdManager nsdManager = (NsdManager) getSystemService(Context.NSD_SERVICE);
            if (nsdManager != null) {
                nsdManager.unregisterService(this.serviceInfo);
            }
        }
        // stopped and starting are changed in the same locked block that stops and clears the
        // server, so code locking the same instance sees all three changes together.
        synchronized (HttpService.this) {
            stopped = true;
            starting = false;
            if (server != null) {
                server.stop();
                server = null;
            }
        }
        FvExecutors.post(10006, ActionDispatcher.getInstance());
        // Clears the static list AccessConfirmActivity.pendingUsers, so no entries from this run
        // remain for a later start.
        AccessConfirmActivity.pendingUsers.clear();
        // Each subscription is disposed only if it exists and is not already disposed.
        if (userSubscription != null && !userSubscription.isDisposed()) {
            DisposableHelper.dispose(userSubscription);
        }
        if (shareSubscription != null && !shareSubscription.isDisposed()) {
            DisposableHelper.dispose(shareSubscription);
        }
        // Drops the foreground state and removes its notification together.
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    //监听栓绑
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only through start
        // commands and broadcasts.
        return null;
    }

    public static boolean isServerRunning() {
        // The volatile field is read once into a local, so a concurrent onDestroy setting it to
        // null cannot cause a null dereference between the checks below.
        BaseHttpServer httpServer = server;
        if (httpServer != null) {
            // True only when the server has a socket that is still open and a listener thread that
            // is still alive.
            if (httpServer.serverSocket != null && httpServer.serverThread != null
                    && !httpServer.serverSocket.isClosed() && httpServer.serverThread.isAlive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 生成带二维码的通知
     */
    public final Notification buildNotification(String hostAddress) {
        Bitmap bitmap = QrCodeUtil.generate(hostAddress, 256, 256, 12);
        Bitmap cropped = null;
        if (null != bitmap) {
            // A one-element array lets ConsentManager store a bitmap; holder[0] is read right
            // after createDialog().show() returns, and if it is still null no background is drawn.
            Bitmap[] holder = new Bitmap[1];
            Dispatcher dispatcher = new Dispatcher(6);
            ImageSpec imageBuilder = (ImageSpec) dispatcher.target;
            imageBuilder.generator = buildHandlerChain();
            dispatcher.setup();
            dispatcher.configure();
            // JPEG at quality 20.
            imageBuilder.format = new ImageFormat(Bitmap.CompressFormat.JPEG, 20);
            imageBuilder.content = new ConsentManager(holder);
            dispatcher.createDialog().show();
            Bitmap back = holder[0];
            if (null != back) {
                // If cropping returns null, the uncropped background is used instead.
                cropped = BitmapUtils.crop(back, 1f, 16);
                if (null == cropped) {
                    cropped = back;
                }

                Log.i(TAG, "gen: " + cropped.getWidth() + "x" + cropped.getHeight() + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
                // The QR code is square, so its height serves as its size on both axes.
                int qrSize = bitmap.getHeight();
                //draw qr code on back
                Canvas canvas = new Canvas(cropped);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                // Centers the QR code on the background; e.g. a 512x512 background with a
                // 256-pixel code gives cx = cy = 128, and padH = (512 - 256) / 4 = 64, so the
                // white rounded rectangle spans 64 to 448 on both axes.
                float cx = (cropped.getWidth() - qrSize) / 2F;
                float cy = (cropped.getHeight() - qrSize) / 2F;
                // padH is derived from heights only and used as the margin on all four sides.
                float padH = (cropped.getHeight() - bitmap.getHeight()) / 4F;// padding horizontal float
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                //上下留白
                canvas.drawRoundRect(cx - padH, cy - padH, cx + bitmap.getWidth() + padH, cy + bitmap.getHeight() + padH, 9F, 9F, paint);
                canvas.drawBitmap(bitmap, cx, cy, paint);
            }
            // When a background was produced it replaces the bare QR code as the big picture;
            // otherwise the plain QR bitmap is shown.
            if (null != cropped) {
                bitmap = cropped;
            }
        }
        NotificationBuilder builder = new NotificationBuilder(this, "channelShare");
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        // The notification is marked ongoing and not auto-cancelled, so tapping it does not
        // dismiss it.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setLargeIcon(largeIcon);
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(getString(R.string.http_server));
        builder.contentText = NotificationBuilder.limitCharSequenceLength(hostAddress);
        builder.setTicker(getText(R.string.app_name));
        builder.notification.when = System.currentTimeMillis();
        // The big-picture style is added only when QR generation returned a bitmap; otherwise the
        // notification shows just the title and address.
        if (null != bitmap) {
            BigPictureStyle style = new BigPictureStyle();
            style.bigPicture(bitmap);
            style.prepare();
            builder.setStyle(style);
        }
        //trigger
        Intent main = new Intent(this, FtpServerActivity.class);
        main.putExtra("tab", 0);
        // Tapping the notification opens FtpServerActivity with extra tab set to 0; request code 1
        // here and 3 for the Stop broadcast keep the two PendingIntents distinct.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, main, PendingIntentFlags.mutableFlags);
        builder.contentIntent = pendingIntent;
        // set up cancel button action
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(this, 3,
                org.bouncycastle.jcajce.provider.symmetric.a_2.d(1, NOTIFY_OPERATE_ACTION, "operate"), PendingIntentFlags.mutableFlags);
        NotificationAction stopAction = new NotificationAction(R.drawable.ic_action_cancel, stopPendingIntent, getString(R.string.stop));
        ArrayList actions = builder.actions;
        // Adds the Stop button only if an equal action is not already present, so a notification
        // is not given a second Stop button.
        if (actions == null || !actions.contains(stopAction)) {
            builder.addAction(stopAction);
        }
        return builder.build();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Starts only when no server exists and no start is in progress; later start commands just
        // fall through to the superclass.
        if (server == null && !starting) {
            starting = true;
            // set the notification to foreground
            NotificationBuilder builder = new NotificationBuilder(this, "channelShare");
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.setLargeIcon(largeIcon);
            builder.notification.icon = R.drawable.ic_notification;
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(getString(R.string.http_server));
            builder.setTicker(getText(R.string.app_name));
            // An indeterminate progress bar marks the notification while the server is still
            // starting.
            builder.setProgress(0, 0, true);
            builder.notification.when = System.currentTimeMillis();

            //trigger
            Intent main = new Intent(this, FtpServerActivity.class);
            main.putExtra("tab", 0);
            PendingIntent pending = PendingIntent.getActivity(this, 1, main, PendingIntentFlags.mutableFlags);
            builder.contentIntent = pending;
            // set up cancel button action
            PendingIntent stopPendingIntent = PendingIntent.getBroadcast(this, 3,
                    org.bouncycastle.jcajce.provider.symmetric.a_2.d(1, NOTIFY_OPERATE_ACTION, "operate"), PendingIntentFlags.mutableFlags);
            NotificationAction actionStop = new NotificationAction(R.drawable.ic_action_cancel, stopPendingIntent, getString(R.string.stop));
            // The Stop button is present from the start, so a start that is still in progress can
            // be stopped through operateReceiver.
            builder.addAction(actionStop);
            //to upgrade notification
            ColorStateListLoader.notify(this, ID_NOTIFICATION, builder.build());
            //start server
            new Thread(new SuperMsgController(6, this, intent, false), "http-server-start").start();
        }
        // The return value comes from the superclass, which decides how the system restarts the
        // service.
        return super.onStartCommand(intent, flags, startId);
    }

    //获取局域网ip
    public final String getIpAddress() {
        // Get the local IP address
        String ipAddress = AppUtils2.getWifiIp(this);
        if (TextUtils.isEmpty(ipAddress)) {
            //router wifi
            ipAddress = DeviceUtils.getLocalIp();
        }
        if (TextUtils.isEmpty(ipAddress)) {
            //hotspot
            HotspotController ipManager = new HotspotController(this);
            if (ipManager.isWifiApEnabled()) {
                if (DeviceUtils.isVendorRom()) {
                    // On vendor ROMs the hotspot address is returned with a trailing " ?".
                    ipAddress = "192.168.43.1 ?";
                } else {
                    ipAddress = "192.168.43.1";// softap ip
                }
            }
        }
        if (TextUtils.isEmpty(ipAddress)) {
            // The placeholder means callers never receive an empty string.
            ipAddress = "???.???.???.???";
        }
        return ipAddress;
    }

    /**
     * Set outside this class's shown methods; onDestroy unregisters it from NsdManager when it is
     * non-null.
     */
    public NsdRegistrationListener serviceInfo;

    public static void cleanUpAsync(final Context context) {
        new Thread(new androidx.appcompat.app.t_2(context, 3)).start();
    }

    // cleanUpAsync under the names the server switches use once the service is stopped.
    public static void reset(Context context) {
        cleanUpAsync(context);
    }

    /**
     * Another name for cleanUpAsync; it also returns without waiting for the cleanup thread.
     */
    public static void cleanUp(Context context) {
        cleanUpAsync(context);
    }

    //创建请求配置
    public static ResponseHandler buildHandlerChain() {
        // The chain's list holds the handlers in this order: token auth, user auth, then the three
        // ResourceHandler variants.
        List<ResponseHandler> responseHandlers = Arrays.asList(
                new TokenAuthHandler(),
                new UserAuthHandler(),
                new ResourceHandler(0),
                new ResourceHandler(2),
                new ResourceHandler(1)
        );
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before being
        // handed to the chain.
        ArrayList<ResponseHandler> handlers = new ArrayList<>(responseHandlers);
        HandlerChain handlerChain = new HandlerChain();
        handlerChain.handlers = handlers;
        return handlerChain;
    }
}
