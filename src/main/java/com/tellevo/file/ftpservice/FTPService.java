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

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import receivers.DispatchingReceiver;

/**
 * The app's FTP server. FtpToggleListener starts it with the folder to share (extra_path), the port,
 * the login (extra_username/extra_password; without extra_has_password anyone may log in) and
 * whether clients may write (extra_can_write). It serves plain FTP in passive mode: listing,
 * download and, when writing is allowed, upload, delete, make and remove folders and rename; paths
 * never leave the shared folder. The "operate" broadcast (1) stops it, as does stopService. While it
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

    private ServerSocket serverSocket;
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

    /** The accept loop: one thread a client, until the server socket is closed. */
    @Override
    public void run() {
        try (ServerSocket socket = new ServerSocket(port)) {
            this.serverSocket = socket;
            sendBroadcast(new Intent(ACTION_STARTED).setPackage(getPackageName()));
            ComponentWrapper.getInstance().addItem(new FileEvent(10003));
            while (!Thread.currentThread().isInterrupted()) {
                Socket client = socket.accept();
                Thread session = new Thread(new Session(client), "FTPSession");
                session.setDaemon(true);
                session.start();
            }
        } catch (IOException e) {
            Log.i(TAG, "server stopped: " + e.getMessage());
        } finally {
            this.serverSocket = null;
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
        ServerSocket socket = this.serverSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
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

    /** One client's control connection. */
    private static final class Session implements Runnable {
        private final Socket control;
        private final File root = new File(sharePath);
        private String cwd = "/";
        private String user;
        private boolean loggedIn;
        private ServerSocket passive;
        private File renameFrom;
        private PrintWriter out;

        Session(Socket control) {
            this.control = control;
        }

        @Override
        public void run() {
            try (Socket socket = this.control;
                 BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                this.out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
                reply("220 FTP server ready");
                String line;
                while ((line = in.readLine()) != null) {
                    int space = line.indexOf(' ');
                    String command = (space < 0 ? line : line.substring(0, space)).toUpperCase(Locale.US);
                    String argument = space < 0 ? "" : line.substring(space + 1).trim();
                    if (!handle(command, argument)) {
                        break;
                    }
                }
            } catch (IOException e) {
                Log.i(TAG, "session ended: " + e.getMessage());
            } finally {
                closePassive();
            }
        }

        private void reply(String text) {
            this.out.print(text + "\r\n");
            this.out.flush();
        }

        private boolean handle(String command, String argument) throws IOException {
            switch (command) {
                case "USER":
                    this.user = argument;
                    if (!hasPassword) {
                        this.loggedIn = true;
                        reply("230 Logged in");
                    } else {
                        reply("331 Password required");
                    }
                    return true;
                case "PASS":
                    if (!hasPassword || (TextUtils.equals(this.user, username) && TextUtils.equals(argument, password))) {
                        this.loggedIn = true;
                        reply("230 Logged in");
                    } else {
                        reply("530 Login incorrect");
                    }
                    return true;
                case "QUIT":
                    reply("221 Bye");
                    return false;
                case "SYST":
                    reply("215 UNIX Type: L8");
                    return true;
                case "FEAT":
                    reply("211-Features");
                    reply(" UTF8");
                    reply(" SIZE");
                    reply(" MDTM");
                    reply(" PASV");
                    reply("211 End");
                    return true;
                case "OPTS":
                    reply("200 OK");
                    return true;
                case "NOOP":
                    reply("200 OK");
                    return true;
                default:
                    break;
            }
            if (!this.loggedIn) {
                reply("530 Not logged in");
                return true;
            }
            switch (command) {
                case "PWD":
                case "XPWD":
                    reply("257 \"" + this.cwd + "\"");
                    break;
                case "CWD":
                    changeDirectory(argument);
                    break;
                case "CDUP":
                    changeDirectory("..");
                    break;
                case "TYPE":
                    reply("200 Type set");
                    break;
                case "PASV":
                    enterPassive(false);
                    break;
                case "EPSV":
                    enterPassive(true);
                    break;
                case "LIST":
                case "NLST":
                    list(argument, "NLST".equals(command));
                    break;
                case "RETR":
                    retrieve(argument);
                    break;
                case "SIZE": {
                    File file = resolve(argument);
                    if (file != null && file.isFile()) {
                        reply("213 " + file.length());
                    } else {
                        reply("550 No such file");
                    }
                    break;
                }
                case "MDTM": {
                    File file = resolve(argument);
                    if (file != null && file.exists()) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        reply("213 " + format.format(new Date(file.lastModified())));
                    } else {
                        reply("550 No such file");
                    }
                    break;
                }
                case "STOR":
                case "DELE":
                case "MKD":
                case "XMKD":
                case "RMD":
                case "XRMD":
                case "RNFR":
                case "RNTO":
                    if (!canWrite) {
                        reply("550 Permission denied");
                    } else {
                        write(command, argument);
                    }
                    break;
                default:
                    reply("502 Command not implemented");
                    break;
            }
            return true;
        }

        /** The file for an FTP path (absolute or below the current folder), or null outside the share. */
        private File resolve(String ftpPath) {
            String joined = ftpPath.startsWith("/") ? ftpPath : (this.cwd.endsWith("/") ? this.cwd : this.cwd + "/") + ftpPath;
            StringBuilder normal = new StringBuilder();
            java.util.ArrayDeque<String> parts = new java.util.ArrayDeque<>();
            for (String part : joined.split("/")) {
                if (part.isEmpty() || ".".equals(part)) {
                    continue;
                }
                if ("..".equals(part)) {
                    if (parts.isEmpty()) {
                        return null;
                    }
                    parts.removeLast();
                } else {
                    parts.addLast(part);
                }
            }
            for (String part : parts) {
                normal.append('/').append(part);
            }
            return new File(this.root, normal.toString());
        }

        private String ftpPathOf(File file) {
            String rootPath = this.root.getAbsolutePath();
            String path = file.getAbsolutePath().substring(rootPath.length());
            return path.isEmpty() ? "/" : path;
        }

        private void changeDirectory(String argument) {
            File folder = resolve(argument);
            if (folder != null && folder.isDirectory()) {
                this.cwd = ftpPathOf(folder);
                reply("250 Directory changed to " + this.cwd);
            } else {
                reply("550 No such directory");
            }
        }

        private void enterPassive(boolean extended) throws IOException {
            closePassive();
            this.passive = new ServerSocket(0);
            int dataPort = this.passive.getLocalPort();
            if (extended) {
                reply("229 Entering Extended Passive Mode (|||" + dataPort + "|)");
                return;
            }
            byte[] address = this.control.getLocalAddress().getAddress();
            reply("227 Entering Passive Mode (" + (address[0] & 0xff) + "," + (address[1] & 0xff) + "," + (address[2] & 0xff)
                    + "," + (address[3] & 0xff) + "," + (dataPort >> 8) + "," + (dataPort & 0xff) + ")");
        }

        private Socket openData() throws IOException {
            if (this.passive == null) {
                reply("425 Use PASV first");
                return null;
            }
            reply("150 Opening data connection");
            try {
                return this.passive.accept();
            } finally {
                closePassive();
            }
        }

        private void closePassive() {
            if (this.passive != null) {
                try {
                    this.passive.close();
                } catch (IOException ignored) {
                }
                this.passive = null;
            }
        }

        private void list(String argument, boolean namesOnly) throws IOException {
            String target = argument.startsWith("-") ? "" : argument;
            File folder = target.isEmpty() ? resolve(this.cwd) : resolve(target);
            if (folder == null || !folder.exists()) {
                reply("550 No such directory");
                return;
            }
            Socket data = openData();
            if (data == null) {
                return;
            }
            SimpleDateFormat format = new SimpleDateFormat("MMM dd HH:mm", Locale.US);
            try (Socket socket = data;
                 PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8))) {
                File[] files = folder.isDirectory() ? folder.listFiles() : new File[]{folder};
                if (files != null) {
                    for (File file : files) {
                        if (namesOnly) {
                            writer.print(file.getName() + "\r\n");
                        } else {
                            writer.print((file.isDirectory() ? "drwxr-xr-x" : "-rw-r--r--") + " 1 owner group "
                                    + file.length() + " " + format.format(new Date(file.lastModified())) + " " + file.getName() + "\r\n");
                        }
                    }
                }
            }
            reply("226 Transfer complete");
        }

        private void retrieve(String argument) throws IOException {
            File file = resolve(argument);
            if (file == null || !file.isFile()) {
                reply("550 No such file");
                return;
            }
            Socket data = openData();
            if (data == null) {
                return;
            }
            try (Socket socket = data;
                 InputStream input = new BufferedInputStream(new FileInputStream(file));
                 OutputStream output = new BufferedOutputStream(socket.getOutputStream())) {
                copy(input, output);
            }
            reply("226 Transfer complete");
        }

        private void write(String command, String argument) throws IOException {
            File file = resolve(argument);
            if (file == null) {
                reply("550 Permission denied");
                return;
            }
            switch (command) {
                case "STOR": {
                    Socket data = openData();
                    if (data == null) {
                        return;
                    }
                    try (Socket socket = data;
                         InputStream input = new BufferedInputStream(socket.getInputStream());
                         OutputStream output = new BufferedOutputStream(new FileOutputStream(file))) {
                        copy(input, output);
                    }
                    reply("226 Transfer complete");
                    break;
                }
                case "DELE":
                    reply(file.isFile() && file.delete() ? "250 Deleted" : "550 Delete failed");
                    break;
                case "MKD":
                case "XMKD":
                    reply(file.mkdirs() ? "257 \"" + ftpPathOf(file) + "\" created" : "550 Create failed");
                    break;
                case "RMD":
                case "XRMD":
                    reply(file.isDirectory() && file.delete() ? "250 Removed" : "550 Remove failed");
                    break;
                case "RNFR":
                    if (file.exists()) {
                        this.renameFrom = file;
                        reply("350 Ready for RNTO");
                    } else {
                        reply("550 No such file");
                    }
                    break;
                default: // RNTO
                    if (this.renameFrom != null && this.renameFrom.renameTo(file)) {
                        reply("250 Renamed");
                    } else {
                        reply("550 Rename failed");
                    }
                    this.renameFrom = null;
                    break;
            }
        }

        private static void copy(InputStream input, OutputStream output) throws IOException {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        }
    }
}
