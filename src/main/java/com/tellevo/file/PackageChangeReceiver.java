/*
 * Turns package broadcasts into PackageListener calls. For PACKAGE_ADDED, PACKAGE_REMOVED and
 * PACKAGE_CHANGED, it takes the package name from the intent's data URI, maps the action and the
 * EXTRA_REPLACING flag to an opt code, and calls the listener. Every action is logged first under
 * tag x0. Other actions, such as external app availability, locale or configuration changes, are
 * read but produce no callback. With no listener set, events are only logged.
 */
package com.tellevo.file;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class PackageChangeReceiver extends BroadcastReceiver {
   /**
    * This field is public and set from outside. onReceive reads it at dispatch time, so a listener
    * set between broadcasts applies to the next one.
    */
   public PackageListener listener;
   /** The installed apps' list (AppCache.apps), given by the application after registering. */
   public java.util.ArrayList apps;

   @Override
   public final void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      StringBuilder actionMessage = new StringBuilder();
      actionMessage.append("action=");
      actionMessage.append(action);
      String message = actionMessage.toString();
      Log.i("x0", message);
      if (!"android.intent.action.PACKAGE_CHANGED".equals(action) && !"android.intent.action.PACKAGE_REMOVED".equals(action) && !"android.intent.action.PACKAGE_ADDED".equals(action)) {
         if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(action)) {
            intent.getStringArrayExtra("android.intent.extra.changed_package_list");
         } else if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(action)) {
            intent.getStringArrayExtra("android.intent.extra.changed_package_list");
         } else {
            if (!"android.intent.action.LOCALE_CHANGED".equals(action)) {
               if ("android.intent.action.CONFIGURATION_CHANGED".equals(action)) {
                  context.getResources().getConfiguration();
               } else if (!"android.search.action.GLOBAL_SEARCH_ACTIVITY_CHANGED".equals(action)) {
                  "android.search.action.SEARCHABLES_CHANGED".equals(action);
               }
            }

            return;
         }
      } else {
         Uri data = intent.getData();
         if (data != null) {
            // For package: URIs the scheme-specific part is the bare package name, so
            // package:com.example.app gives com.example.app.
            String packageName = data.getSchemeSpecificPart();
            boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
            StringBuilder replacingMessage = new StringBuilder();
            replacingMessage.append(packageName);
            replacingMessage.append(" replacing:");
            replacingMessage.append(replacing);
            Log.i("x0", replacingMessage.toString());
            // A null or empty name produces no callback.
            if (packageName != null && packageName.length() != 0) {
               boolean changed = "android.intent.action.PACKAGE_CHANGED".equals(action);
               // 1 = added, 2 = changed or replaced, 3 = removed
               int opt;
               // During an app update the system sends REMOVED and then ADDED, both with REPLACING
               // true. The removal maps to 0 and the addition to 2, so an update yields one
               // onPackageReplaced rather than a removal followed by an add.
               if (changed) {
                  opt = 2;
               } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                  if (replacing) {
                     opt = 0;
                  } else {
                     opt = 3;
                  }
               } else {
                  opt = 0;
                  if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                     if (replacing) {
                        opt = 2;
                     } else {
                        opt = 1;
                     }
                  }
               }

               Log.i("x0", packageName.concat(" opt:").concat(String.valueOf(opt)));
               // opt 0 means the event is logged but not passed on.
               if (opt != 0) {
                  PackageListener listener = this.listener;
                  if (listener != null) {
                     if (opt != 1) {
                        if (opt == 2) {
                           listener.onPackageReplaced();
                        } else if (opt == 3) {
                           listener.onPackageRemoved(packageName);
                        }
                     } else {
                        listener.onPackageAdded(packageName);
                     }
                  }
               }
            }
         }
      }

   }
}
