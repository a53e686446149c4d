package com.tellevo.file.su.libsu;

import com.tellevo.file.aidl.IFoldervService;

/**
 * The root (libsu) side of the cleaner: the folder service running as root once bound, and the
 * port and token of the JSON server it started. libsu is not served, so the app is never granted a
 * root shell here (isRootGranted answers false) and service stays null.
 */
public final class LibSuClient {
    public static volatile IFoldervService service;
    public static volatile int port;
    public static volatile String token;

    private LibSuClient() {
    }

    public static boolean isRootGranted() {
        return false;
    }
}
