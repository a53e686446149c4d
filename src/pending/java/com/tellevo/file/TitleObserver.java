/*
 * Receives a Map of tabs and copies the title and subtitle of the tab whose index equals
 * whale.currentTab.
 */
package com.tellevo.file;

import android.util.SparseArray;

import java.util.Iterator;
import java.util.Map;

/**
 * LiveData observer that updates the action bar title from the active tab.
 */
public final class TitleObserver implements androidx.lifecycle.h0 {
    public final Whale whale;

    public TitleObserver(Whale whale) {
        this.whale = whale;
    }

    @Override
    public final void a(Object o) {
        Map tabs = (Map) o;
        SparseArray array = Whale.volumeInfos;
        Iterator itr = tabs.values().iterator();
        while (itr.hasNext()) {
            Tab tab = (Tab) itr.next();
            // Only the first tab matching currentTab is used; with no match, nothing changes.
            if (whale.currentTab != tab.index) {
                continue;
            }
            // Title and subtitle are saved in pendingTitle and pendingSubtitle even when
            // getSupportActionBar returns null.
            String str = (String) (whale.pendingTitle = tab.title);
            androidx.appcompat.app.a_2 actionbar = whale.getSupportActionBar();
            if (actionbar != null) {
                actionbar.y(str);
            }
            String subtitle = (String) (whale.pendingSubtitle = tab.subTitle);
            androidx.appcompat.app.a_2 actionbar1 = whale.getSupportActionBar();
            if (actionbar1 != null) {
                actionbar1.w(subtitle);
            }
            break;
        }
    }
}
