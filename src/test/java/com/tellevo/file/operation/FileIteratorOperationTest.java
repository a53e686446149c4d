package com.tellevo.file.operation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** The property dialog's count of what a path holds: folders, files, hidden entries and bytes. */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class FileIteratorOperationTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private static Bundle run(String path) throws Exception {
        Request request = new Request(0);
        request.put(FileIteratorOperation.PARAM_FILE_PATH, path);
        return new FileIteratorOperation().execute(RuntimeEnvironment.getApplication(), request);
    }

    @Test
    public void countsAFolderTreeWithHiddenEntries() throws Exception {
        File root = dir.newFolder("root");
        File sub = new File(root, "sub");
        sub.mkdir();
        Files.write(new File(root, "a.txt").toPath(), new byte[3]);
        Files.write(new File(sub, ".b").toPath(), new byte[4]);
        Bundle b = run(root.getPath());
        assertEquals(2, b.getLong(FileIteratorOperation.KET_FOLDER_TOTAL_COUNT));
        assertEquals(2, b.getLong(FileIteratorOperation.KET_FILE_TOTAL_COUNT));
        assertEquals(7, b.getLong(FileIteratorOperation.KEY_FILE_LENGTH));
        assertEquals("2 folders\n2 files\n1 hidden file", b.getString("string"));
    }

    @Test
    public void aSingleFileGetsNoStatusText() throws Exception {
        File f = dir.newFile("one.bin");
        Files.write(f.toPath(), new byte[5]);
        Bundle b = run(f.getPath());
        assertEquals(5, b.getLong(FileIteratorOperation.KEY_FILE_LENGTH));
        assertEquals(1, b.getLong(FileIteratorOperation.KET_FILE_TOTAL_COUNT));
        assertEquals("", b.getString("string"));
    }
}
