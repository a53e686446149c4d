// Stand-in for the mobile ads SDK's ad transaction requester (not served) under the name the callers use: request()
// asks the ad server for a transaction; ads are not served, so there is none (null).
package dramerex;

public class TransactionRequester {
    public Object request() {
        return null;
    }
}
