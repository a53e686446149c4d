package app.fileops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.ParcelUuid;

import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Making a zip from a selection (request 116): names relative to the folder shown, a password, inputs dropped. */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class ZipCreateOperationTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private static void compress(String root, List<String> paths, String zip, String password) {
        Request request = new Request(116);
        request.extras.putString("root_path", root);
        if (paths != null) {
            FilesList list = new FilesList();
            list.fileNames = new ArrayList<>(paths);
            ParcelUuid key = new ParcelUuid(UUID.randomUUID());
            ParcelCache.getInstance();
            ParcelCache.put(key.getUuid(), list);
            request.extras.putParcelable("filePathList", key);
        }
        request.extras.putString("path", zip);
        if (password != null) request.extras.putString("password", password);
        new ZipCreateOperation().createBundle(RuntimeEnvironment.getApplication(), request);
    }

    @Test
    public void nestedNamesPasswordAndDroppedInputs() throws Exception {
        File root = dir.newFolder("root");
        File deep = new File(root, "sub/deep.txt");
        deep.getParentFile().mkdirs();
        Files.write(deep.toPath(), "deep".getBytes("UTF-8"));
        File zip = new File(dir.getRoot(), "locked.zip");
        compress(root.getPath(), Arrays.asList(deep.getPath(), new File(root, "gone.txt").getPath(), deep.getPath()),
                zip.getPath(), "pw");

        ZipFile z = new ZipFile(zip, "pw".toCharArray());
        assertTrue(z.isEncrypted());
        List<FileHeader> headers = z.getFileHeaders();
        assertEquals(1, headers.size());
        assertEquals("sub/deep.txt", headers.get(0).getFileName());
        File out = dir.newFolder("out");
        z.extractAll(out.getPath());
        assertEquals("deep", new String(Files.readAllBytes(new File(out, "sub/deep.txt").toPath()), "UTF-8"));

        File none = new File(dir.getRoot(), "none.zip");
        compress(root.getPath(), null, none.getPath(), null);
        assertFalse(none.exists());
    }

    @Test
    public void aTopLevelFileAfterOneInASubFolderStaysAtTheTop() throws Exception {
        File root = dir.newFolder("root");
        File deep = new File(root, "sub/deep.txt");
        deep.getParentFile().mkdirs();
        Files.write(deep.toPath(), "deep".getBytes("UTF-8"));
        File top = new File(root, "top.txt");
        Files.write(top.toPath(), "top".getBytes("UTF-8"));
        File zip = new File(dir.getRoot(), "both.zip");
        compress(root.getPath(), Arrays.asList(deep.getPath(), top.getPath()), zip.getPath(), null);

        List<String> names = new ArrayList<>();
        for (FileHeader h : new ZipFile(zip).getFileHeaders()) names.add(h.getFileName());
        assertEquals(Arrays.asList("sub/deep.txt", "top.txt"), names);
    }
}
