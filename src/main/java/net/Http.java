/*
 * The app's shared HTTP client, with the default settings; requests that need nothing special go
 * through it so they share its connection pool.
 */
package net;

import http.HttpClient;
import http.HttpClientBuilder;

public final class Http {
    public static final HttpClient client = new HttpClient(new HttpClientBuilder());

    private Http() {
    }
}
