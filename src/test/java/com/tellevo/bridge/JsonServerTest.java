package com.tellevo.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.ui2.CleanerFragment;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.su.libsu.LibSuClient;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** The root helper's JSON file server lists a folder to the app's own client (the shell session) on localhost. */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class JsonServerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void serverListsAFolderToTheShellSessionAndRefusesAWrongKey() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File dir = tmp.newFolder("share");
        try (FileWriter w = new FileWriter(new File(dir, "notes.txt"))) {
            w.write("hello");
        }
        new File(dir, "photos").mkdir();
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        FoldervStub stub = new FoldervStub(RuntimeEnvironment.getApplication());
        String root = tmp.getRoot().getPath();
        stub.startJsonServer(port, "secret", "", root, root);
        try {
            LibSuClient.port = port;
            LibSuClient.token = "secret";
            List<String> names = new ArrayList<>();
            for (FileItem item : CleanerFragment.createShellSession().listFolder(dir.getPath(), false)) {
                names.add(item.getName() + (item.isDir() ? "/" : ":" + item.getLength()));
            }
            names.sort(null);
            assertEquals(List.of("notes.txt:5", "photos/"), names);

            LibSuClient.token = "wrong";
            assertNull(CleanerFragment.createShellSession().listFolder(dir.getPath(), false));
        } finally {
            stub.stopJsonServer(port, "secret");
        }
    }
}
