/*
 * The app's greenDAO database ("dolphin-greendao-db") as the folder fragment reaches it:
 * DatabaseHolder.database.daoSession() is the session, opened once; openDaoSession() opens it
 * the same way (and throws if the database can't be opened).
 */
package db;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import com.tellevo.file.vFISHv;
import database.DatabaseOpener;

public final class DatabaseHolder {
    public static final DatabaseHolder database = new DatabaseHolder();

    /** The same holder (the name the favourites code uses). */
    public static final DatabaseHolder instance = database;

    private DaoSession session;

    private DatabaseHolder() {
    }

    public synchronized DaoSession daoSession() {
        if (session == null) {
            session = new DaoMaster(DatabaseOpener.open(vFISHv.getInstance(), "dolphin-greendao-db", null)).newSession();
        }
        return session;
    }

    /** The installed apps' table of the database (see daoSession). */
    public static cn.talbetor.greendao.AppInfoDao appInfoDao() {
        return database.daoSession().getAppInfoDao();
    }

    /** The favourites' table of the database (see daoSession). */
    public cn.talbetor.greendao.FavoriteItemDao getFavoriteItemDao() {
        return daoSession().getFavoriteItemDao();
    }

    public DaoSession openDaoSession() {
        return daoSession();
    }
}
