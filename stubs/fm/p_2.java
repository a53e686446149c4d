/*
 * Stand-in for google-http-client's HttpResponse under the short name p_2 (the served class is
 * final): holds the real response; f is its status code.
 */
package fm;

import com.google.api.client.http.HttpResponse;

public final class p_2 {
    public final HttpResponse response;
    public final int f;

    public p_2(HttpResponse response) {
        this.response = response;
        this.f = response.getStatusCode();
    }
}
