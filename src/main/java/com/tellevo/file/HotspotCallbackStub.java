/*
 * Binder stub through which HotspotService receives hotspot events under the IHotspotOCallback
 * descriptor. Code 1 unpacks name, passphrase and type and hands a successful HotspotInfo to the
 * service. Codes 2 and 3 only log a finish or an error.
 */
package com.tellevo.file;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.tellevo.file.aidl.IHotspotOCallback;

public class HotspotCallbackStub extends Binder implements IHotspotOCallback {
   public final HotspotService service;

   public HotspotCallbackStub(HotspotService service) {
      this.service = service;
      this.attachInterface(this, "com.tellevo.file.aidl.IHotspotOCallback");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final void onError(int reason) {
      StringBuilder builder = new StringBuilder();
      builder.append("onFailed:");
      builder.append(reason);
      String message = builder.toString();
      Log.e("HotspotService", message);
   }

   @Override
   public final void onFinished() {
      Log.e("HotspotService", "onStopped");
   }

   @Override
   public final void onProgress(int type, String name, String passphrase) {
      // Progress is always reported as success with reason 200 and hidden false. Only the type,
      // name and passphrase come from the caller.
      HotspotInfo info = new HotspotInfo(true, 200, name, passphrase, false, type);
      HotspotService instance = HotspotService.instance;
      this.service.handleGroupInfo(info);
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // This uses the same token check and INTERFACE_TRANSACTION reply as HotspotServiceStub.
      if (code >= 1 && code <= 16777215) {
         data.enforceInterface("com.tellevo.file.aidl.IHotspotOCallback");
      }

      if (code != 1598968902) {
         if (code != 1) {
            if (code != 2) {
               if (code != 3) {
                  return super.onTransact(code, data, reply, flags);
               }

               this.onError(data.readInt());
               reply.writeNoException();
            } else {
               this.onFinished();
               reply.writeNoException();
            }
         } else {
            // Fields are read in the order they were written, two strings and then the int type,
            // even though onProgress takes the type first.
            String name = data.readString();
            String passphrase = data.readString();
            this.onProgress(data.readInt(), name, passphrase);
            reply.writeNoException();
         }
      } else {
         reply.writeString("com.tellevo.file.aidl.IHotspotOCallback");
      }

      return true;
   }
}
