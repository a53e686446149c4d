/*
 * Declares an activity on the request base class whose request success and failure callbacks have
 * empty bodies, so request results reaching it cause no action.
 */
package com.tellevo.file.activity;

import android.os.Bundle;

import cn.talbetor.base.RequsetBaseAppCompatActivity;

import com.foxykeep.datadroid.requestmanager.Request;

public class DownloadManagerActivity extends RequsetBaseAppCompatActivity {
    private static final String TAG = DownloadManagerActivity.class.getSimpleName();

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int statusCode) {

    }
}
