package com.tellevo.file.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.FileItem;

import com.foxykeep.datadroid.requestmanager.Request;

import database.DatabaseOpener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Browsing inside a zip: the entries of one folder of the archive go to the file table, and each archive opened to the history. */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class ZipListAllFilesGreenDaoOperationTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private File zip(String name, Charset charset, String... entries) throws Exception {
        File zip = new File(dir.getRoot(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip), charset)) {
            for (String e : entries) {
                out.putNextEntry(new ZipEntry(e));
                if (!e.endsWith("/")) out.write(e.getBytes("UTF-8"));
            }
        }
        return zip;
    }

    private static Bundle list(File zip, String innerPath, String charset) throws Exception {
        Request request = new Request(0);
        request.put(ZipListAllFilesGreenDaoOperation.PARAM_ZIP_PATH, zip.getPath());
        if (innerPath != null) request.put(ZipListAllFilesGreenDaoOperation.PARAM_INNER_PATH, innerPath);
        if (charset != null) request.put(ZipListAllFilesGreenDaoOperation.PARAM_CHARSET, charset);
        return new ZipListAllFilesGreenDaoOperation().execute(RuntimeEnvironment.getApplication(), request);
    }

    private static int historySize() {
        SQLiteDatabase db = DatabaseOpener.openDatabase(RuntimeEnvironment.getApplication(), "dolphin-greendao-db", null);
        try {
            return new DaoMaster(db).newSession().getViewHistoryDao().loadAll().size();
        } finally {
            db.close();
        }
    }

    /** The file table as "name=inner path" (a folder's name ends in "/"), in the order of its sort tags. */
    private static String table() {
        SQLiteDatabase db = DatabaseOpener.openDatabase(RuntimeEnvironment.getApplication(), "dolphin-greendao-db", null);
        Map<Long, String> rows = new TreeMap<>();
        try {
            for (FileItem item : new DaoMaster(db).newSession().getFileItemDao().loadAll()) {
                rows.put(item.getSortTag(), item.getName() + (item.getIsDirectory() ? "/" : "") + "=" + item.getInnerPath());
            }
        } finally {
            db.close();
        }
        return rows.values().toString();
    }

    @Test
    public void aFolderListsItsDirectChildrenWithFoldersFirst() throws Exception {
        File zip = zip("a.zip", Charset.forName("UTF-8"), "top.txt", "docs/a.txt", "docs/sub/x.txt", "docs/sub/y.txt");
        list(zip, "docs", null);
        assertEquals("[sub/=docs/sub/, a.txt=docs/a.txt]", table());

        // A file's inner path opens its folder and leaves the table as it was.
        Bundle b = list(zip, "docs/sub/x.txt", null);
        assertEquals("docs/sub/", b.getString(ZipListAllFilesGreenDaoOperation.PARAM_INNER_PATH));
        assertEquals("[sub/=docs/sub/, a.txt=docs/a.txt]", table());
    }

    @Test
    public void anEntryOnlySharingTheFoldersNameIsNotListedInIt() throws Exception {
        File zip = zip("s.zip", Charset.forName("UTF-8"), "docs/a.txt", "docs.txt", "docsy/b.txt");
        list(zip, "docs", null);
        assertEquals("[a.txt=docs/a.txt]", table());
    }

    @Test
    public void namesAreReadInTheChosenCharsetAndEachArchiveIsRecordedOnce() throws Exception {
        File zip = zip("gbk.zip", Charset.forName("GBK"), "文档.txt");
        list(zip, null, "GBK");
        assertEquals("[文档.txt=文档.txt]", table());
        list(zip, null, "GBK");
        assertEquals(1, historySize());
        File other = zip("b.zip", Charset.forName("UTF-8"), "b.txt");
        list(other, null, null);
        assertEquals(2, historySize());
        assertTrue(table().contains("b.txt"));
    }
}
