package cn.talbetor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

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
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Copy and paste of files: the paste job copies each chosen file into the target folder with copyFileToDir. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileUtilCopyTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    @Test
    public void copiesIntoAFolderReplacingATakenNameAndLeavesASelfCopyAlone() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Context app = RuntimeEnvironment.getApplication();
        File a = dir.newFile("a.txt");
        Files.write(a.toPath(), "abc".getBytes());
        File to = dir.newFolder("to");
        assertTrue(FileUtil.copyFileToDir(app, a.getPath(), to.getPath()));
        assertEquals("abc", read(new File(to, "a.txt")));
        assertEquals("abc", read(a));

        // A longer file under the same name is replaced whole, not overwritten in part.
        Files.write(new File(to, "a.txt").toPath(), "a much longer old text".getBytes());
        assertTrue(FileUtil.copyFileToDir(app, a.getPath(), to.getPath()));
        assertEquals("abc", read(new File(to, "a.txt")));

        // A file pasted into its own folder is not emptied by opening it for writing.
        assertTrue(FileUtil.copyFileToDir(app, a.getPath(), dir.getRoot().getPath()));
        assertEquals("abc", read(a));
    }

    @Test
    public void aFilePastedIntoALinkToItsOwnFolderIsNotEmptied() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        File a = dir.newFile("a.txt");
        Files.write(a.toPath(), "abc".getBytes());
        File link = Files.createSymbolicLink(new File(dir.newFolder("links"), "same").toPath(), dir.getRoot().toPath()).toFile();
        assertTrue(FileUtil.copyFileToDir(RuntimeEnvironment.getApplication(), a.getPath(), link.getPath()));
        assertEquals("abc", read(a));
    }

    @Test
    public void aFolderCopyFailsWhenASubfolderCannotBeCopied() throws Exception {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Context app = RuntimeEnvironment.getApplication();
        File sub = dir.newFolder("top", "sub");
        Files.write(new File(sub, "x.txt").toPath(), "abc".getBytes());
        File to = dir.newFolder("to", "top");
        // A plain file takes the subfolder's name in the target, so nothing of sub can be copied.
        Files.write(new File(to, "sub").toPath(), "old".getBytes());
        // Folder copies run off the main thread, which has to answer the listing service.
        Future<Boolean> copied = Executors.newSingleThreadExecutor().submit(
                () -> FileUtil.copyDirectory(app, sub.getParent(), to.getParent(), null, null));
        while (!copied.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(copied.get());
    }
}
