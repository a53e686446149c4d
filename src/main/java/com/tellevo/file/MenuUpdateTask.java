/*
 * Refreshes a menu from stored file records. When items is non-empty, run first makes two
 * consumeAll passes over source.database: one with a ResultCallback, and one with a SwitchCallback
 * that also gets the DAO and the items. It then loads every row through the DAO. If any rows come
 * back, it posts a k4_2 runnable to the Whale's UI thread, passing the rows, both menu items, the
 * menu and mode.
 */
package com.tellevo.file;

import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.media3.session.k4_2;

import db.FileInfoDao;
import app.ui.ResultCallback;
import runner.AsyncTaskRunner;

import java.util.ArrayList;
import java.util.List;

public final class MenuUpdateTask implements Runnable {
    public final Whale whale;

    public final ArrayList items;

    public final FileInfoDao source;

    public final MenuItem firstItem;

    public final MenuItem secondItem;

    public final Menu menu;

    public final int mode;

    public MenuUpdateTask(Whale whale, ArrayList items, FileInfoDao source, MenuItem firstItem, MenuItem secondItem, Menu menu, int mode) {
        this.whale = whale;
        this.items = items;
        this.source = source;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.menu = menu;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Whale whale = (this.whale);
        MenuItem firstItem = this.firstItem;
        MenuItem secondItem = this.secondItem;
        Menu zip = this.menu;
        int idx = this.mode;
        ArrayList items = this.items;
        // An empty list only skips the two database passes. Loading and posting below still run.
        if (items.isEmpty()) {
            Log.e("Whale", "mEmpty");
        } else {
            ResultCallback defaultObserver = new ResultCallback(20);
            AsyncTaskRunner.consumeAll(source.database, false, true, defaultObserver);
            SwitchCallback switchObserver = new SwitchCallback(24, source, items);
            AsyncTaskRunner.consumeAll(source.database, false, true, switchObserver);
        }
        try {
            FileInfoDao dBHelper = this.source;
            List list = dBHelper.loadAll();
            // When there are no rows, nothing is posted and the menu is left as it was.
            if (list == null || list.isEmpty()) {
                return;
            }
            Runnable loopTask = new k4_2(whale, firstItem, secondItem, list, zip, idx);
            whale.runOnUiThread(loopTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
