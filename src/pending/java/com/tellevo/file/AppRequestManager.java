package com.tellevo.file;

import android.content.Context;

import com.foxykeep.datadroid.requestmanager.RequestManager;

/**
 * The app's request manager as the request activities hold it: the one FishRequestManager, which
 * runs requests on FishRequestService.
 */
public abstract class AppRequestManager extends RequestManager {

    protected AppRequestManager(Context context, Class<?> serviceClass) {
        super(context, serviceClass);
    }

    public static AppRequestManager from(Context context) {
        return FishRequestManager.from(context);
    }
}
