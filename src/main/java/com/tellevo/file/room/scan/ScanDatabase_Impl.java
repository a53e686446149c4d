/*
 * Concrete ScanDatabase whose overrides return new objects on each call: empty list and set
 * results, a Counter over two empty maps named "ScanFileItem", an OpenDelegate given this
 * instance, and a one-entry map from the ScanDao class handle to s_2.a.
 */
package com.tellevo.file.room.scan;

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

import com.tellevo.file.room.scan.ScanDao;
import sz.s_2;

public final class ScanDatabase_Impl extends ScanDatabase {

    /**
     * The given map is ignored, and the result is always a new empty list.
     */
    @Override
    public final List c(LinkedHashMap linkedHashMap) { return new ArrayList(); }

    @Override
    public final Counter d() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        return new Counter(this, linkedHashMap, linkedHashMap2, "ScanFileItem");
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
        // ScanDao is the only type registered, so the returned map always holds exactly one entry.
        f_2 scanDaoClass = w_2.a(ScanDao.class);
        List converters = s_2.a;

        linkedHashMap.put(scanDaoClass, converters);
        return linkedHashMap;
    }
}
