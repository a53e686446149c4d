/*
 * Binder stub that HotSpotOPService exposes under the IHotspotOAidlInterface descriptor.
 * onTransact unpacks incoming calls by code: 1 stores a callback on the service, and 2 runs
 * close(), which starts a local-only hotspot whose events go to a new HotspotCallback. Code 3
 * stops tethering through SystemHelper. Callers in the same process reach these methods directly,
 * because attachInterface makes queryLocalInterface return this object.
 */
package com.tellevo.file;

import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.system.SystemHelper;

import com.tellevo.file.aidl.HotspotCallbackProxy;
import com.tellevo.file.aidl.IHotspotOAidlInterface;
import com.tellevo.file.aidl.IHotspotOCallback;

public final class HotspotServiceStub extends Binder implements IHotspotOAidlInterface {
   public static final int NO_FLAGS = 0;
   public final HotSpotOPService service;

   public HotspotServiceStub(HotSpotOPService service) {
      this.service = service;
      this.attachInterface(this, "com.tellevo.file.aidl.IHotspotOAidlInterface");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final void close() {
      HotSpotOPService service = this.service;
      HotspotCallback callback = new HotspotCallback(service);
      // SystemHelper.wifiManager is a shared static, filled from the application context on first
      // use and reused afterwards.
      if (SystemHelper.wifiManager == null) {
         WifiManager wifiManager = (WifiManager)service.getApplicationContext().getSystemService("wifi");
         SystemHelper.wifiManager = wifiManager;
      }

      // Failures, including SecurityException, are printed and reported to the callback as a
      // generic failure. No error reaches the binder caller.
      try {
         SystemHelper.wifiManager.startLocalOnlyHotspot(callback, null);
      } catch (SecurityException e) {
         e.printStackTrace();
         callback.onFailed(WifiManager.LocalOnlyHotspotCallback.ERROR_GENERIC);
      } catch (Exception e) {
         e.printStackTrace();
         callback.onFailed(WifiManager.LocalOnlyHotspotCallback.ERROR_GENERIC);
      }

   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only user codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION must carry the
      // interface token.
      if (code >= 1 && code <= 16777215) {
         data.enforceInterface("com.tellevo.file.aidl.IHotspotOAidlInterface");
      }

      // 1598968902 is IBinder.INTERFACE_TRANSACTION, which is answered with the descriptor string.
      if (code != 1598968902) {
         if (code != 1) {
            if (code != 2) {
               if (code != 3) {
                  // Any code other than 1 to 3 falls through to Binder's default handling.
                  return super.onTransact(code, data, reply, flags);
               }

               this.stopHotspot();
               reply.writeNoException();
            } else {
               this.close();
               reply.writeNoException();
            }
         } else {
            IBinder binder = data.readStrongBinder();
            IHotspotOCallback callback;
            // A null binder clears the service's callback, so HotspotCallback drops later events.
            if (binder == null) {
               callback = null;
            } else {
               IInterface localInterface = binder.queryLocalInterface("com.tellevo.file.aidl.IHotspotOCallback");
               // A binder from another process is wrapped in a HotspotCallbackProxy that forwards
               // through remote. A same-process binder is used as is.
               if (!(localInterface instanceof IHotspotOCallback)) {
                  HotspotCallbackProxy proxy = new HotspotCallbackProxy();
                  proxy.remote = binder;
                  callback = proxy;
               } else {
                  callback = (IHotspotOCallback)localInterface;
               }
            }

            this.service.callback = callback;
            reply.writeNoException();
         }
      } else {
         reply.writeString("com.tellevo.file.aidl.IHotspotOAidlInterface");
      }

      return true;
   }

   @Override
   public final void registerCallback(IHotspotOCallback callback) {
      // This has the same effect as transaction code 1, but for same-process callers.
      this.service.callback = callback;
   }

   @Override
   public final void stopHotspot() {
      SystemHelper.stopTethering(this.service);
   }
}
