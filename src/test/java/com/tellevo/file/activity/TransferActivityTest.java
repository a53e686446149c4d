package com.tellevo.file.activity;

import static org.junit.Assert.assertArrayEquals;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import app.core.FileUtil2;
import app.transfer.ChatServer;
import app.transfer.ClientConnection;
import app.ui2.FileChooserDialog;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.ClientService;
import com.tellevo.file.LanChatServerService;
import com.tellevo.file.SplashActivity;
import com.tellevo.file.Whale;
import com.tellevo.file.fragment.TransferReceiveFragment;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import androidx.recyclerview.widget.RecyclerView;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.talbetor.common.PermissionUtil;

import com.tellevo.file.R;
import com.tellevo.file.fragment.TransferSendFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import java.lang.reflect.Proxy;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The transfer screen opened to send (type 0) shows its send page; two sides in one run (home "Transfer" ->
 * "Receive", and the send page that a scanned code opens) send files to each other through 127.0.0.1.
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferActivityTest {
    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void opensTheSendPage() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class)
                .putExtra("type_id", 0).putExtra("title_name", "Send files");
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        assertTrue(String.valueOf(page), page instanceof TransferSendFragment);
        assertTrue(page.isResumed());
        assertNotNull(page.getView());
        List<String> seen = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), seen);
        assertTrue(seen.toString(), seen.contains("Send files"));
    }

    /** A file's progress that comes on the writer thread before its row is listed: the list is refreshed on the main thread. */
    @Test
    public void progressOfAnUnlistedFileRefreshesTheListOnTheMainThread() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class).putExtra("type_id", 0);
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TransferSendFragment page = (TransferSendFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        java.util.UUID id = java.util.UUID.randomUUID();
        app.ui2.FileListItem file = new app.ui2.FileListItem();
        file.modifiedTime = 10;
        page.incomingItems.put(id, file);
        app.message.CompressedMessage progress = new app.message.CompressedMessage(0);
        progress.content = new datablock.DataBlock();
        progress.type = 1001L;
        progress.setData(id, new byte[5], 5, 0, 0);
        Thread[] refreshedOn = new Thread[1];
        page.chatAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshedOn[0] = Thread.currentThread();
            }
        });
        Thread writer = new Thread(() -> new app.transfer.ForwardingListener(3, page).onPacket(progress, true, 0f));
        writer.start();
        writer.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), refreshedOn[0]);
    }

    /** A text that comes on the writer thread: its row joins the list on the main thread, not on the writer's. */
    @Test
    public void aTextFromTheWriterThreadJoinsTheListOnTheMainThread() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class).putExtra("type_id", 0);
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TransferSendFragment page = (TransferSendFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        int before = page.messages.size();
        app.message.TextMessage text = new app.message.TextMessage("hello");
        Thread writer = new Thread(() -> new app.transfer.ForwardingListener(3, page).onPacket(text, true, 0f));
        writer.start();
        writer.join();
        assertEquals(before, page.messages.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, page.messages.size());
    }

    @Test
    public void aHotspotThatStaysOnOpensTheTetheringSettingsOnce() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class).putExtra("type_id", 0);
        ActivityController<TransferActivity> screen = Robolectric.buildActivity(TransferActivity.class, intent).create();
        // The hotspot is on: the Wi-Fi service answers the hotspot state as enabled (13).
        Class<?> service = Class.forName("android.net.wifi.IWifiManager");
        ReflectionHelpers.setField(screen.get().getSystemService(Context.WIFI_SERVICE), "mService", Proxy.newProxyInstance(
                service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> method.getName().equals("getWifiApEnabledState")
                        ? 13 : method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null));
        screen.start().postCreate(null).resume().visible();
        int opened = 0;
        for (int round = 0; round < 2; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().endsWith("TetherSettingsActivity")) opened++;
            }
            // The user comes back from the settings screen with the hotspot still on.
            screen.pause().resume();
        }
        assertEquals(1, opened);
    }

    /** Lets the main looper and the background threads run until the condition holds. */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue(what, i < 400);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Picks the file in the page's file chooser (opened by the click), as a tap on its row does. */
    private static void choose(Fragment page, View button, File file) throws Exception {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FileChooserDialog chooser = (FileChooserDialog) page.getChildFragmentManager().findFragmentByTag("chooseFileToSend");
        assertNotNull(chooser);
        // As a user does: the file when the list shows it, else the folder on its way, else up ("..").
        for (int step = 0; ; step++) {
            assertTrue(file + " was not reached", step < 6);
            waitUntil("the chooser lists no files", () -> chooser.fileList.getAdapter() != null);
            BaseQuickAdapter rows = (BaseQuickAdapter) chooser.fileList.getAdapter();
            int position = -1;
            boolean isFile = false;
            for (int i = 0; i < rows.getData().size() && !isFile; i++) {
                String path = ((FileItem) rows.getItem(i)).getAbsPath();
                boolean up = "..".equals(((FileItem) rows.getItem(i)).getName());
                if (file.getAbsolutePath().equals(path)) {
                    position = i;
                    isFile = true;
                } else if (!up && file.getAbsolutePath().startsWith(path + "/")) {
                    position = i;
                } else if (up && position < 0) {
                    position = i;
                }
            }
            assertTrue(file + " is not reachable", position >= 0);
            rows.getOnItemClickListener().onItemClick(rows, null, position);
            shadowOf(Looper.getMainLooper()).idle();
            if (isFile) {
                return;
            }
            waitUntil("the chooser shows no new list", () -> chooser.fileList.getAdapter() != rows);
        }
    }

    private static File write(File folder, String name, int size, int seed) throws Exception {
        byte[] data = new byte[size];
        new Random(seed).nextBytes(data);
        File file = new File(folder, name);
        Files.write(file.toPath(), data);
        return file;
    }

    private static void assertArrives(File sent, File folder) throws Exception {
        File got = new File(folder, sent.getName());
        waitUntil(got + " did not arrive", () -> got.length() == sent.length());
        Thread.sleep(200);
        assertArrayEquals(Files.readAllBytes(sent.toPath()), Files.readAllBytes(got.toPath()));
    }

    @Test
    public void filesGoBothWaysBetweenTheSendPageAndTheReceivePage() throws Exception {
        Application app = onWifi();
        File root = Environment.getExternalStorageDirectory();
        // The send page's chooser opens here and its side keeps received files in Download here.
        assertEquals(root.getAbsolutePath(), FileUtil2.getDefaultRootPath());
        File outgoing = new File(root, "Outgoing");
        File replies = new File(root, "Replies");
        outgoing.mkdirs();
        replies.mkdirs();
        File a = write(outgoing, "a.bin", 300000, 1);
        File b = write(outgoing, "b.txt", 5000, 2);
        File c = write(replies, "c.bin", 200000, 3);
        File d = write(replies, "d.txt", 700, 4);

        // Receiving side: the launcher's main screen, home "Transfer", then "Receive".
        Whale whale = mainScreen(app);
        Fragment receivePage = openReceivePage(app, whale);
        int port = lanServer().serverSocket.getLocalPort();

        // Sending side: the scanned code of the receiving side opens the send page, which connects.
        ZxingActivity.handleScanResult("fv://127.0.0.1:" + port, new Handler(Looper.getMainLooper()), whale);
        Intent sendScreen = shadowOf(whale).getNextStartedActivity();
        TransferActivity sender = Robolectric.buildActivity(TransferActivity.class, sendScreen).setup().get();
        TransferSendFragment sendPage = (TransferSendFragment) sender.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        Intent clientStart = shadowOf(app).getNextStartedService();
        while (clientStart != null && !ClientService.class.getName().equals(clientStart.getComponent().getClassName())) {
            clientStart = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the send page started no client", clientStart);
        client = Robolectric.buildService(ClientService.class, clientStart).create();
        client.startCommand(0, 1);
        waitUntil("the send page did not connect", () -> sendPage.client != null && sendPage.client.isRunning()
                && lanServer().clientCount > 0);

        View sendFile = sendPage.getView().findViewById(R.id.btnFile);
        choose(sendPage, sendFile, a);
        choose(sendPage, sendFile, b);
        File received = new File(FileUtil.getDownloadDir(), "Download");
        assertArrives(a, received);
        assertArrives(b, received);

        View replyFile = receivePage.getView().findViewById(R.id.fileButton);
        choose(receivePage, replyFile, c);
        choose(receivePage, replyFile, d);
        File back = new File(FileUtil2.getDefaultRootPath(), "Download");
        assertArrives(c, back);
        assertArrives(d, back);
    }

    /** Home "Transfer", then "Receive": the LAN chat server runs and the receive page shows. */
    private Fragment openReceivePage(Application app, Whale whale) throws Exception {
        app.ui2.FolderFragment home = (app.ui2.FolderFragment) whale.pagerAdapter.getExistingFragment(0);
        home.binding.row14.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.chat_server), rows);
        assertEquals(1, rows.size());
        rows.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LanChatServerService.class.getName(), started.getComponent().getClassName());
        server = Robolectric.buildService(LanChatServerService.class, started).create();
        server.startCommand(0, 1);
        Intent receiveScreen = shadowOf(whale).getNextStartedActivity();
        assertEquals(2, receiveScreen.getIntExtra("type_id", -1));
        TransferActivity receiver = Robolectric.buildActivity(TransferActivity.class, receiveScreen).setup().get();
        Fragment receivePage = receiver.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        assertTrue(String.valueOf(receivePage), receivePage instanceof TransferReceiveFragment);
        waitUntil("the receiving side does not listen", () -> lanServer().serverSocket != null
                && lanServer().serverSocket.isBound());
        return receivePage;
    }

    /** Shared storage, the app's permissions, and a Wi-Fi connection. */
    private static Application onWifi() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return app;
    }

    /**
     * Home "Send": the receiving side (home "Transfer" -> "Receive", its server's default port busy) found over NSD
     * is drawn on the send page; tapping its row connects, and two files sent arrive byte-equal.
     */
    @Test
    public void filesGoToAReceiverFoundOverNsd() throws Exception {
        Application app = onWifi();
        File outgoing = new File(Environment.getExternalStorageDirectory(), "Outgoing");
        outgoing.mkdirs();
        File a = write(outgoing, "a.bin", 300000, 5);
        File b = write(outgoing, "b.txt", 5000, 6);
        // The chat server's default port (3108) is busy, here or elsewhere: the server moves off it.
        busy = new ServerSocket();
        try {
            busy.bind(new InetSocketAddress(3108));
        } catch (java.io.IOException takenElsewhere) {
        }
        Whale whale = mainScreen(app);
        openReceivePage(app, whale);
        NsdManager nsd = app.getSystemService(NsdManager.class);
        NsdServiceInfo advertised = shadowOf(nsd).getRegisteredServiceInfo(LanChatServerService.Companion.getInstance().getNsdListener());

        app.ui2.FolderFragment home = (app.ui2.FolderFragment) whale.pagerAdapter.getExistingFragment(0);
        shadowOf(whale).clearNextStartedActivities();
        home.binding.row18.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent check = shadowOf(whale).getNextStartedActivityForResult().intent;
        shadowOf(whale).receiveResult(check, android.app.Activity.RESULT_OK, new Intent().putExtra("type_id", 0));
        shadowOf(Looper.getMainLooper()).idle();
        TransferActivity sender = Robolectric.buildActivity(TransferActivity.class, shadowOf(whale).getNextStartedActivity()).setup().visible().get();
        TransferSendFragment sendPage = (TransferSendFragment) sender.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);

        // The network: the send page's discovery finds the advertised service, which resolves to this machine.
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName(advertised.getServiceName());
        found.setServiceType(advertised.getServiceType() + ".");
        for (NsdManager.DiscoveryListener listener : shadowOf(nsd).getDiscoveryListeners("_fvchat._tcp")) {
            listener.onServiceFound(found);
        }
        found.setHost(InetAddress.getLoopbackAddress());
        found.setPort(advertised.getPort());
        for (NsdManager.ResolveListener listener : shadowOf(nsd).getResolveListeners(found)) {
            listener.onServiceResolved(found);
        }
        RecyclerView receivers = sendPage.getView().findViewById(R.id.hotspotRv);
        String name = InetAddress.getLoopbackAddress().getHostName() + ":" + lanServer().serverSocket.getLocalPort();
        waitUntil("the receiver is not drawn", () -> receivers.getChildCount() == 1);
        assertEquals(name, ((TextView) receivers.getChildAt(0).findViewById(R.id.name)).getText().toString());
        receivers.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent clientStart;
        do {
            clientStart = shadowOf(app).getNextStartedService();
            assertNotNull("the tap started no client", clientStart);
        } while (!ClientService.class.getName().equals(clientStart.getComponent().getClassName()) || clientStart.getStringExtra("host") == null);
        client = Robolectric.buildService(ClientService.class, clientStart).create();
        client.startCommand(0, 1);
        waitUntil("the send page did not connect", () -> sendPage.client != null && sendPage.client.isRunning()
                && lanServer().clientCount > 0);
        View sendFile = sendPage.getView().findViewById(R.id.btnFile);
        choose(sendPage, sendFile, a);
        choose(sendPage, sendFile, b);
        File received = new File(FileUtil.getDownloadDir(), "Download");
        assertArrives(a, received);
        assertArrives(b, received);
    }

    /** Launcher -> splash -> the main screen (Whale), its pages made. */
    private static Whale mainScreen(Application app) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Whale whale = Robolectric.buildActivity(Whale.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return whale;
    }

    /** Home "Send" without the transfer permissions: the check screen's OK goes on to the send page. */
    @Test
    public void homeSendOpensTheSendPageOnceTheCheckScreenAnswers() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.REQUIRED_PERMISSIONS);
        Whale whale = mainScreen(app);
        app.ui2.FolderFragment home = (app.ui2.FolderFragment) whale.pagerAdapter.getExistingFragment(0);
        shadowOf(whale).clearNextStartedActivities();
        home.binding.row18.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent check = shadowOf(whale).getNextStartedActivityForResult().intent;
        assertEquals(TransferCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(0, check.getIntExtra("type_id", -1));

        shadowOf(whale).receiveResult(check, android.app.Activity.RESULT_OK, new Intent().putExtra("type_id", 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(whale).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(0, page.getIntExtra("type_id", -1));
        assertEquals(app.getString(R.string.chat_client), page.getStringExtra("title_name"));
    }

    /** The check screen's location row asks for the Bluetooth permissions with the location one. */
    @Test
    public void checkScreenLocationRowAlsoAsksForBluetooth() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferCheckActivity.class).putExtra("type_id", 0);
        TransferCheckActivity check = Robolectric.buildActivity(TransferCheckActivity.class, intent).setup().get();
        check.binding.btnLocation.performClick();
        List<String> asked = List.of(shadowOf(check).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.toString(), asked.containsAll(List.of("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")));
    }

    /** The hotspot's server (one sender at a time) takes a new sender once the first has left (said bye). */
    @Test
    public void hotspotServerTakesANewSenderAfterTheFirstLeaves() throws Exception {
        ChatServer hotspot = new ChatServer("hotspot");
        try (ServerSocket free = new ServerSocket(0)) {
            hotspot.port = free.getLocalPort();
        }
        hotspot.running = true;
        new Thread(hotspot).start();
        waitUntil("the hotspot does not listen", () -> hotspot.serverSocket != null && hotspot.serverSocket.isBound());
        try (Socket first = new Socket(InetAddress.getLoopbackAddress(), hotspot.port)) {
            waitUntil("the first sender is not taken", () -> hotspot.clients.size() == 1);
            SocketAddress gone = (SocketAddress) hotspot.clients.keySet().iterator().next();
            hotspot.removeClient(gone);
            try (Socket second = new Socket(InetAddress.getLoopbackAddress(), hotspot.port)) {
                waitUntil("the second sender is not taken", () -> hotspot.clients.size() == 1 && !hotspot.clients.containsKey(gone));
            }
        } finally {
            hotspot.close();
        }
    }

    /**
     * A peer's frame that declares a body of nearly 2 GB and ends after three bytes of it: the receiver takes no more
     * memory than came, and stops at the cut.
     */
    @Test
    public void aDeclaredBodyLengthTakesNoMoreMemoryThanArrives() throws Exception {
        ByteBuffer frame = ByteBuffer.allocate(40 + 8 + 3);
        frame.putLong(0L).putLong(100L).putLong(0L).putLong(1L).putLong(0L);
        frame.putLong(2147483000L).put(new byte[] {1, 2, 3});
        ClientConnection reader = new ClientConnection(null, Environment.getExternalStorageDirectory().getAbsolutePath());
        reader.input = new ByteArrayInputStream(frame.array());
        com.sun.management.ThreadMXBean threads = (com.sun.management.ThreadMXBean) ManagementFactory.getThreadMXBean();
        long before = threads.getCurrentThreadAllocatedBytes();
        reader.run();
        long taken = threads.getCurrentThreadAllocatedBytes() - before;
        assertTrue(taken + " bytes taken", taken < (64L << 20));
        assertFalse(reader.running);
    }

    private static ChatServer lanServer() {
        return LanChatServerService.Companion.getInstance().getSocketServer();
    }

    private static void find(View v, String text, List<View> out) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, out);
    }

    @After
    public void stop() throws Exception {
        if (client != null) client.destroy();
        if (server != null) server.destroy();
        if (busy != null) busy.close();
    }

    private ServerSocket busy;

    private ServiceController<ClientService> client;
    private ServiceController<LanChatServerService> server;
}
