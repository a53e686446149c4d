/*
 * Concrete FoldervDatabase that answers z_2's hooks mostly with empty results: no migrations from
 * c, an empty set from j, and an i built from two empty maps and the name "Apk". e wraps this
 * instance in a FoldervOpenDelegate, and l holds the only real content, a single DAO mapping.
 */
package com.tellevo.app.room;

import androidx.recyclerview.widget.c1;

import g6.i;

import h00.w_2;

import app.callbacks.FoldervOpenDelegate;

import tz.r_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FoldervDatabase_Impl extends FoldervDatabase {
    @Override // g6.z_2
    public final List c(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // g6.z_2
    public final c1 e() {
        return new FoldervOpenDelegate(this);
    }

    @Override // g6.z_2
    public final i d() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        return new i(this, linkedHashMap, linkedHashMap2, "Apk");
    }

    @Override // g6.z_2
    public final Set j() {
        return new LinkedHashSet();
    }

    @Override // g6.z_2
    public final LinkedHashMap l() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // One entry: the ApkDao class, passed through w_2.a, is keyed to r_2.a. LinkedHashMap
        // keeps insertion order.
        linkedHashMap.put(w_2.a(dao.ApkDao.class), r_2.a);
        return linkedHashMap;
    }
}
