/*
 * DAO of the media thumbnails of the app's Room database: AppDatabase_Impl makes it once with the
 * database, which its queries run on (db).
 */
package callbacks;

import cn.talbetor.room.AppDatabase_Impl;

public final class MediaThumbsDao extends data.ScanCallback {

    public MediaThumbsDao(AppDatabase_Impl db) {
        super(db);
    }
}
