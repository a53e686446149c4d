/*
 * Iterates either over entries decoded one after another from a byte array or over rows of the
 * filedownloader table; which one is fixed by the constructor used. In byte mode the next entry is
 * decoded ahead of time into current, so hasNext only tests it. In cursor mode hasNext moves the
 * cursor and next reads the row it lands on.
 */
package app.archive;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.binary.ByteReader;
import app.binary.Protocol;
import app.binary.ReadException;
import app.failures.ReadFailure;
import app.fileops.DownloadDatabase;

public final class EntryIterator implements Iterator {
    public final int mode;
    // mode 0: entries are decoded from a byte array by the TypeDecoder kept in `pending`.
    // mode 1: rows of the filedownloader table; `pending` collects the ids of removed rows.
    public Object current;
    public final Object pending;
    public final Object source;
    public int index;

    /**
     * The query runs at construction and its cursor is kept as source, while current holds the
     * database.
     */
    public EntryIterator(DownloadDatabase database) {
        this.mode = 1;
        this.current = database;
        this.pending = new ArrayList();
        Cursor rawQuery = ((SQLiteDatabase) database.store).rawQuery("SELECT * FROM filedownloader", null);
        this.source = rawQuery;
    }

    public EntryIterator(byte[] bytes, TypeDecoder decoder) {
        this.mode = 0;
        this.source = new ByteReader(bytes, true, Protocol.DEFAULT);
        this.pending = decoder;
        this.index = 0;
        // The first entry is decoded here, so a malformed first record throws from the constructor
        // rather than from next.
        this.current = readNext();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return ((BaseEntry) this.current) != null;
            default:
                // This advances the cursor, so each next must be preceded by exactly one hasNext;
                // a second hasNext call skips a row.
                return ((Cursor) this.source).moveToNext();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ((ArrayList) this.pending).add(Integer.valueOf(this.index));
                return;
        }
    }

    /**
     * Decodes the entry at index and moves index on by that entry's offset field. An offset of 0
     * marks the last entry by setting index to -1, after which this returns null. Example: offsets
     * 40 then 0 read entries at 0 and 40, then end. A ReadException is rethrown unchecked as
     * ReadFailure.
     */
    public BaseEntry readNext() {
        BaseEntry entry = null;
        while (entry == null) {
            int i = this.index;
            if (i != -1) {
                try {
                    ByteReader byteReader = (ByteReader) this.source;
                    byteReader.position = i;
                    ConfigAction decoded = ((TypeDecoder) this.pending).decode(byteReader);
                    BaseEntry entry2 = (BaseEntry) decoded;
                    long j = entry2.offset;
                    int i4 = (int) j;
                    if (i4 == 0) {
                        this.index = -1;
                    } else {
                        this.index += i4;
                    }
                    entry = entry2;
                } catch (ReadException e) {
                    throw new ReadFailure(e);
                }
            } else {
                return null;
            }
        }
        return entry;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                BaseEntry entry = (BaseEntry) this.current;
                if (entry != null) {
                    this.current = readNext();
                    return entry;
                }
                throw new NoSuchElementException();
            default:
                FileDownloadModel readModel = DownloadDatabase.readModel((Cursor) this.source);
                this.index = readModel.getId();
                return readModel;
        }
    }
}
