package com.tellevo.file;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Whale's view model: tabs holds the pager's tabs by id (Tab; Whale fills it in onCreate and
 * changes titles through updateTabInfo), and entries gives the same pages as PageEntries, read
 * fresh from tabs each time, for the pager's titles.
 */
public class MainViewModel extends ViewModel {
    public final g0_2 tabs = new g0_2();

    public final f0_2 entries = new f0_2() {
        @Override
        public Object d() {
            Object value = tabs.d();
            if (!(value instanceof Map)) {
                return null;
            }
            HashMap pages = new HashMap();
            // Whale stores a synchronized map; iterating it needs its lock.
            synchronized (value) {
                for (Object entry : ((Map) value).entrySet()) {
                    Map.Entry tabEntry = (Map.Entry) entry;
                    if (tabEntry.getValue() instanceof Tab) {
                        pages.put(tabEntry.getKey(), PageEntry.of((Tab) tabEntry.getValue()));
                    }
                }
            }
            return pages;
        }
    };
}
