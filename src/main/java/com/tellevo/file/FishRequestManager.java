/*
 * Process-wide RequestManager whose requests run in FishRequestService.
 */
package com.tellevo.file;

import android.content.Context;

import com.foxykeep.datadroid.requestmanager.RequestManager;

public class FishRequestManager extends RequestManager {

    private static FishRequestManager sInstance;

    private FishRequestManager(Context context) {
        super(context, FishRequestService.class);
    }

    /**
     * Synchronized, so concurrent first calls build a single instance; only the first caller's
     * context is used.
     */
    public static synchronized FishRequestManager from(Context context) {
        if (sInstance == null) {
            sInstance = new FishRequestManager(context);
        }

        return sInstance;
    }

}
