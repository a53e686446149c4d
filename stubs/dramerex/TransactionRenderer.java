// Stand-in for the mobile ads SDK's ad transaction renderer (not served) under the name the callers use:
// render(transaction) makes the ad of a transaction; ads are not served, so it answers with a LoadFailure.
package dramerex;

public class TransactionRenderer {
    public AdLoadResult render(Object transaction) {
        return new LoadFailure(new IllegalStateException("Ads are not available"));
    }
}
