/*
 * Receives system broadcasts, logs each action, and turns package added, changed and removed
 * broadcasts into calls on the StatusCallback held in the public handler field. The package name
 * comes from the intent's data URI and the replacing flag from its extra, and together with the
 * action they choose one of three callback methods. Other actions, such as external application
 * availability, configuration or search changes, never reach the handler. The handler is read when
 * each broadcast arrives, so it can be set or cleared after registration, and while it is null a
 * broadcast does nothing beyond logging.
 */
package com.tellevo.file;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;

public final class PackageReceiver extends BroadcastReceiver {
   public StatusCallback handler;

   private static final String TAG = "s0";
   private static final String INTENT_EXTRA_REPLACING = "android.intent.extra.REPLACING";
   private static final String INTENT_EXTRA_CHANGED_PACKAGE_LIST = "android.intent.extra.changed_package_list";

   @Override
   public final void onReceive(Context context, Intent intent) {
      final String action = intent.getAction();
      Log.i(TAG, "action=" + action);
      // Any action other than the three package actions falls into this branch, which reads some
      // extras or the configuration but never calls the handler.
      if (!"android.intent.action.PACKAGE_CHANGED".equals(action)
            && !"android.intent.action.PACKAGE_REMOVED".equals(action)
            && !"android.intent.action.PACKAGE_ADDED".equals(action)) {
         if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(action)) {
            String[] packages = intent.getStringArrayExtra(INTENT_EXTRA_CHANGED_PACKAGE_LIST);
         } else if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(action)) {
            String[] packages = intent.getStringArrayExtra(INTENT_EXTRA_CHANGED_PACKAGE_LIST);
         } else {
            if ("android.intent.action.LOCALE_CHANGED".equals(action)) {
               return;
            }
            if ("android.intent.action.CONFIGURATION_CHANGED".equals(action)) {
               Configuration c = context.getResources().getConfiguration();
            } else {
               if ("android.search.action.GLOBAL_SEARCH_ACTIVITY_CHANGED".equals(action)) {
                  return;
               }

               "android.search.action.SEARCHABLES_CHANGED".equals(action);
            }
         }
      } else {
         Uri data = intent.getData();
         if (data != null) {
            // For a package URI such as package:com.example.app, the scheme-specific part is the
            // bare name com.example.app.
            String packageName = data.getSchemeSpecificPart();
            // The replacing extra defaults to false when absent, so a broadcast without it is
            // treated as a plain add or remove.
            boolean replacing = intent.getBooleanExtra(INTENT_EXTRA_REPLACING, false);
            Log.i(TAG, packageName + " replacing:" + replacing);
            // A missing or empty name stops here after the log line, with no callback.
            if (packageName != null && packageName.length() != 0) {
               // 1 = added, 2 = changed or replaced, 3 = removed
               int opt = 0;
               if (!"android.intent.action.PACKAGE_CHANGED".equals(action)) {
                  if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                     // A removal that is part of a replace gets 0, so an update reaches the
                     // handler only through the ADDED broadcast with replacing set, which maps to
                     // 2.
                     opt = !replacing ? 3 : 0;
                  } else if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                     opt = !replacing ? 1 : 2;
                  }
               } else {
                  opt = 2;
               }

               Log.i(TAG, packageName.concat(" opt:0"));
               // opt 1 calls onInfo with the name, 2 calls onStart with no argument, 3 calls
               // onError with the name, and 0 calls nothing.
               if (opt != 0) {
                  // Copying the field to a local means one read decides both the null check and
                  // the call.
                  StatusCallback handler = this.handler;
                  if (handler != null) {
                     if (opt == 1) {
                        handler.onInfo(packageName);
                     } else if (opt == 2) {
                        handler.onStart();
                     } else if (opt == 3) {
                        handler.onError(packageName);
                     }
                  }
               }
            }
         }
      }
   }

}
