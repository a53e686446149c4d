/*
 * Contract that FoldervServiceProxy and FoldervServiceStub2 both implement, with each method
 * mapped to one transaction code. Only list, stopJsonServer, isJsonServerAlive and getUid declare
 * RemoteException. The proxy's other methods can still throw it, unchecked.
 */
package com.tellevo.file.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IFoldervService extends IInterface {

    void destroy();



    void exit();

    void registerCallback(IFoldervCallback foldervService);

    boolean delete(String file);
    boolean createNewFile(String file);
    boolean copy(String file, String des);
    boolean move(String file, String des);

    List visitO(String src, boolean showHidden);

    List list(String dir, boolean showHidden) throws RemoteException;


    /**
     * The proxy sends port followed by the four strings in this order, and the stub passes them on
     * by position.
     */
    long startJsonServer(int port,String path,String registrationCode,String account,String password);

    long stopJsonServer(int port,String account) throws RemoteException;

    boolean isJsonServerAlive(int port,String account) throws RemoteException;

    long startDavServer(int port,String dir,String user,String password);

    long stopDavServer(int port,String path,String user);

    boolean isDavServerAlive(int port,String path,String user);

    int getUid() throws RemoteException;
    boolean mkdirs(String file);

    long testTimeMillisUsed(long size);

    int getPid();
    long elapsedRealtime();

    /** The service-side binder under the name its callers use (IFoldervService.Stub.asInterface). */
    abstract class Stub extends FoldervServiceStub {
    }
}
