/*
 * Holder with two roles. As the remote item DAO of the Room database (AppDatabase_Impl's
 * getRemoteItemDao) it keeps its database; as the WebDAV server's listener (kind 9) it keeps the
 * share URL, the service and the notification builder that WebdavService posted.
 */
package callbacks;

import cn.talbetor.room.AppDatabase_Impl;

public final class HsdpClientState {
    public final int kind;
    public final AppDatabase_Impl db;
    public final String url;
    public final Object service;
    public final Object builder;

    public HsdpClientState(AppDatabase_Impl db) {
        this.kind = 0;
        this.db = db;
        this.url = null;
        this.service = null;
        this.builder = null;
    }

    public HsdpClientState(int kind, String url, Object service, Object builder) {
        this.kind = kind;
        this.db = null;
        this.url = url;
        this.service = service;
        this.builder = builder;
    }
}
