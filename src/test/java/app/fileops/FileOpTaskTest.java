package app.fileops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.Process;

import app.callbacks.DatabaseHelper;
import app.filebrowser.Request113Operation;
import app.notification.ParcelableCache;
import app.notification.TimestampedOperation;
import app.util3.FileRequests;
import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.model.FilesList;
import database.DatabaseOpener;
import com.tellevo.datadroid.requestmanager.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Cut and paste in the file list: the selection kept by request 113, moved into a folder by request 109. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileOpTaskTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /** The temporary folder is the device's shared storage; the app has all-files access. */
    private Context start() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ShadowEnvironment.setExternalStorageDirectory(dir.getRoot().toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The Room helper's context, as the app's start sets it (not yet in the built snapshot);
        // the folder screen opens the greenDAO database as DatabaseHolder does, which makes the
        // tables in the file.
        DatabaseHelper.context = app;
        new DaoMaster(DatabaseOpener.open(app, "dolphin-greendao-db", null)).newSession();
        return app;
    }

    /** Keeps files as the selection (request 113), then pastes it into to with cut (request 109). */
    private static boolean cut(Context app, File to, File... files) {
        FilesList list = new FilesList();
        list.fileNames = new ArrayList<>();
        for (File f : files) list.fileNames.add(f.getPath());
        ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
        ParcelableCache.getInstance();
        ParcelableCache.put(uuid.getUuid(), list);
        new Request113Operation(18).execute(app, FileRequests.trackedFileListRequest(uuid));
        Request request = new Request(109);
        request.putString("toPath", to.getPath());
        // The request service runs the job on its worker thread while the main thread delivers
        // the folder service's connection, which the job's folder listing waits for.
        FutureTask<Bundle> job = new FutureTask<>(() -> new TimestampedOperation(0).execute(app, request));
        new Thread(job).start();
        while (true) {
            try {
                return job.get(10, TimeUnit.MILLISECONDS).getBoolean("boolean");
            } catch (TimeoutException e) {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    @Test
    public void movesFilesAndFoldersIntoAFolder() throws Exception {
        Context app = start();
        File a = dir.newFile("a.txt");
        Files.write(a.toPath(), "abc".getBytes());
        File src = dir.newFolder("src", "deep").getParentFile();
        Files.write(new File(src, "deep/b.txt").toPath(), "b".getBytes());
        File to = dir.newFolder("to");
        assertTrue(cut(app, to, a, src));
        assertEquals("abc", read(new File(to, "a.txt")));
        assertEquals("b", read(new File(to, "src/deep/b.txt")));
        assertFalse(a.exists());
        assertFalse(src.exists());
    }

    @Test
    public void takenNamesFoldersIntoThemselvesAndBadTargets() throws Exception {
        Context app = start();
        File to = dir.newFolder("to");
        Files.write(new File(to, "x.txt").toPath(), "old".getBytes());
        File x = dir.newFile("x.txt");
        Files.write(x.toPath(), "new".getBytes());
        // A name taken in the target is replaced by the moved file.
        assertTrue(cut(app, to, x));
        assertEquals("new", read(new File(to, "x.txt")));
        assertFalse(x.exists());

        // A folder can't go into its own subfolder; it stays whole.
        File photos = dir.newFolder("photos", "inner").getParentFile();
        Files.write(new File(photos, "p.jpg").toPath(), "p".getBytes());
        assertFalse(cut(app, new File(photos, "inner"), photos));
        assertEquals("p", read(new File(photos, "p.jpg")));

        // A target that is no folder moves nothing.
        File y = dir.newFile("y.txt");
        assertFalse(cut(app, new File(to, "x.txt"), y));
        assertTrue(y.exists());
    }

    @Test
    public void aFolderCutIntoItsOwnSubfolderFailsTheCutBesideAMovedFile() throws Exception {
        Context app = start();
        File photos = dir.newFolder("photos", "inner").getParentFile();
        Files.write(new File(photos, "p.jpg").toPath(), "p".getBytes());
        File inner = new File(photos, "inner");
        // A name already taken in the target sends every item through the one-by-one move.
        Files.write(new File(inner, "x.txt").toPath(), "old".getBytes());
        File x = dir.newFile("x.txt");
        Files.write(x.toPath(), "new".getBytes());
        assertFalse(cut(app, inner, x, photos));
        assertEquals("new", read(new File(inner, "x.txt")));
        assertEquals("p", read(new File(photos, "p.jpg")));
    }
}
