package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;

import cn.talbetor.model.FilesList;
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

/** Delete in the file list: request 100 as the delete dialog sends it, with the chosen paths kept under a key. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeleteJobTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void deletesFilesAndWholeFolderTrees() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Context app = RuntimeEnvironment.getApplication();
        File a = dir.newFile("a.txt");
        Files.write(a.toPath(), new byte[10]);
        File tree = dir.newFolder("tree", "sub", "deeper");
        Files.write(new File(tree, "x.bin").toPath(), new byte[5]);
        new File(tree.getParentFile(), ".hidden").createNewFile();
        File keep = dir.newFile("keep.txt");
        File single = dir.newFile("single.txt");

        FilesList list = new FilesList();
        list.fileNames = new ArrayList<>();
        list.fileNames.add(a.getPath());
        list.fileNames.add(tree.getParentFile().getParent());
        ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
        ParcelableCache.getInstance();
        ParcelableCache.put(uuid.getUuid(), list);
        Request request = new Request(100);
        request.putParcelable("filePathList", uuid);
        request.putString("filePath", single.getPath());

        DeleteJob job = new DeleteJob();
        Bundle b = job.execute(app, request);
        assertTrue(b.getBoolean("succeed"));
        assertEquals(dir.getRoot().getPath(), b.getString("path"));
        assertFalse(a.exists());
        assertFalse(new File(dir.getRoot(), "tree").exists());
        assertFalse(single.exists());
        assertTrue(keep.exists());
        assertEquals(100, job.progress);
        assertEquals(3, job.deletedDirs.get());
        assertEquals(4, job.deletedFiles.get());
    }
}
