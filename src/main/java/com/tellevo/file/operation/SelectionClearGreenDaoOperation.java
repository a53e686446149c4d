/*
 * Clears the stored file selection. It opens the greenDAO database, deletes every SelectionFile
 * row, posts a SelectionClearEvent carrying the id from SelectionClearEvent.getSelectionId() on
 * the default MediaScanner, closes the database and returns an empty Bundle.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.foxykeep.datadroid.exception.ConnectionException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import app.callbacks.SelectionFileDao;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;

import event.SelectionClearEvent;

import bus.MediaScanner;

import database.DatabaseOpener;

public class SelectionClearGreenDaoOperation implements RequestService.Operation {

	private static final String TAG = SelectionClearGreenDaoOperation.class.getSimpleName();

	@Override
	public Bundle execute(Context context, Request request) throws ConnectionException, DataException, CustomRequestException {
		Bundle resultData = new Bundle();
		

		SQLiteDatabase db = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);
		DaoMaster daoMaster = new DaoMaster(db);
		DaoSession daoSession = daoMaster.newSession();

		SelectionFileDao selectionItemDao = daoSession.getSelectionFileDao();
		// Empties the whole selection table rather than single rows, so no request parameters are
		// read.
		selectionItemDao.deleteAll();
		
		MediaScanner scanner = MediaScanner.getDefault();
		int id = SelectionClearEvent.getSelectionId();
		// Posted only after deleteAll returns, so anything receiving the event runs after the
		// table is already empty.
		scanner.post(new SelectionClearEvent(id));

		db.close();
		return resultData;
	}

}
