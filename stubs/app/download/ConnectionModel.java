// Stands in for FileDownloader's connection model (com.liulishuo.filedownloader.model.ConnectionModel) as the app's database code uses it: public fields, and the row it is stored as.
package app.download;

import android.content.ContentValues;

public class ConnectionModel {
    public int id;
    public int index;
    public long startOffset;
    public long currentOffset;
    public long endOffset;

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("connectionIndex", index);
        values.put("startOffset", startOffset);
        values.put("currentOffset", currentOffset);
        values.put("endOffset", endOffset);
        return values;
    }
}
