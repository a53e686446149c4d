/*
 * Wraps the User Messaging Platform consent state in one lazily created, process-wide instance.
 * gatherConsent asks for a consent information update; on success it loads and shows the consent
 * form only if one is required, and on failure it reports the update error. Either way the
 * caller's listener gets a FormError. canRequestAds and isPrivacyOptionsRequired read the same
 * ConsentInformation that the update refreshes. showPrivacyOptionsForm lets a screen reopen the
 * form later.
 */
package com.tellevo.file;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.JvmStatic;

public final class GoogleMobileAdsConsentManager {

    /**
     * Volatile so that a thread reading this without the lock sees either null or a fully built
     * instance, which the double-checked locking in getOrCreateInstance relies on.
     */
    public static volatile GoogleMobileAdsConsentManager instance;
    public static final Companion Companion = new Companion(0);

    /**
     * Taken once from the context given at construction, so every call on this instance reads the
     * same consent state.
     */
    public final ConsentInformation consentInformation;

    /**
     * Passes the error unchanged; the other dispatch methods in this class do the same.
     */
    public static final void dispatchConsentResult(OnConsentGatheringCompleteListener listener, FormError error) {
        listener.consentGatheringComplete(error);
    }

    /**
     * Requests a consent information update and then loads and shows the consent form if it is
     * required.
     * @param activity
     * @param onConsentGatheringCompleteListener called when gathering consent is complete
     */
    public final void gatherConsent(Activity activity,
        OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity).build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build();
        // The success callback goes on to the form step. The failure callback reports the update
        // error at once, so no form is shown when the update fails.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            () -> loadConsentForm(activity, onConsentGatheringCompleteListener),
            requestConsentError -> onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError)
        );
    }

    /**
     * Static form of the success path in gatherConsent.
     */
    public static void onConsentInfoUpdateSuccess(Activity activity, OnConsentGatheringCompleteListener listener) {
        loadConsentForm(activity, listener);
    }

    /**
     * Returns null until getInstance or setInstance has been called; it never creates an instance.
     */
    public static final GoogleMobileAdsConsentManager getExistingInstance() {
        return instance;
    }

    /**
     * The platform decides whether the form is needed; its load-or-show error is routed through
     * dispatchFormResult to the listener.
     */
    public static final void loadConsentForm(Activity activity, OnConsentGatheringCompleteListener listener) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
            loadAndShowError -> dispatchFormResult(listener, loadAndShowError)
        );
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    /**
     * Replaces the shared instance without taking the lock; later getInstance calls return this
     * one.
     */
    public static final void setInstance(GoogleMobileAdsConsentManager manager) {
        instance = manager;
    }

    @JvmStatic
    public static final GoogleMobileAdsConsentManager getInstance(Context context) {
        return Companion.getOrCreateInstance(context);
    }

    public static void dispatchGatheringError(OnConsentGatheringCompleteListener listener,
        FormError error) {
        listener.consentGatheringComplete(error);
    }

    public final void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }

    /**
     * Both NOT_REQUIRED and UNKNOWN give false, so the privacy entry stays hidden until an update
     * reports REQUIRED.
     */
    public final boolean isPrivacyOptionsRequired() {
        return this.consentInformation.getPrivacyOptionsRequirementStatus()
            == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    public GoogleMobileAdsConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.consentInformation = consentInformation;
    }

    public static void dispatchGatheringComplete(OnConsentGatheringCompleteListener listener,
        FormError error) {
        listener.consentGatheringComplete(error);
    }

    public static final void dispatchFormResult(OnConsentGatheringCompleteListener listener,
        FormError error) {
        listener.consentGatheringComplete(error);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(int i) {
        }

        /**
         * Only the first caller's context is used. For example, if two threads both read null, the
         * first to take the lock creates the instance. The second re-reads the field inside the
         * lock and returns that same object.
         */
        @JvmStatic
        public final GoogleMobileAdsConsentManager getOrCreateInstance(Context context) {
            GoogleMobileAdsConsentManager manager = instance;
            if (manager == null) {
                GoogleMobileAdsConsentManager created;
                // Double-checked locking for the lazily created singleton.
                synchronized (this) {
                    created = instance;
                    if (created == null) {
                        created = new GoogleMobileAdsConsentManager(context);
                        instance = created;
                    }
                }
                return created;
            }
            return manager;
        }
    }
}
