/*
 * Stands in for Shizuku's ShizukuRemoteProcess (the Shizuku API is not served) under the name the
 * callers use: holds the remote process binder interface read from a parcel.
 */
package rikka.shizuku;

import b20.c_2;

public class ShizukuRemoteProcess {
    public c_2 a;

    public ShizukuRemoteProcess() {
    }
}
