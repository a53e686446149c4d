/*
 * Answers an authentication challenge of the app's OkHttp copy: given the route and the response
 * that asked for credentials (or the request to send), it returns the request to send with them,
 * or null to give up.
 */
package authenticator;

import http.HttpRequest;
import http.HttpResponse;
import http.OperateReceiver;

public interface RequestAuthenticator {
    HttpRequest authenticate(OperateReceiver route, HttpResponse response);

    HttpRequest authenticateWithRequest(OperateReceiver route, HttpRequest request);
}
