package com.tellevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.ResultReceiver;

import app.fileops.ParcelCache;
import app.notification.ParcelableCache;

import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Copy, properties and extract as the main screen's dialogs send them to the request service, on files under shared storage. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileOpsRequestServiceTest {

    /** Starts FishRequestService with the request as RequestManager does and returns the bundle it sends back. */
    static Bundle send(Request request) throws Exception {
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
        finish(service);
        assertEquals(0, code[0]);
        return result[0];
    }

    /** Waits for the service's jobs with the main thread free, as on a device (the jobs bind services and post to it). */
    static void finish(FishRequestService service) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        for (Future<?> f : new ArrayList<>(service.futures)) {
            while (!f.isDone() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            f.get(1, TimeUnit.SECONDS);
        }
    }

    static File write(File parent, String name, String text) throws Exception {
        File f = new File(parent, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    private static File storage(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        dir.mkdirs();
        return dir;
    }

    /** The selection menu's copy: the chosen paths kept by request 113, then pasted by 108 into toPath. */
    private static Bundle copy(String toPath, File... chosen) throws Exception {
        FilesList list = new FilesList();
        for (File f : chosen) list.fileNames.add(f.getPath());
        ParcelUuid key = new ParcelUuid(UUID.randomUUID());
        ParcelableCache.getInstance();
        ParcelableCache.put(key.getUuid(), list);
        Request keep = new Request(113);
        keep.extras.putParcelable("filePathList", key);
        send(keep);
        Request paste = new Request(108);
        paste.extras.putString("toPath", toPath);
        return send(paste);
    }


    /** The device has its shared storage before the app starts. */
    @Before
    public void storage() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        RuntimeEnvironment.getApplication();
    }

    @Test
    public void copyBringsAFolderWithItsFilesAndSubFolder() throws Exception {
        File root = storage("copyjob");
        File a = write(root, "a.txt", "alpha");
        File docs = new File(root, "docs");
        write(docs, "b.txt", "beta");
        write(docs, "deep/c.txt", "gamma");
        File target = new File(root, "target");
        target.mkdirs();

        Bundle b = copy(target.getPath(), a, docs);

        assertTrue(b.getBoolean("boolean"));
        assertEquals("alpha", read(new File(target, "a.txt")));
        assertEquals("beta", read(new File(target, "docs/b.txt")));
        assertEquals("gamma", read(new File(target, "docs/deep/c.txt")));
    }

    @Test
    public void copyOfAFolderIntoItsOwnSubFolderReportsFailure() throws Exception {
        File root = storage("selfcopy");
        File docs = new File(root, "docs");
        write(docs, "b.txt", "beta");
        File inner = new File(docs, "inner");
        inner.mkdirs();

        Bundle b = copy(inner.getPath(), docs);

        assertFalse(b.getBoolean("boolean"));
        assertFalse(new File(inner, "docs").exists());
    }

    @Test
    public void aSingleFileCutThatCannotBeCopiedKeepsTheFile() throws Exception {
        File root = storage("singlecut");
        File b = write(root, "b.txt", "beta");

        // The single-item cut/copy dialog's cut (request 701), here into a folder that is gone.
        Request cut = new Request(701);
        cut.extras.putString("fromPath", b.getPath());
        cut.extras.putString("targetPath", new File(root, "gone/b.txt").getPath());
        cut.extras.putBoolean("cut", true);
        send(cut);

        assertEquals("beta", read(b));
    }

    @Test
    public void propertiesOfASelectionCountItsFilesAndFolders() throws Exception {
        File root = storage("props");
        File a = write(root, "a.txt", "alpha");
        File docs = new File(root, "docs");
        write(docs, "b.txt", "beta");
        FilesList list = new FilesList();
        list.fileNames = new ArrayList<>(Arrays.asList(a.getPath(), docs.getPath()));
        ParcelUuid key = new ParcelUuid(UUID.randomUUID());
        ParcelCache.getInstance();
        ParcelCache.put(key.getUuid(), list);
        Request request = new Request(103);
        request.extras.putParcelable("filePathList", key);

        Bundle b = send(request);

        assertFalse(b.getBoolean("key_file_isSingle"));
        assertEquals(1L, b.getLong("key_file_count"));
        assertEquals(1L, b.getLong("key_folder_count"));
    }

    @Test
    public void propertiesOfAListWithOneSelectedPathDescribeThatFile() throws Exception {
        File a = write(storage("propsone"), "a.txt", "alpha");
        FilesList list = new FilesList();
        list.selected = true;
        list.path = a.getPath();
        ParcelUuid key = new ParcelUuid(UUID.randomUUID());
        ParcelCache.getInstance();
        ParcelCache.put(key.getUuid(), list);
        Request request = new Request(103);
        request.extras.putParcelable("filePathList", key);

        Bundle b = send(request);

        assertEquals(5L, b.getLong("key_file_length"));
        assertEquals(a.getAbsolutePath(), b.getString("key_file_location_path"));
        assertTrue(b.getBoolean("key_file_isSingle"));
        assertTrue(b.getBoolean("key_file_canRead"));
    }

    @Test
    public void decryptOfASelectionSaysWhetherEveryFileDecrypted() throws Exception {
        File root = storage("decryptmany");
        FilesList list = new FilesList();
        for (String name : new String[]{"a.txt", "b.txt"}) {
            // The selection menu's encrypt (request 10002), one file at a time.
            Request encrypt = new Request(10002);
            encrypt.extras.putString("filePath", write(root, name, "text of " + name).getPath());
            encrypt.extras.putString("password", "k3y");
            send(encrypt);
            list.fileNames.add(new File(root, name + ".qte").getPath());
        }
        // The selection menu's decrypt of several files (request 201 with the cached list).
        Request decrypt = new Request(201);
        ParcelUuid key = new ParcelUuid(UUID.randomUUID());
        ParcelCache.getInstance();
        ParcelCache.put(key.getUuid(), list);
        decrypt.extras.putParcelable("filePathList", key);
        decrypt.extras.putString("password", "wrong");
        assertFalse(send(decrypt).getBoolean("succeed"));

        decrypt.extras.putString("password", "k3y");
        assertTrue(send(decrypt).getBoolean("succeed"));
        assertEquals("text of b.txt", read(new File(root, "b.txt")));
    }

    @Test
    public void extractWithAWrongPasswordSaysSo() throws Exception {
        File root = storage("secret");
        File zip = new File(root, "locked.zip");
        ZipParameters p = new ZipParameters();
        p.setEncryptFiles(true);
        p.setEncryptionMethod(EncryptionMethod.AES);
        p.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
        new ZipFile(zip, "right".toCharArray()).addFile(write(root, "note.txt", "hidden text"), p);
        File target = new File(root, "out");

        Request request = new Request(117);
        request.extras.putString("zipPath", zip.getPath());
        request.extras.putString("extractPath", target.getPath());
        request.extras.putString("password", "wrong");
        Bundle b = send(request);

        assertTrue(b.getBoolean("wrong_password"));
    }
}
