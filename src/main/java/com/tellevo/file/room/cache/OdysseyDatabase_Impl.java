/*
 * Concrete OdysseyDatabase whose overrides each build a fresh value on every call: empty list and
 * set results, a Counter over two new empty maps named "Odyssey", an OpenDelegate given this
 * instance, and a one-entry map from the OdysseyDao class handle to s_2.a.
 */
package com.tellevo.file.room.cache;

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

import com.tellevo.file.room.cache.OdysseyDao;
import sz.s_2;

public final class OdysseyDatabase_Impl extends OdysseyDatabase {

    @Override
    public final List c(LinkedHashMap linkedHashMap) { return new ArrayList(); }

    @Override
    public final Counter d() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // New maps are created per call, so no Counter shares map state with an earlier one.
        return new Counter(this, linkedHashMap, linkedHashMap2, "Odyssey");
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
        f_2 odysseyDaoClass = w_2.a(OdysseyDao.class);
        // The shared s_2.a list object itself is stored as the value, so every map built here
        // refers to that same list.
        List converters = s_2.a;

        linkedHashMap.put(odysseyDaoClass, converters);
        return linkedHashMap;
    }
}
