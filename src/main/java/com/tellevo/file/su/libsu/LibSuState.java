package com.tellevo.file.su.libsu;

import com.tellevo.file.aidl.IFoldervService;

import suservice.SuServiceConnection;

/**
 * What the app holds of its root services while they are bound: the two connections, the folder
 * service, and the port and id of the JSON server started through it (vFISHv stops it with them
 * when it unbinds).
 */
public final class LibSuState {
    public static volatile SuServiceConnection connection;
    public static volatile SuServiceConnection rootConnection;
    public static volatile IFoldervService service;
    public static volatile int port;
    public static volatile String id;

    private LibSuState() {
    }
}
