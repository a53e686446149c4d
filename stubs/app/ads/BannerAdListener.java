// Stand-in for the mobile ads SDK's ad load callback as ApkLibraries names it (not served).
package app.ads;

public interface BannerAdListener {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(AbstractFile error);
}
