/*
 * Room DAO of the stored app entries (table APP_INFO): the database it runs on (JwtTokenDao's) and
 * its insert and delete adapters (insertAdapter, updateAdapter). loadAll and getAll give every row; the lookups by key, keyword,
 * package name, path, name and indicator are one query, the rows of a package name.
 */
package app.holder;

import java.util.List;

import app.callbacks.Database;

import cn.talbetor.common.AppInfoQuery;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.room.AppDatabase_Impl;

import yi.la;

public class JwtToken extends app.data.JwtTokenDao implements Database, app.transfer.StringCallback {
    public Object insertAdapter;
    public Object updateAdapter;

    // The database again, under the names the app list screens read it by.
    public Object instance;
    public Object db;
    public Object target;
    public Object object;

    /** Kind 24: the /uuid probe of the saved hotspot host; its reply is handled as every host's is. */
    public int kind;
    public CallbackHolder probeReply;

    public JwtToken(Object scanner, Object host, Object tileService, Object service, int kind) {
        this.kind = kind;
        this.probeReply = new CallbackHolder(scanner, host, tileService, service);
    }

    /** The probe's reply, handed on to the same handling as the subnet hosts' (CallbackHolder). */
    @Override
    public void onSuccess(String response) {
        probeReply.onSuccess(response);
    }

    public JwtToken(AppDatabase_Impl database) {
        this.database = database;
        this.instance = database;
        this.db = database;
        this.target = database;
        this.object = database;
        this.insertAdapter = new WallpaperInserter(0);
        this.updateAdapter = new FileActions(0, true);
    }

    /** As a provider (Dagger's InstanceFactory): the instance it was given. */
    public Object get() {
        return this.instance;
    }

    @Override
    public List<AppInfo> loadAll() {
        return (List<AppInfo>) la.c(this.database, true, false, new AppInfoQuery(27));
    }

    public List<AppInfo> getAll() {
        return loadAll();
    }

    @Override
    public List<AppInfo> findByKey(String key) {
        return (List<AppInfo>) la.c(this.database, true, false, new app.editor.DatabaseAction(key, 1));
    }

    public List<AppInfo> findByKeyword(String keyword) {
        return findByKey(keyword);
    }

    public List<AppInfo> findByPackageName(String packageName) {
        return findByKey(packageName);
    }

    public List<AppInfo> findItemsByPath(String path) {
        return findByKey(path);
    }

    public List<AppInfo> queryByName(String name) {
        return findByKey(name);
    }

    public List<AppInfo> queryByIndicator(String indicatorPath) {
        return findByKey(indicatorPath);
    }
}
