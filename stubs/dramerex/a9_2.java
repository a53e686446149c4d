// Stands in for the mobile ads SDK's UI message sender (obfuscated, not served) under its short name: d the HTTP client it sends through. Ads are not served,
// so a request answers with a failure result.
package dramerex;

import java.net.URL;

public class a9_2 {
    public Client d = new Client();

    /** Fetches a URL. */
    public static class Client {
        public Object a(URL url) {
            return new q21("not available");
        }
    }
}
