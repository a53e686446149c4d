/*
 * Runnable whose action is chosen by which: any nonzero value calls activity.proceed(). A value of
 * 0 loads the year class stored in the preferences_user file into the vFISHv instance's yearClass
 * field.
 */
package com.tellevo.file;

import android.content.SharedPreferences;
import android.os.Handler;

public final class SplashTask implements Runnable {
   public final int which;
   public final SplashActivity activity;

   public SplashTask(SplashActivity activity, int which) {
      this.which = which;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int which = this.which;
      SplashActivity activity = this.activity;
      Handler handler = SplashActivity.mainHandler;
      if (which != 0) {
         activity.proceed();
      } else {
         activity.getClass();

         try {
            vFISHv app = vFISHv.getInstance();
            SharedPreferences prefs = activity.getSharedPreferences("preferences_user", 0);
            int yearClass;
            // A missing key and a stored -1 are treated the same, so both lead to ec.b.c being
            // called and its result being saved.
            if (!prefs.contains("key_yearclass")) {
               yearClass = -1;
            } else {
               yearClass = prefs.getInt("key_yearclass", -1);
            }

            // compute and cache the device year class when none is stored yet
            if (yearClass == -1) {
               yearClass = ec.b.c(activity.getApplicationContext());
               SharedPreferences.Editor editor = prefs.edit();
               editor.putInt("key_yearclass", yearClass);
               editor.apply();
            }

            app.yearClass = yearClass;
         } catch (Exception e) {
            // Any failure, including from vFISHv.getInstance() or ec.b.c, is printed and leaves
            // app.yearClass unchanged, because that assignment comes last.
            e.printStackTrace();
         }
      }

   }
}
