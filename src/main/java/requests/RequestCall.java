/*
 * One call for a RemoteConnection: the numeric code that names the remote method, and the request
 * it carries.
 */
package requests;

import remote.RemoteRequest;

public final class RequestCall {
    public final int code;
    public final RemoteRequest request;

    public RequestCall(int code, RemoteRequest request) {
        this.code = code;
        this.request = request;
    }
}
