/*
 * Handler of a WebDAV client's HTTP response (Sardine's ResponseHandler, over the d30 HTTP
 * client's response p0_2): turns the response into the call's result.
 */
package iw;

public interface a_2 {
    Object handleResponse(d30.p0_2 response);
}
