/*
 * A Room insert adapter under the name MultiHandler's DAO role uses: WallpaperInserter of the same
 * kind (13, the trash records).
 */
package app.holder;

public class EntityAdapter extends WallpaperInserter {
    public EntityAdapter(int kind) {
        super(kind);
    }
}
