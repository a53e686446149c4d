/*
 * Base activity that sends DataDroid requests through the shared FishRequestManager and keeps a
 * list of the requests it has launched. The list is saved in the instance state. On recreation it
 * is restored, and the activity re-registers as listener for each request the manager still
 * reports in progress. Every result callback removes the request from the list and forwards it to
 * one of two abstract hooks. onCreate also starts loader DEFAULT_LOADER_ID with an empty Bundle,
 * so subclasses must supply the Cursor loader callbacks.
 */
package com.tellevo.base;

import android.database.Cursor;
import android.os.Bundle;

import com.tellevo.file.ErrorReporter;
import com.tellevo.file.FishRequestManager;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.RequestManager;

import java.util.ArrayList;

import u2bc.BaseActionBarActivity;
import androidx.loader.app.LoaderManager;

public abstract class RequestLoaderBaseActionBarActivity extends BaseActionBarActivity implements RequestManager.RequestListener, LoaderManager.LoaderCallbacks<Cursor> {

	public static final int DEFAULT_LOADER_ID = 0;

	private FishRequestManager mReqManager;

	private static final String SAVED_REQUEST_LIST = "savedRequestList";

	private ArrayList<Request> mReqList = new ArrayList<Request>();

	/**
	 * mReqManager is only assigned in onCreate, so this must not be called before onCreate has
	 * run.
	 */
	public void launchRequest(Request request) {
		mReqManager.execute(request, this);
		this.mReqList.add(request);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LoaderManager manager = LoaderManager.getInstance(this);
		if (manager != null) {
			Bundle b = new Bundle();
			try {
				// Exceptions from initLoader are reported and printed but not rethrown, so
				// activity creation continues without the loader.
				manager.initLoader(DEFAULT_LOADER_ID, b, this);
			} catch (Exception e) {
				ErrorReporter.report(e);
				e.printStackTrace();
			}
		}

		if (savedInstanceState != null) {
			// The restored list replaces the empty initial list.
			mReqList = savedInstanceState.getParcelableArrayList(SAVED_REQUEST_LIST);
		}

		mReqManager = FishRequestManager.from(this);
		for (Request request : mReqList) {
			// Requests the manager no longer reports in progress get no listener here.
			if (mReqManager.isRequestInProgress(request)) {
				mReqManager.addRequestListener(this, request);
			}
		}
	}

	@Override
	public void onRequestConnectionError(Request request, int statusCode) {
		if (this.mReqList.contains(request)) {
			this.mReqList.remove(request);
		}
		// Connection errors forward their status code. Custom and data errors pass -1, and only
		// custom errors carry result data.
		this.onRequestFailed(request, null, statusCode);
	}

	@Override
	public void onRequestCustomError(Request request, Bundle resultData) {
		if (this.mReqList.contains(request)) {
			this.mReqList.remove(request);
		}
		this.onRequestFailed(request, resultData, -1);
	}

	@Override
	public void onRequestDataError(Request request) {
		if (this.mReqList.contains(request)) {
			this.mReqList.remove(request);
		}
		this.onRequestFailed(request, null, -1);
	}

	@Override
	public void onRequestFinished(Request request, Bundle resultData) {
		if (this.mReqList.contains(request)) {
			this.mReqList.remove(request);
		}
		this.onRequestSuccess(request, resultData);
	}

	// ******************************************************************************************************************
	// Saved instance state handling
	// ******************************************************************************************************************

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving the pending list lets the recreated activity reattach to requests that are still
		// running.
		outState.putParcelableArrayList(SAVED_REQUEST_LIST, mReqList);
	}

	public abstract void onRequestFailed(Request request, Bundle resultData, int statusCode);

	public abstract void onRequestSuccess(Request request, Bundle resultData);

}
