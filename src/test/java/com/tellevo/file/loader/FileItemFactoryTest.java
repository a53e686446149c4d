package com.tellevo.file.loader;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The list items made from a listing's file items. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileItemFactoryTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void anItemNotLoadedFromDiskKeepsTheFilesSize() throws Exception {
        File file = dir.newFile("a.txt");
        Files.write(file.toPath(), new byte[7]);
        assertEquals(Long.valueOf(7), FileItemFactory.fromFileItem(convert.FileItemFactory.create(file, false), false, false).getLength());
    }
}
