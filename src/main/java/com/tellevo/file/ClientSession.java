package com.tellevo.file;

/**
 * The consent-gathering listener under the name ConsentManager.loadConsentForm takes: told once
 * the consent form is done (with the form error, if any).
 */
public interface ClientSession extends GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
}
