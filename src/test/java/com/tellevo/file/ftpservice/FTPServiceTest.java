package com.tellevo.file.ftpservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.net.PortUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The app's FTP share server: FTPService, started with the extras the FTP screen's switch (FtpToggleListener)
 * sends, lists the shared folder to a client on localhost.
 */
@RunWith(AppRunner.class)
@Config(application = android.app.Application.class)
public class FTPServiceTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private ServiceController<FTPService> server;
    private Socket control;
    private BufferedReader in;
    private File share;

    /** Starts the server on a free port as the FTP screen does: a password, no writing. */
    private void startServer() throws Exception {
        share = dir.newFolder("share");
        Files.write(new File(share, "notes.txt").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        new File(share, "photos").mkdir();
        int port = PortUtils.findFreePort();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FTPService.class)
                .putExtra("extra_path", share.getAbsolutePath())
                .putExtra("extra_port", port)
                .putExtra("extra_username", "ann")
                .putExtra("extra_password", "secret")
                .putExtra("extra_has_password", true)
                .putExtra("extra_can_write", false);
        server = Robolectric.buildService(FTPService.class, intent).create().startCommand(0, 1);
        InetAddress localhost = InetAddress.getLoopbackAddress();
        for (int tries = 0; control == null; tries++) {
            try {
                control = new Socket(localhost, port);
            } catch (IOException notYet) {
                if (tries == 200) {
                    throw notYet;
                }
                Thread.sleep(10);
            }
        }
        in = new BufferedReader(new InputStreamReader(control.getInputStream(), StandardCharsets.UTF_8));
        assertTrue(in.readLine().startsWith("220"));
    }

    @After
    public void stopServer() throws Exception {
        Thread thread = FTPService.serverThread;
        if (control != null) {
            control.close();
        }
        if (server != null) {
            server.destroy();
        }
        if (thread != null) {
            thread.join(5000);
        }
    }

    private String send(String command) throws IOException {
        OutputStream out = control.getOutputStream();
        out.write((command + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        return in.readLine();
    }

    private void logIn() throws IOException {
        assertTrue(send("USER ann").startsWith("331"));
        assertTrue(send("PASS secret").startsWith("230"));
    }

    /** Runs a listing command through a passive data connection; returns the listed lines. */
    private List<String> list(String command) throws IOException {
        Matcher pasv = Pattern.compile("\\((\\d+),(\\d+),(\\d+),(\\d+),(\\d+),(\\d+)\\)").matcher(send("PASV"));
        assertTrue(pasv.find());
        String host = pasv.group(1) + "." + pasv.group(2) + "." + pasv.group(3) + "." + pasv.group(4);
        int dataPort = Integer.parseInt(pasv.group(5)) * 256 + Integer.parseInt(pasv.group(6));
        List<String> lines = new ArrayList<>();
        try (Socket data = new Socket(host, dataPort)) {
            assertTrue(send(command).startsWith("150"));
            BufferedReader reader = new BufferedReader(new InputStreamReader(data.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        }
        assertTrue(in.readLine().startsWith("226"));
        lines.sort(null);
        return lines;
    }

    @Test
    public void serverListsTheSharedFolderToAClientOnLocalhost() throws Exception {
        startServer();
        logIn();
        List<String> lines = list("LIST");
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches("-r-+ +1 \\S+ \\S+ +5 .+ notes\\.txt"));
        assertTrue(lines.get(1), lines.get(1).matches("dr-x-+ +\\d+ \\S+ \\S+ +\\d+ .+ photos"));
    }

    @Test
    public void serverKeepsToItsLoginItsFolderAndItsReadOnlyShare() throws Exception {
        startServer();
        assertTrue(send("PWD").startsWith("530"));
        send("USER ann");
        assertTrue(send("PASS wrong").startsWith("530"));
        assertTrue(send("LIST").startsWith("530"));
        logIn();
        send("CWD ..");
        assertTrue(send("PWD").startsWith("257 \"/\""));
        assertTrue(send("CWD photos").startsWith("250"));
        assertTrue(send("PWD").startsWith("257 \"/photos\""));
        assertTrue(send("CDUP").startsWith("250"));
        assertEquals("[notes.txt, photos]", list("NLST").toString());
        assertTrue(send("DELE notes.txt").matches("[45]50 .*"));
        assertTrue(send("MKD new").matches("[45]50 .*"));
        assertTrue(new File(share, "notes.txt").exists());
        assertTrue(!new File(share, "new").exists());
    }
}
