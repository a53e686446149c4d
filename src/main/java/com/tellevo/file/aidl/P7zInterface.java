/*
 * Contract for a compression service: register a compress callback, then ask it to compress a list
 * of paths into one archive, getting an int back.
 */
package com.tellevo.file.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface P7zInterface extends IInterface {
    public void setCallback(IP7zCompressCallback callback) throws RemoteException;

    public int compress (ArrayList itemListToCompress, String zipFilePath, int statusId, String password,
                  String comment) throws RemoteException;

}
