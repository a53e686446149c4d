/*
 * Stand-in for FileDownloader's ConnectionModel under the short name a: one connection of a
 * download split into parts (download id a, connection index b, start offset c, current offset d,
 * end offset e); a() gives the row of the filedownloaderConnection table.
 */
package gu;

import android.content.ContentValues;

public final class a {
    public int a;
    public int b;
    public long c;
    public long d;
    public long e;

    public ContentValues a() {
        ContentValues values = new ContentValues();
        values.put("id", Integer.valueOf(a));
        values.put("connectionIndex", Integer.valueOf(b));
        values.put("startOffset", Long.valueOf(c));
        values.put("currentOffset", Long.valueOf(d));
        values.put("endOffset", Long.valueOf(e));
        return values;
    }
}
