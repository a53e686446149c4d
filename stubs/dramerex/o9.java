// Stands in for the mobile ads SDK's HTTP client (obfuscated, not served) under its short name: a(request) runs a request and
// gives its result. Ads are not served, so nothing is sent and every request ends in a "not available" failure.
package dramerex;

public class o9 {
    public su_2 a(Object request) {
        return new q21("ads are not available");
    }
}
