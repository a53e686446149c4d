/*
 * The headers of an upload request that ComponentWrapper.createRequest builds; the request only
 * carries them.
 */
package app.headers;

public class RequestHeaders {
}
