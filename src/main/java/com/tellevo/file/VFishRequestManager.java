/*
 * Adds nothing to RequestManager beyond passing the application to its constructor, and declares a
 * static mutable field for one shared instance.
 */
package com.tellevo.file;

import com.tellevo.base.RequestApplication;
import com.tellevo.datadroid.requestmanager.RequestManager;

public final class VFishRequestManager extends RequestManager {
    public static VFishRequestManager instance;

    public VFishRequestManager(RequestApplication application) {
        super(application);
    }
}
