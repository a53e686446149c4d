package com.tellevo.file.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;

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
import java.nio.file.Files;

/** The archive checks the file list asks for before opening a zip: is it encrypted, and its comment. */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class ZipInfoOperationsTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private File zip(String name, char[] password, String comment) throws Exception {
        File entry = dir.newFile(name + ".txt");
        Files.write(entry.toPath(), "hello".getBytes());
        File zip = new File(dir.getRoot(), name + ".zip");
        net.lingala.zip4j.ZipFile z = new net.lingala.zip4j.ZipFile(zip, password);
        ZipParameters p = new ZipParameters();
        if (password != null) {
            p.setEncryptFiles(true);
            p.setEncryptionMethod(EncryptionMethod.AES);
        }
        z.addFile(entry, p);
        if (comment != null) z.setComment(comment);
        return zip;
    }

    private static Bundle run(com.foxykeep.datadroid.service.RequestService.Operation op, String path) throws Exception {
        Request request = new Request(0);
        if (path != null) request.put("zipPath", path);
        return op.execute(RuntimeEnvironment.getApplication(), request);
    }

    @Test
    public void tellsEncryptedArchivesFromPlainOnes() throws Exception {
        IsZipEncryptedOperation op = new IsZipEncryptedOperation();
        assertTrue(run(op, zip("secret", "pw".toCharArray(), null).getPath()).getBoolean(IsZipEncryptedOperation.NAME_IS_ENCRYPTED));
        assertFalse(run(op, zip("plain", null, null).getPath()).getBoolean(IsZipEncryptedOperation.NAME_IS_ENCRYPTED, true));
        assertFalse(run(op, null).getBoolean(IsZipEncryptedOperation.NAME_IS_ENCRYPTED, true));
    }

    @Test
    public void readsTheCommentAndLeavesItOutWhenThereIsNone() throws Exception {
        ZipGetCommentOperation op = new ZipGetCommentOperation();
        assertEquals("made here", run(op, zip("noted", null, "made here").getPath()).getString(ZipGetCommentOperation.NAME_COMMENT));
        assertNull(run(op, null).getString(ZipGetCommentOperation.NAME_COMMENT));
    }
}
