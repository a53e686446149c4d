package cn.talbetor.greendao;

import org.greenrobot.greendao.Property;

/**
 * The columns of the favourites (table "FAVORITE_ITEM") that the folder fragment queries by:
 * the id and the location.
 */
public final class FavoriteItemDao {
    private FavoriteItemDao() {
    }

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Location = new Property(1, String.class, "location", false, "LOCATION");
    }
}
