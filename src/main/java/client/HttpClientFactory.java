/*
 * The app's shared HTTP client (the renamed OkHttp copy's HttpClient), made with default settings on
 * first use; callers that need other settings take a builder from it (newBuilder).
 */
package client;

import http.HttpClient;
import http.HttpClientBuilder;

public final class HttpClientFactory {
    private static HttpClient client;

    private HttpClientFactory() {
    }

    public static synchronized HttpClient get() {
        if (client == null) {
            client = new HttpClient(new HttpClientBuilder());
        }
        return client;
    }
}
