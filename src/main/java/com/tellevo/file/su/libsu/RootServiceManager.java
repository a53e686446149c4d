package com.tellevo.file.su.libsu;

import android.content.Intent;
import android.content.ServiceConnection;

import com.tellevo.file.aidl.IFoldervService;

/**
 * The app's root services (run through libsu): whether they can be used, binding them, and the
 * folder service interfaces of the two once connected (set and cleared by RootServiceConnection).
 * libsu is not served (see mw.a_2), so no root process can be started: isAvailable answers false
 * and a bind never connects.
 */
public final class RootServiceManager {
    public static volatile IFoldervService primaryService;
    public static volatile IFoldervService secondaryService;

    private RootServiceManager() {
    }

    public static boolean isAvailable() {
        return false;
    }

    public static void bind(Intent intent, ServiceConnection connection) {
        mw.a_2.a(intent, connection);
    }
}
