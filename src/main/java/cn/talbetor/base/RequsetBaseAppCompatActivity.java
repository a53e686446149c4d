/*
 * Base activity on BaseAppCompatActivity that tracks background requests run through
 * FishRequestManager and offers toggles for translucent status and navigation bars. launchRequest
 * executes a request and records it; each listener callback removes it and forwards to
 * onRequestSuccess or onRequestFailed. The pending list is saved in onSaveInstanceState. On
 * recreation, onCreate reads the list back and re-attaches this activity to requests still in
 * progress.
 */
package cn.talbetor.base;

import android.os.Bundle;
import android.view.WindowManager;

import com.tellevo.file.FishRequestManager;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.requestmanager.RequestManager;

import java.util.ArrayList;

import com.tellevo.base.BaseAppCompatActivity;

public abstract class RequsetBaseAppCompatActivity extends BaseAppCompatActivity implements RequestManager.RequestListener {


	private static final String SAVED_REQUEST_LIST = "savedRequestList";

	/**
	 * Starts empty for a fresh launch; onCreate replaces it with the saved list when the activity
	 * is recreated.
	 */
	private ArrayList<Request> mReqList = new ArrayList<Request>();

	private FishRequestManager mReqManager;

	/**
	 * True while the screen runs full screen; the system bar tint then leaves the status bar alone.
	 */
	public boolean isFullScreen = false;

	/** Sets or clears the window's translucent status bar flag. */
	public void setTranslucentStatus(boolean on) {
		if (on) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	/** Sets or clears the window's translucent navigation bar flag. */
	public void setTranslucentNavigation(boolean on) {
		if (on) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
	}

	public abstract void onRequestFailed(Request request, Bundle resultData, int errorCode);

	/**
	 * 请求成功
	 */
	abstract public void onRequestSuccess(Request request, Bundle resultData);

	/**
	 * mReqManager is set in onCreate, so requests must only be launched after onCreate.
	 */
	public void launchRequest(Request request) {

		mReqManager.execute(request, this);
		mReqList.add(request);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			mReqList = savedInstanceState.getParcelableArrayList(SAVED_REQUEST_LIST);
		}

		mReqManager = FishRequestManager.from(this);
		// Runs on both fresh and recreated starts; with the initial empty list it does nothing.
		for (Request request : mReqList) {
			if (mReqManager.isRequestInProgress(request)) {
				mReqManager.addRequestListener(this, request);
			}
		}
	}

	@Override
	public void onRequestConnectionError(Request request, int statusCode) {
		if (mReqList.contains(request)) {
			mReqList.remove(request);
		}
		// Connection errors pass the status code on; the custom and data error paths below use -1.
		onRequestFailed(request, null, statusCode);
	}

	@Override
	public void onRequestCustomError(Request request, Bundle resultData) {
		if (mReqList.contains(request)) {
			mReqList.remove(request);
		}
		onRequestFailed(request, resultData, -1);

	}

	@Override
	public void onRequestDataError(Request request) {
		if (mReqList.contains(request)) {
			mReqList.remove(request);
		}
		onRequestFailed(request, null, -1);
	}

	@Override
	public void onRequestFinished(Request request, Bundle resultData) {
		if (mReqList.contains(request)) {
			mReqList.remove(request);
		}
		// Removal comes before the callback, so onRequestSuccess can relaunch the same request and
		// have it tracked again.
		onRequestSuccess(request, resultData);

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelableArrayList(SAVED_REQUEST_LIST, mReqList);
	}


}
