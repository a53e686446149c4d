/*
 * The application under the name part of the code uses for it: vFISHv extends it (and it extends
 * compat.DeviceInfo), so the running application is an App, and getInstance gives it.
 */
package com.tellevo.file;

import android.app.Activity;

import com.tellevo.file.file.FileManager;

import compat.DeviceInfo;

public abstract class App extends DeviceInfo {

    public static App getInstance() {
        return vFISHv.getInstance();
    }

    /** Whether the path is one of the external SD card roots. */
    public abstract boolean isSdPath(String path);

    /** The activity in front, or null. */
    public abstract Activity getFrontActivity();

    /** Finishes every open activity but the given one. */
    public abstract void finishAllActivityExcept(Activity activity);

    /** The client of the JSON server started through Shizuku, or null while none runs. */
    public abstract FileManager getShizukuJsonServerClient();
}
