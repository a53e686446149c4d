/*
 * The app's local server singleton as the cleaner's callbacks reach it: getAppDao() is the DAO of
 * the installed-app records (package name, label) in the app database, the one InstalledAppLoader
 * fills.
 */
package appserver;

import app.callbacks.DatabaseHelper;
import app.holder.JwtToken;

public final class HotspotHttpServer {
    private static final HotspotHttpServer INSTANCE = new HotspotHttpServer();

    private HotspotHttpServer() {
    }

    public static HotspotHttpServer getInstance() {
        return INSTANCE;
    }

    public JwtToken getAppDao() {
        return DatabaseHelper.getDatabase("dolphin-greendao-db").dao();
    }
}
