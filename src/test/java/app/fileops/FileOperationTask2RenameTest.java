package app.fileops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import app.notification.MultiModeOperation;
import app.util3.FileRequests;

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

/** Rename in the file list: request 104 as the rename dialog sends it, run by the request service's job. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileOperationTask2RenameTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private static boolean rename(File from, File to) {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Context app = RuntimeEnvironment.getApplication();
        Bundle b = new MultiModeOperation(2).execute(app,
                FileRequests.renameRequest(from.getPath(), to.getPath(), from.getParent(), null));
        return b.getBoolean("boolean");
    }

    @Test
    public void renamesAFileAndAFolder() throws Exception {
        File f = dir.newFile("a.txt");
        Files.write(f.toPath(), "hi".getBytes());
        File g = new File(dir.getRoot(), "b.txt");
        assertTrue(rename(f, g));
        assertFalse(f.exists());
        assertEquals("hi", new String(Files.readAllBytes(g.toPath())));

        File folder = dir.newFolder("old");
        new File(folder, "in.txt").createNewFile();
        File renamed = new File(dir.getRoot(), "new");
        assertTrue(rename(folder, renamed));
        assertTrue(new File(renamed, "in.txt").isFile());
        assertFalse(folder.exists());
    }

    @Test
    public void caseOnlyRenameAndMissingSource() throws Exception {
        File f = dir.newFile("note.txt");
        File upper = new File(dir.getRoot(), "NOTE.txt");
        assertTrue(rename(f, upper));
        assertTrue(upper.exists());
        assertFalse(new File(dir.getRoot(), "_NOTE.txt").exists());

        assertFalse(rename(new File(dir.getRoot(), "gone.txt"), new File(dir.getRoot(), "x.txt")));
        assertFalse(new File(dir.getRoot(), "x.txt").exists());
    }
}
