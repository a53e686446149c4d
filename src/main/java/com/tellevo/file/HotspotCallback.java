/*
 * Relays the outcomes of a local-only Wi-Fi hotspot request to whatever IHotspotOCallback is
 * stored on the owning HotSpotOPService. A failure becomes onError, a started reservation becomes
 * onProgress with security type, SSID and passphrase, and a stop becomes onFinished. The callback
 * field is read fresh at each event, so a callback registered after the request still gets later
 * events, and a null one means the event is dropped. Exceptions from the callback are caught and
 * printed, so they never escape into WifiManager's callback.
 */
package com.tellevo.file;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.logging.Logger2;

import com.tellevo.file.aidl.IHotspotOCallback;

public final class HotspotCallback extends WifiManager.LocalOnlyHotspotCallback {
   public final HotSpotOPService service;

   public HotspotCallback(HotSpotOPService service) {
      super();
      this.service = service;
   }

   @Override
   public final void onFailed(int reason) {
      super.onFailed(reason);

      try {
         IHotspotOCallback callback = this.service.callback;
         if (callback != null) {
            callback.onError(reason);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // reasonName starts as the decimal code so that unknown values still log, for example reason
      // 7 logs "7". Codes 1 to 4 are replaced by the matching WifiManager constant names.
      StringBuilder builder = new StringBuilder();
      builder.append(reason);
      String reasonName = builder.toString();
      if (reason != 1) {
         if (reason != 2) {
            if (reason != 3) {
               if (reason == 4) {
                  reasonName = "ERROR_TETHERING_DISALLOWED";
               }
            } else {
               reasonName = "ERROR_INCOMPATIBLE_MODE";
            }
         } else {
            reasonName = "ERROR_GENERIC";
         }
      } else {
         reasonName = "ERROR_NO_CHANNEL";
      }

      Logger2.log("onFailed: ", reasonName, "HotSpotOPService");
   }

   @Override
   public final void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
      h00.k_2.f(reservation, "reservation");
      super.onStarted(reservation);
      WifiConfiguration config = reservation.getWifiConfiguration();
      // A null configuration sends nothing to the callback.
      if (config != null) {
         // 2 = WPA_PSK, 3 = WPA_EAP/IEEE8021X, 1 = WEP, 0 = open
         int securityType;
         // The bit indexes are WifiConfiguration.KeyMgmt values: 1 is WPA_PSK, 2 is WPA_EAP and 3
         // is IEEE8021X. WPA_PSK wins when several bits are set, and WEP is reported only when
         // neither EAP bit is set and key slot 0 is filled.
         if (config.allowedKeyManagement.get(1)) {
            securityType = 2;
         } else if (!config.allowedKeyManagement.get(2) && !config.allowedKeyManagement.get(3)) {
            if (config.wepKeys[0] != null) {
               securityType = 1;
            } else {
               securityType = 0;
            }
         } else {
            securityType = 3;
         }

         String ssid = config.SSID;
         String preSharedKey = config.preSharedKey;
         String passphrase;
         // A null pre-shared key is sent as an empty string, so onProgress never receives a null
         // passphrase.
         if (preSharedKey == null) {
            passphrase = "";
         } else {
            passphrase = preSharedKey;
         }

         HotSpotOPService service = this.service;
         // This check only logs; the null check below still guards the call.
         if (service.callback == null) {
            Log.e("HotSpotOPService", "mCallback is null");
         }

         try {
            IHotspotOCallback callback = service.callback;
            if (callback != null) {
               callback.onProgress(securityType, ssid, passphrase);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   @Override
   public final void onStopped() {
      super.onStopped();

      try {
         IHotspotOCallback callback = this.service.callback;
         if (callback != null) {
            callback.onFinished();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // This is logged at error level on every stop, even when no callback is registered.
      Log.e("HotSpotOPService", "onStopped");
   }
}
