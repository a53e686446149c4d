/*
 * Stand-in for google-http-client's HttpRequest under the short name m_2 (the served class is
 * final): holds the real request that an interceptor or unsuccessful-response handler is given.
 */
package fm;

import com.google.api.client.http.HttpRequest;

public final class m_2 {
    public final HttpRequest request;

    public m_2(HttpRequest request) {
        this.request = request;
    }
}
