/*
 * Handles a click on a settings screen by working through the consent SDK. It reads the stored
 * consent information and form information, then reports an outcome code from 0 to 3 to a
 * ConfigWrapper by posting a runnable through f0_2.a. When neither c.c holds a value nor b()
 * returns 2, it can also start a retry load, guarded by flag h under the lock on e. Otherwise it
 * logs why no retry ran. When a form reference is present, the form's a() is called with the
 * activity and callback, and a follow-up task runs on the form information's executor.
 */
package com.tellevo.file;

import android.util.Log;
import android.view.View;

import app.fileops.DownloadDatabase;

import com.google.android.gms.internal.consent_sdk.g7_2;
import com.google.android.gms.internal.consent_sdk.z2_2;

import media.thumb.AudioThumbLoader;

import java.util.concurrent.Executor;

public final class ConsentRetryListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ConsentRetryListener(SettingActivity settingActivity, ConsentManager manager) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        ConfigWrapper cartel=new ConfigWrapper(1,this);
        com.google.android.gms.internal.consent_sdk.c_2 formChecker = com.google.android.gms.internal.consent_sdk.c_2.b(activity);
        com.google.android.gms.internal.consent_sdk.p_2 formInformation = (com.google.android.gms.internal.consent_sdk.p_2) ((g7_2) formChecker.e).l();
        com.google.android.gms.internal.consent_sdk.f0_2.a();
        z2_2 someInformation = (z2_2) ((g7_2) com.google.android.gms.internal.consent_sdk.c_2.b(activity).h).l();
        // Without consent information the callback gets code 0 and nothing else happens.
        if (someInformation == null) {
            com.google.android.gms.internal.consent_sdk.f0_2.a.post(new com.google.android.gms.internal.consent_sdk.n_2(cartel, 0));
        } else {
            // True when c.c already holds a value or b() returns 2; only the false case goes on to
            // consider a retry.
            boolean isCanConsentObtained = someInformation.c.c.get() != null || someInformation.b() == 2;
            if (!isCanConsentObtained) {
                // Code 1 is posted before the retry decision, so the callback hears it whether or
                // not a retry starts.
                com.google.android.gms.internal.consent_sdk.f0_2.a.post(new com.google.android.gms.internal.consent_sdk.n_2(cartel, 1));
                if (someInformation.c()) {
                    boolean retryInProgress;
                    synchronized (someInformation.e) {
                        retryInProgress = someInformation.h;
                    }
                    // A retry starts only when c() reports the consent info update was called and
                    // h shows no retry running; h is set before the task is queued.
                    if (!retryInProgress) {
                        synchronized (someInformation.e) {
                            someInformation.h = true;
                        }
                        AudioThumbLoader audioThumbLoader = (AudioThumbLoader) someInformation.b;
                        DownloadDatabase downloadDatabase = (DownloadDatabase) someInformation.i;
                        com.google.android.gms.internal.consent_sdk.c2_2 successListener = new com.google.android.gms.internal.consent_sdk.c2_2(someInformation);
                        com.google.android.gms.internal.consent_sdk.c2_2 failureListener = new com.google.android.gms.internal.consent_sdk.c2_2(someInformation);
                        // Same task shape that ConsentManager.loadConsentForm builds, reusing the
                        // DownloadDatabase it stored in i; both listeners wrap this consent
                        // information.
                        androidx.media3.session.legacy.n_2 task = new androidx.media3.session.legacy.n_2(audioThumbLoader, activity, downloadDatabase, successListener, failureListener, 2);
                        ((Executor) audioThumbLoader.executor).execute(task);
                        return;
                    }
                }
                // Reached only when no retry started. The log shows which condition blocked it;
                // for example, consentInfoUpdateHasBeenCalled=false means c() returned false.
                boolean consentInfoUpdateCalled = someInformation.c();
                boolean retryInProgress;
                synchronized (someInformation.e) {
                    retryInProgress = someInformation.h;
                }
                Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfoUpdateCalled + ", retryRequestIsInProgress=" + retryInProgress);
            } else if (someInformation.b() == 2) {
                com.google.android.gms.internal.consent_sdk.f0_2.a.post(new com.google.android.gms.internal.consent_sdk.n_2(cartel,2));
            } else {
                com.google.android.gms.internal.consent_sdk.l_2 formRef = (com.google.android.gms.internal.consent_sdk.l_2) formInformation.d.get();
                // A missing form reference produces code 3 instead of calling the form.
                if (formRef == null) {
                    com.google.android.gms.internal.consent_sdk.f0_2.a.post(new com.google.android.gms.internal.consent_sdk.n_2(cartel, 3));
                } else {
                    formRef.a(activity, cartel);
                    Executor executor = formInformation.b;
                    com.google.android.gms.internal.consent_sdk.i copier = new com.google.android.gms.internal.consent_sdk.i(1, formInformation);
                    executor.execute(copier);
                }
            }
        }
    }
}
