// Stand-in for androidx.webkit's PrefetchNetworkException under its short name: the real exception, with the
// second argument as its HTTP status code.
package a7;

import androidx.webkit.PrefetchNetworkException;

public class b extends PrefetchNetworkException {
    public b(String message, int httpResponseStatusCode) {
        super(message, httpResponseStatusCode);
    }
}
