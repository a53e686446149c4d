/*
 * Stand-in for the mobile ads SDK's ad load callback under its short name (ads not served): told
 * when an ad has loaded or failed to load.
 */
package qj;

public interface d_2 {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(p_2 loadAdError);
}
