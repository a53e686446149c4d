// Stand-in for the mobile ads SDK's ad load callback (not served).
package adload;

public interface AdLoadListener {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(AdLoadError error);
}
