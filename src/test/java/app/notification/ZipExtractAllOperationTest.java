package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Extracting a zip (request 117): where it goes when no folder is given, entries that climb out, a password, a missing archive. */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class ZipExtractAllOperationTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private static Bundle extract(String zip, String target, String password) {
        Request request = new Request(117);
        request.extras.putString("zipPath", zip);
        if (target != null) request.extras.putString("extractPath", target);
        if (password != null) request.extras.putString("password", password);
        return new ZipExtractAllOperation().execute(RuntimeEnvironment.getApplication(), request);
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Test
    public void withoutAFolderItUnpacksBesideTheArchiveAndKeepsEntriesInside() throws Exception {
        File zip = new File(dir.getRoot(), "Photos.ZIP");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("a.txt"));
            out.write("kept".getBytes("UTF-8"));
            out.putNextEntry(new ZipEntry("../evil.txt"));
            out.write("escaped".getBytes("UTF-8"));
        }
        Bundle b = extract(zip.getPath(), null, null);

        File folder = new File(dir.getRoot(), "Photos");
        assertTrue(b.getBoolean("boolean"));
        assertEquals(folder.getPath() + File.separator, b.getString("path"));
        assertEquals("kept", read(new File(folder, "a.txt")));
        assertFalse(new File(dir.getRoot(), "evil.txt").exists());
    }

    @Test
    public void anEncryptedArchiveOpensWithItsPasswordAndAMissingOneFails() throws Exception {
        File plain = dir.newFile("secret.txt");
        Files.write(plain.toPath(), "s3cret".getBytes("UTF-8"));
        File zip = new File(dir.getRoot(), "locked.zip");
        ZipParameters p = new ZipParameters();
        p.setEncryptFiles(true);
        p.setEncryptionMethod(EncryptionMethod.AES);
        new ZipFile(zip, "right".toCharArray()).addFile(plain, p);

        File good = new File(dir.getRoot(), "good");
        Bundle ok = extract(zip.getPath(), good.getPath(), "right");
        assertTrue(ok.getBoolean("boolean"));
        assertFalse(ok.getBoolean("wrong_password"));
        assertEquals("s3cret", read(new File(good, "secret.txt")));

        Bundle missing = extract(new File(dir.getRoot(), "none.zip").getPath(), null, null);
        assertFalse(missing.getBoolean("boolean"));
        assertNull(missing.getString("path"));
    }
}
