/*
 * Handles a click on a settings entry by trying to show a consent form. It fetches two objects
 * through c_2.b(activity): formLoader, whose d field may hold a loaded form, and consentInfo,
 * which holds consent state. Depending on that state it does one of three things: posts an n_2
 * outcome code for a new ResultDispatcher through f0_2.a, queues a background retry request, or
 * hands the dispatcher to the cached form.
 */
package com.tellevo.file;

import android.util.Log;
import android.view.View;

import androidx.media3.session.legacy.o_2;

import com.google.android.gms.internal.consent_sdk.c2_2;
import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.consent_sdk.f0_2;
import com.google.android.gms.internal.consent_sdk.h7_2;
import com.google.android.gms.internal.consent_sdk.i;
import com.google.android.gms.internal.consent_sdk.l_2;
import com.google.android.gms.internal.consent_sdk.n_2;
import com.google.android.gms.internal.consent_sdk.p_2;
import com.google.android.gms.internal.consent_sdk.z2_2;

import java.util.concurrent.Executor;

public final class ConsentClickListener implements View.OnClickListener {
   public final SettingActivity activity;

   /**
    * The SettingItem argument is accepted but not stored; only the activity is kept for the click.
    */
   public ConsentClickListener(SettingActivity activity, SettingItem item) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SettingActivity activity = this.activity;
      ResultDispatcher dispatcher = new ResultDispatcher(1, this);
      p_2 formLoader = (p_2)((h7_2)c_2.b(activity).e).l();
      formLoader.getClass();
      f0_2.a();
      z2_2 consentInfo = (z2_2)((h7_2)c_2.b(activity).h).l();
      // When there is no consent object, code 0 is posted and nothing else happens.
      if (consentInfo == null) {
         f0_2.a.post(new n_2(dispatcher, 0));
      } else if (consentInfo.c.c.get() == null && consentInfo.b() != 2) {
         // This branch runs when consentInfo.c.c holds nothing and b() is not 2. Code 1 is always
         // posted first, whether or not a retry follows.
         f0_2.a.post(new n_2(dispatcher, 1));
         if (consentInfo.d()) {
            boolean retrying;
            synchronized(consentInfo.e) {
               retrying = consentInfo.h;
            }

            // The h flag is set under lock e before the task is queued. While it stays true, later
            // clicks skip this block and reach the warning below. The task runs on requester.c,
            // and the method returns without logging.
            if (!retrying) {
               synchronized(consentInfo.e) {
                  consentInfo.h = true;
               }

               j8.b requester = (j8.b) consentInfo.b;
               m50.c_2 params = (m50.c_2) consentInfo.i;
               c2_2 successListener = new c2_2(consentInfo);
               c2_2 failureListener = new c2_2(consentInfo);
               requester.getClass();
               o_2 task = new o_2(requester, activity, params, successListener, failureListener, 2);
               Executor executor = requester.c;
               executor.execute(task);
               return;
            }
         }

         // This is reached when d() is false or a retry is already flagged. The state is read
         // again only to build the warning text.
         boolean updateCalled = consentInfo.d();
         boolean retrying;
         synchronized(consentInfo.e) {
            retrying = consentInfo.h;
         }

         Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + retrying);
      } else if (consentInfo.b() != 2) {
         // Here b() is not 2 and c.c is set, so the form cached in formLoader.d is used. If
         // nothing is cached, code 3 is posted instead.
         l_2 form = (l_2)formLoader.d.get();
         if (form == null) {
            f0_2.a.post(new n_2(dispatcher, 3));
         } else {
            form.a(activity, dispatcher);
            // After the form is given the dispatcher, i(1, formLoader) is queued on formLoader.b.
            formLoader.b.execute(new i(1, formLoader));
         }
      } else {
         // When b() equals 2, code 2 is posted and no form is shown.
         f0_2.a.post(new n_2(dispatcher, 2));
      }

   }
}
