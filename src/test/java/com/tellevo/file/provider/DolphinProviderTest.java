package com.tellevo.file.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.provider.schema.MediaStoreFilesMimeTypesTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's own content provider: rows go in by table URI and come back by table or row URI. */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class DolphinProviderTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        Robolectric.buildContentProvider(DolphinProvider.class).create("com.tellevo.file.provider.DolphinProvider");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private static ContentValues mime(String type) {
        ContentValues v = new ContentValues();
        v.put("mimeType", type);
        return v;
    }

    @Test
    public void insertsAndReadsRowsBackByTableAndById() {
        Uri table = MediaStoreFilesMimeTypesTable.CONTENT_URI;
        Uri row = resolver.insert(table, mime("image/png"));
        assertEquals(2, resolver.bulkInsert(table, new ContentValues[] {mime("text/plain"), new ContentValues()}));
        try (Cursor all = resolver.query(table, null, null, null, null)) {
            assertEquals(3, all.getCount());
        }
        try (Cursor one = resolver.query(row, new String[] {"mimeType"}, "mimeType LIKE ?", new String[] {"image/%"}, null)) {
            assertTrue(one.moveToFirst());
            assertEquals("image/png", one.getString(0));
        }
        try (Cursor empty = resolver.query(table, new String[] {"mimeType"}, "mimeType = ?", new String[] {""}, null)) {
            assertEquals(1, empty.getCount());
        }
    }

    @Test
    public void refusesUnknownPathsAndInsertsIntoARow() {
        Uri table = MediaStoreFilesMimeTypesTable.CONTENT_URI;
        assertThrows(IllegalArgumentException.class,
                () -> resolver.query(Uri.parse("content://com.tellevo.file.provider.DolphinProvider/nothing"), null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(ContentUris.withAppendedId(table, 1), mime("a/b")));
    }
}
