/*
 * The app's request manager: the one RequestManager that RequestApplication creates (sInstance) and
 * publishes for activities and fragments. It sends requests to FishRequestService.
 */
package com.tellevo.file;

import com.tellevo.base.RequestApplication;
import com.tellevo.datadroid.requestmanager.RequestManager;

public final class FileRequestManager extends AppRequestManager {
    /** The shared instance; RequestApplication.onCreate makes it under the class lock. */
    public static FileRequestManager sInstance;

    public FileRequestManager(RequestApplication app) {
        super(app);
    }
}
