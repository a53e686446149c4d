/*
 * Keeps Whale's title and subtitle, and its action bar, in line with the tab that matches the
 * current pager mode whenever the observed tab map changes. The first tab whose index equals
 * pagerMode wins and the loop stops there. If no tab matches, nothing changes.
 */
package com.tellevo.file;

import android.util.SparseArray;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.Map;

public final class ActionBarTitleObserver implements Observer {
    public final Whale activity;

    public ActionBarTitleObserver(Whale whale) {
        this.activity = whale;
    }

    @Override
    public final void onChanged(Object value) {
        Map map = (Map) value;
        SparseArray sparseArray = Whale.volumeInfos;
        for (Tab tab : (Collection<Tab>) map.values()) {
            Whale whale = activity;
            if (whale.pagerMode == tab.index) {
                String str = tab.title;
                // The activity fields are updated even when there is no action bar.
                whale.title = str;
                ActionBar supportActionBar = whale.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle(str);
                }
                String str2 = tab.subTitle;
                whale.subtitle = str2;
                ActionBar supportActionBar2 = whale.getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setSubtitle(str2);
                    return;
                }
                return;
            }
        }
    }
}
