/*
 * Declares an activity that other code opens through the static goGDrive launcher, which needs a
 * non-null activity to start from. Its onCreate only defers to the superclass, and the sign-in,
 * activity-result and request callbacks shown here have empty bodies.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.talbetor.base.RequsetBaseAppCompatActivity;

import com.foxykeep.datadroid.requestmanager.Request;

public class GDriveActivity extends RequsetBaseAppCompatActivity {

    private static final String TAG = "GDriveActivity";
    private final static int REQUEST_CODE_SIGN_IN = 0;
    private final static int REQUEST_AUTHORIZATION = 2;
    private final static int REQUEST_ACCOUNT_PICKER = 1;

    /**
     * Starts this activity with an explicit intent from the caller; a null activity is ignored
     * instead of causing a crash.
     */
    public static void goGDrive(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, GDriveActivity.class));
        }
    }

    public void signInAdvanced() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void onDriveClientReady() {
        Log.i(TAG,"onDriveClientReady");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int statusCode) {

    }

}
