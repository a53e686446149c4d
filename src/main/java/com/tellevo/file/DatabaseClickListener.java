/*
 * On click, it runs DbQueryTask(2) against the holder's database through AsyncTaskRunner.run. The
 * database must really be an AppDatabase_Impl, because it is cast to that class.
 */
package com.tellevo.file;

import android.view.View;

import app.callbacks.ClassifierHolder;
import app.callbacks.DbQueryTask;
import cn.talbetor.room.AppDatabase_Impl;
import util.AsyncTaskRunner;

public final class DatabaseClickListener implements View.OnClickListener {

    public final ClassifierHolder holder;

    public DatabaseClickListener(ClassifierHolder classifierHolder) {
        this.holder = classifierHolder;
    }

    @Override
    public void onClick(View view) {
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) holder.database;

        AsyncTaskRunner.run(appDatabase, false, true, new DbQueryTask(2));

    }
}
