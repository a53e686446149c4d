/*
 * Concrete MemDatabase built the same way as the other room implementations here. Its Counter is
 * named "FileInfo", and l maps the FileInfoDao class handle to the shared s_2.a list. Each
 * override returns a newly built object on every call.
 */
package com.tellevo.file.room.mem;

import androidx.recyclerview.widget.c1;

import database.Counter;

import g00.f_2;
import g00.w_2;

import holder.OpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


import sz.s_2;

public final class MemDatabase_Impl extends MemDatabase {

    @Override
    public final List c(LinkedHashMap linkedHashMap) { return new ArrayList(); }

    @Override
    public final Counter d() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        return new Counter(this, linkedHashMap, linkedHashMap2, "FileInfo");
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
        // Despite the variable name, the key is the handle of FileInfoDao, the only entry in the
        // returned map.
        f_2 memDaoClass = w_2.a(FileInfoDao.class);
        List converters = s_2.a;

        linkedHashMap.put(memDaoClass, converters);
        return linkedHashMap;
    }
}
