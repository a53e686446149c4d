package app.fileops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.ResultReceiver;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.FishRequestService;
import com.tellevo.file.P7zService;
import com.tellevo.file.file.ZipUtils;
import com.tellevo.file.operation.SevenZCreateApacheOperation;

import cache.FilesListCache;

import app.notification.SevenZipExtractOperation;

import host.AppRunner;

import org.apache.commons.compress.PasswordRequiredException;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Future;

/**
 * A 7z archive that the app makes (request 170: SevenZipCompressTask through P7zService and ZipUtils' 7z commands)
 * lists as the archive browser lists it and extracts (request 176, through 7-Zip-JBinding).
 */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SevenZipArchiveTest {
    /** Starts FishRequestService with the request as RequestManager does and returns the bundle it sends back. */
    private static Bundle send(Request request) throws Exception {
        final Bundle[] result = new Bundle[1];
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle data) {
                result[0] = data;
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FishRequestService.class);
        intent.putExtra("com.tellevo.datadroid.extra.receiver", receiver);
        intent.putExtra("com.tellevo.datadroid.extra.request", request);
        FishRequestService service = Robolectric.buildService(FishRequestService.class, intent).create().startCommand(0, 1).get();
        long end = System.currentTimeMillis() + 60000;
        for (Future<?> f : new ArrayList<>(service.futures)) {
            // The job binds P7zService, whose connection comes through the main looper.
            while (!f.isDone() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            f.get();
        }
        return result[0];
    }

    private static File write(File parent, String name, String text) throws Exception {
        File f = new File(parent, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    @Test
    public void aSevenZipMadeByTheAppListsAndExtracts() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        P7zService p7z = Robolectric.buildService(P7zService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, P7zService.class),
                p7z.onBind(new Intent(app, P7zService.class)));
        File root = Environment.getExternalStorageDirectory();
        File trip = new File(root, "Trip");
        write(trip, "day1.txt", "sunny");
        write(trip, "maps/route.gpx", "<gpx/>");
        File todo = write(root, "todo.txt", "pack");
        FilesList list = new FilesList();
        list.fileNames = new ArrayList<>(Arrays.asList(trip.getPath(), todo.getPath()));
        ParcelUuid key = new ParcelUuid(UUID.randomUUID());
        ParcelCache.getInstance();
        ParcelCache.put(key.getUuid(), list);
        File archive = new File(root, "Trip.7z");
        Request make = new Request(170);
        make.extras.putString("root_path", root.getPath());
        make.extras.putParcelable("filePathList", key);
        make.extras.putString("path", archive.getPath());
        make.extras.putString("type", "7z");
        assertEquals(0, send(make).getInt("ErrCode"));

        // The archive browser's listing of the top level and of a folder.
        ZipUtils browser = new ZipUtils(archive.getPath());
        TreeSet<String> top = new TreeSet<>();
        for (FileItem item : browser.fastList("")) top.add(item.getName() + (item.getIsDirectory() ? "/" : ""));
        assertEquals(new TreeSet<>(Arrays.asList("Trip/", "todo.txt")), top);
        TreeSet<String> inTrip = new TreeSet<>();
        for (FileItem item : browser.fastList("Trip")) {
            inTrip.add(item.getIsDirectory() ? item.getName() + "/" : item.getName() + "=" + item.getLength());
        }
        assertEquals(new TreeSet<>(Arrays.asList("day1.txt=5", "maps/")), inTrip);

        File target = new File(root, "unpacked");
        Request extract = new Request(176);
        extract.extras.putString("zipPath", archive.getPath());
        extract.extras.putString("extractPath", target.getPath());
        send(extract);
        assertEquals("sunny", new String(Files.readAllBytes(new File(target, "Trip/day1.txt").toPath()), "UTF-8"));
        assertEquals("<gpx/>", new String(Files.readAllBytes(new File(target, "Trip/maps/route.gpx").toPath()), "UTF-8"));
        assertEquals("pack", new String(Files.readAllBytes(new File(target, "todo.txt").toPath()), "UTF-8"));
    }

    /** A canceled 7z extraction (request 176) into the folder that holds the archive leaves the archive and that folder's files. */
    @Test
    public void aCanceledExtractionKeepsTheArchiveAndTheFolder() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Application app = RuntimeEnvironment.getApplication();
        P7zService p7z = Robolectric.buildService(P7zService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, P7zService.class),
                p7z.onBind(new Intent(app, P7zService.class)));
        File root = Environment.getExternalStorageDirectory();
        File todo = write(root, "todo.txt", "pack");
        FilesList list = new FilesList();
        list.fileNames = new ArrayList<>(Arrays.asList(todo.getPath()));
        ParcelUuid key = new ParcelUuid(UUID.randomUUID());
        ParcelCache.getInstance();
        ParcelCache.put(key.getUuid(), list);
        File archive = new File(root, "todo.7z");
        Request make = new Request(170);
        make.extras.putString("root_path", root.getPath());
        make.extras.putParcelable("filePathList", key);
        make.extras.putString("path", archive.getPath());
        make.extras.putString("type", "7z");
        assertEquals(0, send(make).getInt("ErrCode"));
        File notes = write(root, "notes.txt", "keep");

        // The user has pressed the notification's cancel action (ExtractReceiver cancels the same token).
        SevenZipExtractOperation extraction = new SevenZipExtractOperation();
        extraction.cancelSignal.cancel();
        Request extract = new Request(176);
        extract.extras.putString("zipPath", archive.getPath());
        extract.extras.putString("extractPath", root.getPath());
        extraction.execute(app, extract);
        assertTrue(archive.isFile());
        assertEquals("keep", new String(Files.readAllBytes(notes.toPath()), "UTF-8"));
        assertEquals("pack", new String(Files.readAllBytes(todo.toPath()), "UTF-8"));
    }

    /** The text of the archive's one file, read with the password (null: none). */
    private static String readOnly(File archive, String password) throws Exception {
        try (SevenZFile in = password == null ? new SevenZFile(archive) : new SevenZFile(archive, password.toCharArray())) {
            SevenZArchiveEntry entry = in.getNextEntry();
            byte[] data = new byte[(int) entry.getSize()];
            in.read(data);
            return new String(data, "UTF-8");
        }
    }

    /** A 7z made with a password through 7-Zip-JBinding (request 175, SevenZipCompressTask2) opens only with it, and extracts with it (request 176). */
    @Test
    public void aSevenZipMadeWithAPasswordNeedsIt() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File root = Environment.getExternalStorageDirectory();
        File todo = write(root, "todo.txt", "pack");
        FilesList list = new FilesList();
        list.fileNames = new ArrayList<>(Arrays.asList(todo.getPath()));
        ParcelUuid key = new ParcelUuid(UUID.randomUUID());
        ParcelCache.getInstance();
        ParcelCache.put(key.getUuid(), list);
        File archive = new File(root, "todo.7z");
        Request make = new Request(175);
        make.extras.putString("root_path", root.getPath());
        make.extras.putParcelable("filePathList", key);
        make.extras.putString("path", archive.getPath());
        make.extras.putString("password", "s3cret");
        send(make);
        assertEquals("pack", readOnly(archive, "s3cret"));
        assertThrows(PasswordRequiredException.class, () -> readOnly(archive, null));

        // The extract dialog sends the password it asked for with the extraction (request 176).
        File target = new File(root, "unpacked");
        Request extract = new Request(176);
        extract.extras.putString("zipPath", archive.getPath());
        extract.extras.putString("extractPath", target.getPath());
        extract.extras.putString("password", "s3cret");
        send(extract);
        assertEquals("pack", new String(Files.readAllBytes(new File(target, "todo.txt").toPath()), "UTF-8"));
    }

    /** A 7z made with a password through Commons Compress (SevenZCreateApacheOperation) opens only with it. */
    @Test
    public void aSevenZipMadeWithAPasswordByCommonsCompressNeedsIt() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File root = Environment.getExternalStorageDirectory();
        File todo = write(root, "todo.txt", "pack");
        FilesList list = new FilesList();
        list.fileNames = new ArrayList<>(Arrays.asList(todo.getPath()));
        ParcelUuid key = new ParcelUuid(UUID.randomUUID());
        FilesListCache.getInstance().put(key.getUuid(), list);
        File archive = new File(root, "todo.7z");
        com.foxykeep.datadroid.requestmanager.Request make = new com.foxykeep.datadroid.requestmanager.Request(0);
        make.put(SevenZCreateApacheOperation.PARAM_FILE_PATH_LIST, key);
        make.put(SevenZCreateApacheOperation.PARAM_ZIP_PATH, archive.getPath());
        make.put(SevenZCreateApacheOperation.PARAM_ZIP_PASSWORD, "s3cret");
        new SevenZCreateApacheOperation().execute(RuntimeEnvironment.getApplication(), make);
        assertEquals("pack", readOnly(archive, "s3cret"));
        assertThrows(PasswordRequiredException.class, () -> readOnly(archive, null));
    }
}
