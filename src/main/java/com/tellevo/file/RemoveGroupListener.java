/*
 * Logs the result of a Wi-Fi Direct group removal under the HotspotService tag, giving failures a
 * readable reason.
 */
package com.tellevo.file;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import app.fragment.effects.FragmentEffectUtils;

public final class RemoveGroupListener implements WifiP2pManager.ActionListener {
   public void onFailure(int reason) {
      String reason2;
      // Codes 0 to 3 match the WifiP2pManager failure constants and get the number plus its name,
      // so 2 becomes "2 BUSY"; any other code, such as 7, is logged as the bare number.
      switch(reason) {

      case 0:
         reason2 =  reason+" ERROR";
         break;
      case 1:
         reason2 =  reason+" P2P_UNSUPPORTED";
         break;
      case 2:
         reason2 =  reason+" BUSY";
         break;
      case 3:
         reason2 =  reason+" NO_SERVICE_REQUESTS";
         break;
      default:
         reason2 = String.valueOf(reason);
      }

      FragmentEffectUtils.logError("Q removeGroup onFailure reason:",reason2,"HotspotService");
   }

   public void onSuccess() {
      Log.e("HotspotService", "Q removeGroup onSuccess");
   }
}
