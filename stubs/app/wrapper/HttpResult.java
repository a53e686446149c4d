// Stands in for Lottie's com.airbnb.lottie.network.DefaultLottieFetchResult under a renamed name:
// the result of a connected HTTP request; it is the real class.
package app.wrapper;

import com.airbnb.lottie.network.DefaultLottieFetchResult;

import java.net.HttpURLConnection;

public class HttpResult extends DefaultLottieFetchResult {
    public HttpResult(HttpURLConnection connection) {
        super(connection);
    }
}
