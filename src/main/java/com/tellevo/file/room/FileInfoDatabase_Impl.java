/*
 * Lazily supplies this database's data-access objects and answers the FileInfoDatabase hooks. Each
 * LazyDao is handed a factory in the constructor, and the accessor methods call getValue on it and
 * cast the result. fileInfoDao and remoteItemDao both read fileInfoLazyDao. The hook methods
 * return an empty list, a Counter naming the tables "FileInfo" and "LeftMenuFile", an
 * OpenDelegate, an empty set and a map from each DAO class to the list s_2.a.
 */
package com.tellevo.file.room;

import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.c1;

import database.Counter;

import g00.f_2;
import g00.w_2;

import holder.OpenDelegate;

import lazy.LazyDao;

import app.leftmenu.data.LeftMenuFileRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sz.s_2;

public final class FileInfoDatabase_Impl extends FileInfoDatabase {

    /**
     * Feeds getLeftMenuRepository, whose cast assumes the y0_2 factory built here yields a
     * LeftMenuFileRepository.
     */
    public final LazyDao lazyDao;
    /** The FileInfo DAO, built on first request; both fileInfoDao and remoteItemDao give it. */
    public final LazyDao fileInfoLazyDao;

    public FileInfoDatabase_Impl() {
        super();

        y0_2 thunk = new y0_2(18, this);
        this.lazyDao = new LazyDao(thunk);
        // The lambda captures this database, so FileInfoDao_Impl is built against it only when
        // getValue first runs.
        this.fileInfoLazyDao = new LazyDao(() -> new FileInfoDao_Impl(this));
    }

    @Override
    public final List c(LinkedHashMap linkedHashMap) { return new ArrayList(); }

    @Override
    public final Counter d() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Both maps start empty and are owned by the new Counter.
        return new Counter(this, linkedHashMap, linkedHashMap2, "FileInfo", "LeftMenuFile");
    }

    @Override
    public final c1 e() {
        return new OpenDelegate(this);
    }

    @Override
    public final Set j() { return new LinkedHashSet(); }

    @Override
    public final LinkedHashMap l() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        f_2 leftMenuDaoClass = w_2.a(LeftMenuFileDao.class);
        List converters = s_2.a;

        // The LeftMenuFileDao and FileInfoDao keys both map to the same list s_2.a, and
        // LinkedHashMap keeps LeftMenuFileDao first.
        linkedHashMap.put(leftMenuDaoClass, converters);

        // converterMap is the same object, so this put lands in the map that is returned.
        LinkedHashMap converterMap = linkedHashMap;
        converterMap.put(w_2.a(FileInfoDao.class), converters);
        return linkedHashMap;
    }

    @Override
    public final FileInfoDao fileInfoDao() {
        return (FileInfoDao) fileInfoLazyDao.getValue();
    }

    @Override
    public final db.FileInfoDao remoteItemDao() {
        // The cast succeeds only while the constructor's factory builds FileInfoDao_Impl, which
        // must fit both FileInfoDao and db.FileInfoDao.
        return (FileInfoDao_Impl) fileInfoDao();
    }

    @Override
    public final LeftMenuFileRepository getLeftMenuRepository() {
        return (LeftMenuFileRepository) lazyDao.getValue();
    }
}
