package com.tellevo.file;

import android.content.Context;

import com.tellevo.base.RequestApplication;
import com.tellevo.datadroid.requestmanager.RequestManager;

/**
 * The app's request manager as the request activities hold it: the one FileRequestManager that
 * RequestApplication makes, which runs requests on FishRequestService.
 */
public abstract class AppRequestManager extends RequestManager {

    protected AppRequestManager(RequestApplication app) {
        super(app);
    }

    /** The shared manager; RequestApplication.onCreate makes it before any activity starts. */
    public static AppRequestManager from(Context context) {
        return FileRequestManager.sInstance;
    }
}
