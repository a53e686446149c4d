package com.tellevo.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.ResultReceiver;

import app.fileops.ParcelCache;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.FileItem;

import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;

import database.DatabaseOpener;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** The archive jobs as the screens send them to the request service: compress (116), extract (117), list a zip (120). */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class ArchiveRequestServiceTest {

    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /** Starts FishRequestService with the request as RequestManager does and returns the bundle it sends back. */
    private static Bundle send(Request request) throws Exception {
        final Bundle[] result = new Bundle[1];
        final int[] code = {99};
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle data) {
                code[0] = resultCode;
                result[0] = data;
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FishRequestService.class);
        intent.putExtra("com.tellevo.datadroid.extra.receiver", receiver);
        intent.putExtra("com.tellevo.datadroid.extra.request", request);
        FishRequestService service = Robolectric.buildService(FishRequestService.class, intent).create().startCommand(0, 1).get();
        for (Future<?> f : service.futures) f.get(60, TimeUnit.SECONDS);
        assertEquals(0, code[0]);
        return result[0];
    }

    private File write(File parent, String name, String text) throws Exception {
        File f = new File(parent, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    private static TreeSet<String> names(File zip) throws Exception {
        TreeSet<String> names = new TreeSet<>();
        for (FileHeader h : new ZipFile(zip).getFileHeaders()) names.add(h.getFileName());
        return names;
    }

    @Test
    public void compressRequestZipsTheSelectedFilesAndFolders() throws Exception {
        File root = dir.newFolder("root");
        File a = write(root, "a.txt", "alpha");
        write(root, "docs/b.txt", "beta");
        FilesList list = new FilesList();
        list.fileNames = new ArrayList<>(Arrays.asList(a.getPath(), new File(root, "docs").getPath()));
        ParcelUuid key = new ParcelUuid(UUID.randomUUID());
        ParcelCache.getInstance();
        ParcelCache.put(key.getUuid(), list);
        File zip = new File(dir.getRoot(), "out.zip");
        Request request = new Request(116);
        request.extras.putString("root_path", root.getPath());
        request.extras.putParcelable("filePathList", key);
        request.extras.putString("path", zip.getPath());

        send(request);

        assertEquals(new TreeSet<>(Arrays.asList("a.txt", "docs/", "docs/b.txt")), names(zip));
        File out = dir.newFolder("check");
        new ZipFile(zip).extractAll(out.getPath());
        assertEquals("beta", new String(Files.readAllBytes(new File(out, "docs/b.txt").toPath()), "UTF-8"));
    }

    @Test
    public void extractRequestUnpacksAZipIntoTheGivenFolder() throws Exception {
        File src = dir.newFolder("src");
        write(src, "top.txt", "top");
        write(src, "d/inner.txt", "inner");
        File zip = new File(dir.getRoot(), "in.zip");
        ZipFile z = new ZipFile(zip);
        z.addFile(new File(src, "top.txt"));
        z.addFolder(new File(src, "d"));
        File target = new File(dir.getRoot(), "target");

        Request request = new Request(117);
        request.extras.putString("zipPath", zip.getPath());
        request.extras.putString("extractPath", target.getPath());
        Bundle b = send(request);

        assertTrue(b.getBoolean("boolean"));
        assertEquals(target.getPath() + File.separator, b.getString("path"));
        assertArrayEquals("inner".getBytes("UTF-8"), Files.readAllBytes(new File(target, "d/inner.txt").toPath()));
        assertArrayEquals("top".getBytes("UTF-8"), Files.readAllBytes(new File(target, "top.txt").toPath()));
    }

    @Test
    public void listRequestFillsTheFileTableWithTheZipsTopLevel() throws Exception {
        File src = dir.newFolder("src");
        File zip = new File(dir.getRoot(), "list.zip");
        ZipFile z = new ZipFile(zip);
        z.addFile(write(src, "readme.md", "r"));
        ZipParameters p = new ZipParameters();
        p.setRootFolderNameInZip("pics/");
        z.addFile(write(src, "cat.jpg", "c"), p);

        Request request = new Request(120);
        request.extras.putString("zipPath", zip.getPath());
        request.extras.putString("session_uid", "s1");
        Bundle b = send(request);

        assertEquals(zip.getPath(), b.getString("path"));
        SQLiteDatabase db = DatabaseOpener.openDatabase(RuntimeEnvironment.getApplication(), "dolphin-greendao-db", null);
        List<FileItem> items = new DaoMaster(db).newSession().getFileItemDao().loadAll();
        db.close();
        TreeSet<String> shown = new TreeSet<>();
        for (FileItem item : items) {
            shown.add(item.getName() + (item.getIsDirectory() ? "/" : "") + "@" + item.getSessionUuid());
        }
        assertEquals(new TreeSet<>(Arrays.asList("pics/@s1", "readme.md@s1")), shown);
    }
}
