package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Device transfer as a client: ClientService connects to a peer on this machine and sends its heartbeat; the
 * service's own send listener hears that the send went out (no thread dies on the way).
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ClientServiceTest {
    private ServiceController<ClientService> service;
    private Thread.UncaughtExceptionHandler previous;

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void heartbeatToAPeerReachesTheServicesSendListener() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        final List<Throwable> failures = Collections.synchronizedList(new ArrayList<>());
        previous = Thread.getDefaultUncaughtExceptionHandler();
        // Failures on the client's send path (app.transfer).
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().startsWith("app.transfer.")) {
                    failures.add(e);
                    return;
                }
            }
        });
        try (ServerSocket peer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientService.class)
                    .putExtra("startClient", true).putExtra("host", "127.0.0.1").putExtra("port", peer.getLocalPort());
            service = Robolectric.buildService(ClientService.class, intent).create();
            service.get().startTime = 0L;
            service.startCommand(0, 1);
            peer.setSoTimeout(10000);
            try (Socket socket = peer.accept()) {
                InputStream in = socket.getInputStream();
                byte[] frame = new byte[56];
                int read = 0;
                while (read < frame.length) {
                    int n = in.read(frame, read, frame.length - read);
                    assertTrue("the heartbeat did not arrive", n > 0);
                    read += n;
                }
                for (int tries = 0; service.get().startTime == 0L && failures.isEmpty(); tries++) {
                    assertTrue("the send listener was not told", tries < 500);
                    Thread.sleep(10);
                }
            }
        }
        assertEquals("[]", failures.toString());
        assertEquals(0, service.get().count);
    }

    @Test
    public void notificationOpensTheTransferScreenForThisStartsPeer() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientService.class)
                .putExtra("host", "127.0.0.1").putExtra("port", 3109);
        service = Robolectric.buildService(ClientService.class, intent).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("127.0.0.1", opens.getStringExtra("host"));
        assertEquals(3109, opens.getIntExtra("port", 0));
    }
}
