/*
 * Handler of a WebDAV client's HTTP response (Sardine's ResponseHandler, over the e30 HTTP
 * client's response o0): turns the response into the call's result.
 */
package jw;

public interface a {
    Object handleResponse(e30.o0 response);
}
