/*
 * Room DAO of the stored live wallpapers: the database it runs on and its insert and update
 * adapters (WallpaperDaoTask uses them).
 */
package app.callbacks;

public class LiveWallpaperDao {
    public Object database;
    public Object insertionAdapter;
    public Object updateAdapter;

    public LiveWallpaperDao(Object database) {
        this.database = database;
    }
}
