// Stand-in for the mobile ads SDK's ad load callback under its short name d_2 (not served): told
// when an ad has loaded or failed to load.
package pj;

public interface d_2 {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(p_2 error);
}
