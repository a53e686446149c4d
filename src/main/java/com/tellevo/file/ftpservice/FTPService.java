package com.tellevo.file.ftpservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import app.event.ComponentWrapper;
import app.event.FileEvent;

import com.tellevo.base.BaseService;
import com.tellevo.file.R;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authentication;
import org.apache.ftpserver.ftplet.AuthenticationFailedException;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.User;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.AnonymousAuthentication;
import org.apache.ftpserver.usermanager.UsernamePasswordAuthentication;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;
import org.apache.ftpserver.usermanager.impl.TransferRatePermission;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import receivers.DispatchingReceiver;

/**
 * The app's FTP server. FtpToggleListener starts it with the folder to share (extra_path), the port,
 * the login (extra_username/extra_password; without extra_has_password anyone may log in) and
 * whether clients may write (extra_can_write). Apache FtpServer serves it (active and passive
 * mode): listing, download and, when writing is allowed, upload, delete, make and remove folders
 * and rename; paths never leave the shared folder. The "operate" broadcast (1) stops it, as does stopService. While it
 * runs it is a foreground service and announces itself with the FTPSERVER_STARTED/STOPPED
 * broadcasts and the file events 10003/10004.
 */
public class FTPService extends BaseService implements Runnable {
    public static final String TAG = "FTPService";
    public static final String ACTION_STARTED = "com.tellevo.file.services.ftpservice.FTPReceiver.FTPSERVER_STARTED";
    public static final String ACTION_STOPPED = "com.tellevo.file.services.ftpservice.FTPReceiver.FTPSERVER_STOPPED";
    private static final int NOTIFICATION_ID = 1234562;

    public static volatile String sharePath;
    public static volatile int port = 2121;
    public static volatile String username;
    public static volatile String password;
    public static volatile boolean hasPassword;
    public static volatile boolean canWrite;
    public static volatile Thread serverThread;

    private DispatchingReceiver receiver;

    /** Whether the server thread is running. */
    public static boolean isRunning() {
        Thread thread = serverThread;
        return thread != null && thread.isAlive();
    }

    public static boolean isServerRunning() {
        return isRunning();
    }

    /** The device's IPv4 address on the Wi-Fi (or any other up, non-loopback) interface; null if none. */
    public static InetAddress getLocalInetAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationChannel channel = new NotificationChannel("channelShare", "Share Service", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("File Share Notification");
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        IntentFilter filter = new IntentFilter("com.tellevo.file.ftp.operate");
        this.receiver = new DispatchingReceiver(0, this);
        registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        if (intent != null) {
            sharePath = intent.getStringExtra("extra_path");
            port = intent.getIntExtra("extra_port", 2121);
            username = intent.getStringExtra("extra_username");
            password = intent.getStringExtra("extra_password");
            hasPassword = intent.getBooleanExtra("extra_has_password", false);
            canWrite = intent.getBooleanExtra("extra_can_write", false);
        }
        if (TextUtils.isEmpty(sharePath) || !new File(sharePath).isDirectory()) {
            sharePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        if (!isRunning()) {
            serverThread = new Thread(this, "FTPService");
            serverThread.start();
        }
        return START_STICKY;
    }

    private Notification buildNotification() {
        InetAddress address = getLocalInetAddress(this);
        String url = "ftp://" + (address == null ? "" : address.getHostAddress()) + ":" + port + "/";
        return new Notification.Builder(this, "channelShare")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.ftp_notif_title))
                .setContentText(url)
                .setOngoing(true)
                .build();
    }

    /** Runs the FTP server (Apache FtpServer) until this thread is interrupted. */
    @Override
    public void run() {
        FtpServer server = null;
        try {
            FtpServerFactory factory = new FtpServerFactory();
            ListenerFactory listener = new ListenerFactory();
            listener.setPort(port);
            factory.addListener("default", listener.createListener());
            factory.setUserManager(new ShareUserManager());
            server = factory.createServer();
            server.start();
            sendBroadcast(new Intent(ACTION_STARTED).setPackage(getPackageName()));
            ComponentWrapper.getInstance().addItem(new FileEvent(10003));
            while (!Thread.currentThread().isInterrupted()) {
                Thread.sleep(1000);
            }
        } catch (FtpException | RuntimeException e) {
            Log.i(TAG, "server failed: " + e.getMessage());
        } catch (InterruptedException e) {
            Log.i(TAG, "server stopped");
        } finally {
            if (server != null) {
                server.stop();
            }
            sendBroadcast(new Intent(ACTION_STOPPED).setPackage(getPackageName()));
            ComponentWrapper.getInstance().addItem(new FileEvent(10004));
        }
    }

    @Override
    public void onDestroy() {
        Thread thread = serverThread;
        serverThread = null;
        if (thread != null) {
            thread.interrupt();
        }
        if (this.receiver != null) {
            try {
                unregisterReceiver(this.receiver);
            } catch (Exception ignored) {
            }
        }
        stopForeground(Service.STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    /**
     * The one account of the share: with a password only the given login gets in, without one any
     * name (and anonymous) does; home is the shared folder, writing as extra_can_write says.
     */
    private static final class ShareUserManager implements UserManager {
        private static User user(String name) {
            BaseUser user = new BaseUser();
            user.setName(name);
            user.setHomeDirectory(sharePath);
            user.setEnabled(true);
            List<Authority> authorities = new ArrayList<>();
            authorities.add(new ConcurrentLoginPermission(0, 0));
            authorities.add(new TransferRatePermission(0, 0));
            if (canWrite) {
                authorities.add(new WritePermission());
            }
            user.setAuthorities(authorities);
            return user;
        }

        @Override
        public User authenticate(Authentication authentication) throws AuthenticationFailedException {
            if (authentication instanceof UsernamePasswordAuthentication) {
                UsernamePasswordAuthentication login = (UsernamePasswordAuthentication) authentication;
                if (hasPassword && !(TextUtils.equals(username, login.getUsername())
                        && TextUtils.equals(password, login.getPassword()))) {
                    throw new AuthenticationFailedException("Authentication failed");
                }
                return user(login.getUsername());
            }
            if (authentication instanceof AnonymousAuthentication && !hasPassword) {
                return user("anonymous");
            }
            throw new AuthenticationFailedException("Authentication failed");
        }

        @Override
        public User getUserByName(String name) {
            return !hasPassword || TextUtils.equals(username, name) ? user(name) : null;
        }

        @Override
        public String[] getAllUserNames() {
            return new String[]{username};
        }

        @Override
        public void delete(String name) {
        }

        @Override
        public void save(User user) {
        }

        @Override
        public boolean doesExist(String name) {
            return getUserByName(name) != null;
        }

        @Override
        public String getAdminName() {
            return null;
        }

        @Override
        public boolean isAdmin(String name) {
            return false;
        }
    }
}
