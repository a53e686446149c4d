/*
 * Runs an SFTP and SCP server on a background thread as an Android service and advertises it
 * through an ongoing notification. onStartCommand reads the share path, port, credentials and
 * write permission from the start intent, starts a thread that enters run, then builds the
 * notification with the address and a QR code. run lets saved preferences override the
 * credentials, then startServer configures and starts the Apache SSHD server. The static
 * serverThread and serverStarted fields record that state for isServerRunning and for later start
 * and stop calls. onDestroy interrupts and joins the thread, stops the server and unregisters the
 * receiver set up in onCreate.
 */
package com.tellevo.file.ftpservice;

import receivers.DispatchingReceiver;
import receivers.ScpReadOnlyOpener;
import receivers.SftpFileSystemFactory;
import receivers.SftpPasswordAuthenticator;
import receivers.SftpReadOnlyAccessor;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import app.event.ComponentWrapper;
import app.event.FileEvent;

import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.AndroidVersion;

import com.tellevo.base.BaseService;
import com.tellevo.file.HttpService;
import com.tellevo.file.R;
import com.tellevo.file.activity.FtpServerActivity;
import com.tellevo.file.PendingIntentFlags;

import f0.EncodingException;
import f0.ActionButton;
import f0.BigPictureStyle;
import f0.NotificationBuilder;

import app.callbacks.HsdpClientState;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.sshd.common.AttributeRepository;
import org.apache.sshd.common.FactoryManager;
import org.apache.sshd.common.PropertyResolverUtils;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.auth.UserAuthNoneFactory;
import org.apache.sshd.server.auth.password.UserAuthPasswordFactory;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.scp.ScpCommandFactory;
import org.apache.sshd.server.subsystem.sftp.SftpSubsystemFactory;

import xe.SftpEventLogger;

import yi.QrCodeGenerator;

import app.dispatch2.CombTableFactory;

import q0.ErrorMessageBuilder;

import cw.ImageConfig;
import cw.CompressOptions;

public class SFTPService extends BaseService implements Runnable {
    public static final String TAG = "SFTPService";
    public static final String logTag = "SFTPService";
    public static String sharePath;

    static {
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Listening port; onStartCommand overwrites it with the intent's extra_port, falling back to
     * 2222 when that extra is absent.
     */
    public static int port = 2222;

    /**
     * Static, so a later onStartCommand or onDestroy sees the thread left by an earlier start and
     * can wait for it or join it.
     */
    public static Thread serverThread = null;

    /**
     * Set to true on the server thread once startup succeeds and reset in onDestroy; volatile so
     * the main thread sees the write made in run.
     */
    private static volatile boolean serverStarted = false;

    public SshServer sshserver = null;

    public static final AttributeRepository.AttributeKey<String> attributeKey = new AttributeRepository.AttributeKey<>();
    public DispatchingReceiver receiver;

    public String username;
    public String password;
    /**
     * hasPassword picks password authentication over no authentication in startServer; canWrite
     * false installs read-only SCP and SFTP handlers.
     */
    public boolean hasPassword = false;
    public boolean canWrite = false;

    /**
     * The flag, not the thread, decides once the thread has exited, because run returns as soon as
     * startServer has started the server; a dead thread with serverStarted true still counts as
     * running.
     */
    public static boolean isServerRunning() {
        if (serverThread == null) {
            Log.d(logTag, "Server is not running (null serverThread)");
            return false;
        }
        if (!serverThread.isAlive()) {
            Log.d(logTag, "serverThread non-null but !isAlive()");
            return serverStarted;
        } else {
            Log.d(logTag, "Server is alive");
        }
        return true;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel must exist before onStartCommand posts notifications with the channelShare
        // id.
        NotificationChannel channel=new NotificationChannel("channelShare","Share Service", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("File Share Notification");
        NotificationManager notificationManager=(NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tellevo.file.sftp.operate");
        // Registered for the same action string that the notification's stop button broadcast is
        // built with.
        receiver = new DispatchingReceiver(2, this);
        ByteUtil.registerReceiver(this, receiver, filter);
    }

    @Override
    public final void onDestroy() {
        Log.i(logTag, "onDestroy() Stopping server");
        if (serverThread == null) {
            Log.w(logTag, "Stopping with null serverThread");
            return;
        }
        // Interrupts the thread and then waits at most 10000 ms for run to return.
        serverThread.interrupt();
        try {
            serverThread.join(10000); // wait for the task to finish
        } catch (InterruptedException e) {
        }

        if (serverThread.isAlive()) {
            Log.w(logTag, "Server thread failed to exit");
        } else {
            Log.d(logTag, "serverThread join()ed ok");
            // Cleared only after a clean join, so a thread still alive keeps blocking the wait
            // loop in the next onStartCommand.
            serverThread = null;
        }

        // A failure to stop is only printed, so the flag reset, the event and the cleanup below
        // still happen.
        if (sshserver != null) {
            try {
                sshserver.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        serverStarted = false;
        ComponentWrapper.getInstance().addItem(new FileEvent(10004));

        Log.d(logTag, "SFTPServerService.onDestroy() finished");
        stopForeground(Service.STOP_FOREGROUND_REMOVE);
        unregisterReceiver(receiver);
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Schedules a one-shot restart of this service 2000 ms after the task is removed;
        // FLAG_IMMUTABLE is added only where AndroidVersion reports support for it.
        PendingIntent service = PendingIntent.getService(
                getApplicationContext(),
                1,
                new Intent(getApplicationContext(), getClass()).setPackage(
                        getPackageName()
                ),
                AndroidVersion.supportsImmutableFlag()
                ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_ONE_SHOT
        );
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device, so the restart can fire later than 2 seconds
        // if it is asleep.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 2000, service);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Polls once per second, up to 10 times, for an earlier server thread to exit; if it is
        // still alive after that, the call returns without starting a second server.
        int maxWait = 10;
        // Wait for previous server thread to stop
        while (serverThread != null && serverThread.isAlive()) {
            if (maxWait <= 0)
                return Service.START_STICKY;
            maxWait--;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {
            }
        }
        // A server that is already running keeps its settings, and the new intent's extras are
        // ignored.
        if (serverStarted)
            return Service.START_STICKY;
        // With a null intent the fields keep their current values, so port keeps its static value
        // and the credentials stay as they are.
        if (intent != null) {
            sharePath = intent.getStringExtra("extra_path");
            port = intent.getIntExtra("extra_port", 2222);
            username = intent.getStringExtra("extra_username");
            password = intent.getStringExtra("extra_password");
            hasPassword = intent.getBooleanExtra("extra_has_password", false);
            canWrite = intent.getBooleanExtra("extra_can_write", false);
        }

        // run starts SSHD on this thread; the notification below is built without waiting for it,
        // so it is posted even if startup later fails.
        serverThread = new Thread(this);
        serverThread.start();

        String ip = ByteUtil.getLocalIpAddress(this);
        if (ip == null) {
            ip = "127.0.0.1";
        }
        String address = "SFTP:  " + ip + ":" + port;

        // Notification
        NotificationBuilder builder = new NotificationBuilder(this, "channelShare");
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

        // Ongoing and not auto-cancelled, so the notification stays until the service removes it,
        // for example after the stop action.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setLargeIcon(icon);
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.safeText(getString(R.string.sftp_server));
        builder.contentText = NotificationBuilder.safeText(address);
        builder.setSubText(this.getText(R.string.app_name));
        builder.notification.when = System.currentTimeMillis();

        Bitmap  qrBitmap = QrCodeGenerator.generate(address);
        BigPictureStyle bigPictureStyle = new BigPictureStyle();
        bigPictureStyle.setPicture(qrBitmap);
        bigPictureStyle.hideLargeIcon();
        builder.setStyle(bigPictureStyle);

        // Intent to launched for pending intent.
        Intent intent1 = new Intent(this, FtpServerActivity.class);
        intent1.putExtra("tab", 3);
        int defaultFlags = PendingIntentFlags.defaultPendingFlags;
        builder.contentIntent = PendingIntent.getActivity(this, 0, intent1, defaultFlags);

        PendingIntent cancelIntent = PendingIntent.getBroadcast(this, 3,
                ErrorMessageBuilder.createIntent(
                        1, "com.tellevo.file.sftp.operate", "operate"), defaultFlags);
        ActionButton actionButton = new ActionButton(com.tellevo.file.R.drawable.ic_action_cancel,
                cancelIntent,getString(R.string.stop));
        // Adds the stop action only when no equal action is already in the builder's list.
        if (builder.actions == null || !builder.actions.contains(actionButton)) {
            builder.addAction(actionButton);
        }
        // Posted under a fixed id, so a later start replaces this notification instead of adding a
        // second one.
        EncodingException.notify(this, 1234561, builder.build());
        // Renders the same address string as a JPEG at quality 20 and hands the result to
        // HsdpClientState together with the notification builder.
        CombTableFactory table = new CombTableFactory(13);
        String QR_url = address;
        ImageConfig config = (ImageConfig) table.options;
        config.data = QR_url;
        table.useDefaultStyle();
        table.useDefaultSize();
        config.compressOptions = new CompressOptions(Bitmap.CompressFormat.JPEG, 20);
        config.callback = new HsdpClientState(this, QR_url, builder, 3);
        table.build().start();
        return Service.START_STICKY;
    }

    @Override
    public final void run() {
        SharedPreferences p = app.filebrowser.PreferenceUtils.getDefaultSharedPreferences(this);
        String un = p.getString("sftp_username", "");
        // A saved non-empty username overrides the intent's credentials and forces password
        // authentication; this must happen before startServer reads hasPassword.
        if (!un.equals("")) {
            username = un;
            password = p.getString("sftp_password", "");
            hasPassword = true;
        }
        int defaultTimeout = 600;
        // Idle timeout in seconds; the default 600 becomes 600000 ms below, and the long
        // multiplication keeps large stored values from overflowing int.
        int timeout = p.getInt("sftp_timeout", defaultTimeout);

        try {
            startServer(port);
            PropertyResolverUtils.updateProperty(sshserver, FactoryManager.IDLE_TIMEOUT, timeout * 1000L);
            // Reached only if start and the timeout update both succeed; any exception instead
            // posts event 10004 and leaves the flag false.
            serverStarted = true;
            ComponentWrapper.getInstance().addItem(new FileEvent(10003));
        } catch (Exception e) {
            ComponentWrapper.getInstance().addItem(new FileEvent(10004));
            e.printStackTrace();
        }
    }

    public final void startServer(int port) throws IOException {
        // setUpDefaultServer supplies the default ciphers, key exchange and other factories; the
        // lines below replace host keys, authentication, commands, subsystems and the file system.
        sshserver = SshServer.setUpDefaultServer();
        sshserver.setPort(port);

        sshserver.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());

        ArrayList userAuthFactories = new ArrayList<>();
        // Exactly one user auth method is offered: password when hasPassword is set, otherwise
        // none, which lets clients in without credentials.
        if (hasPassword)
            userAuthFactories.add(UserAuthPasswordFactory.INSTANCE);
        else
            userAuthFactories.add(new UserAuthNoneFactory());
        sshserver.setUserAuthFactories(userAuthFactories);

        // Only consulted when the password factory was installed above; it is given this service.
        sshserver.setPasswordAuthenticator(
                new SftpPasswordAuthenticator( this));

        ScpCommandFactory scpFactory = new ScpCommandFactory();
        // Without write permission, SCP gets a read-only file opener and SFTP a read-only accessor
        // below; both go through the file system factory set on the server.
        if (!canWrite)
            scpFactory.setScpFileOpener(new ScpReadOnlyOpener());
        sshserver.setCommandFactory(scpFactory);

        ArrayList namedFactoryList = new ArrayList<>();
        SftpSubsystemFactory factory = new SftpSubsystemFactory();
        factory.addSftpEventListener(new SftpEventLogger());
        if (!canWrite)
            factory.setFileSystemAccessor(new SftpReadOnlyAccessor());
        namedFactoryList.add(factory);
        sshserver.setSubsystemFactories(namedFactoryList);
        sshserver.setFileSystemFactory( new SftpFileSystemFactory(this));
        // Binds the port and returns; a port already in use surfaces here as an IOException, which
        // run turns into event 10004.
        sshserver.start();
    }
}
