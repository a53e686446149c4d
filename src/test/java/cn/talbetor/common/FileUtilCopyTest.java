package cn.talbetor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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
}
