/*
 * Replaces the stored file selection with the paths of a FilesList kept in FilesListCache. The
 * request carries only a ParcelUuid key, which is used to fetch the list from the cache. The
 * list's paths are deduplicated, and if any remain, the selection table is emptied and refilled
 * with one insertInTx call. With no usable paths it logs and returns without touching the
 * database. The returned Bundle is always empty.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;

import cn.talbetor.model.FilesList;

import com.foxykeep.datadroid.exception.ConnectionException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.util.ArrayList;

import cache.FilesListCache;

import app.callbacks.SelectionFileDao;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.SelectionFile;

import database.DatabaseOpener;

public class SelectionGreenDaoOperation implements RequestService.Operation {

	private static final String TAG = SelectionGreenDaoOperation.class.getSimpleName();
	/**
	 * Request key for a ParcelUuid that indexes FilesListCache, not for the path list itself.
	 */
	public static final String PARAM_FILE_PATH_LIST = "filePathList";

	@Override
	public Bundle execute(Context context, Request request) throws ConnectionException, DataException, CustomRequestException {
		Bundle resultData = new Bundle();

		ParcelUuid pUuid = (ParcelUuid) request.getParcelable(PARAM_FILE_PATH_LIST);
		FilesList fl = null;
		FilesListCache flc = FilesListCache.getInstance();
		if(pUuid != null){
			fl = (FilesList) flc.get(pUuid.getUuid());
		}
		
		ArrayList<String> selectionPaths = new ArrayList<String>();
		if(fl != null && fl.fileNames != null){
			for(String path : (ArrayList<String>) fl.fileNames){
				// Null paths are dropped and duplicates keep their first position, so [a, null, b,
				// a] becomes [a, b]; contains() is linear, which makes this loop quadratic in the
				// list size.
				if(path != null && !selectionPaths.contains(path)){
					selectionPaths.add(path);
				}
			}
		}
		
		// A missing key, a cache miss or an all-null list all end here, leaving the previous
		// selection rows in place.
		if(selectionPaths.isEmpty()){
			Log.e(TAG,"no selected");
			return resultData;
		}

		ArrayList<SelectionFile> items = new ArrayList<SelectionFile>(selectionPaths.size());
		for (String filePath : selectionPaths) {
			SelectionFile item = new SelectionFile(null, filePath);
			items.add(item);
		}

		SQLiteDatabase db = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);
		DaoMaster daoMaster = new DaoMaster(db);
		DaoSession daoSession = daoMaster.newSession();

		SelectionFileDao selectionItemDao = daoSession.getSelectionFileDao();
		selectionItemDao.deleteAll();
		// After this the table holds exactly the new selection, one row per distinct path.
		selectionItemDao.insertInTx(items);

		db.close();
		return resultData;
	}

}
