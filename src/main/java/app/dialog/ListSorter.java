/*
 * Loads the app rows for AppListFragment2 in ascending or descending form, then applies a second
 * ordering with a comparator built from the handler. accept hands a finished list to that
 * fragment's adapter. handler.payload must be an AppListFragment2, or both methods throw
 * ClassCastException.
 */
package app.dialog;

import cn.talbetor.room.AppDatabase_Impl;

import java.util.Collections;
import java.util.List;

import functions.Consumer;
import functions.Function;

import app.misc.MultiHandler;

import queries.QueryBlock;

import util.AsyncTaskRunner;
import app.applist.AppListFragment2;

public final class ListSorter implements Consumer, Function {

    public final MultiHandler handler;

    public ListSorter(MultiHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object fileItems) {
        List l = (List) fileItems;
        ((AppListFragment2) handler.payload).adapter.setNewData(l);
    }

    @Override
    public Object apply(Object sortByAsc) {
        List fileItems;
        // A null argument throws on unboxing.
        Boolean isAsc = (Boolean) sortByAsc;
        AppListFragment2 alf = (AppListFragment2) handler.payload;

        if (isAsc) {
            fileItems = (List) (AsyncTaskRunner.query((AppDatabase_Impl) alf.database.db, true, false, new QueryBlock(20)));
        } else {
            fileItems = (List) (AsyncTaskRunner.query((AppDatabase_Impl) alf.database.db, true, false, new QueryBlock(23)));
        }

        Collections.sort(fileItems, new com.google.android.material.button.e_2(2, handler));
        return fileItems;
    }
}
