// Stand-in for the mobile ads SDK's ad request builder base (not served) under the name the callers use:
// holds the ad unit id it was made for; each subclass gives itself back from self().
package adrequest;

public abstract class AdRequestBuilder {
    public final String adUnitId;

    public AdRequestBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public abstract AdRequestBuilder self();
}
