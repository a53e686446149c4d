/*
 * Stands in for Cronet's UrlResponseInfoImpl as the traffic report reads it: the response's
 * headers, negotiated protocol and status code.
 */
package app.misc;

import org.chromium.net.UrlResponseInfo;

public class ResponseDetails {
    public UrlResponseInfo.HeaderBlock headers;
    public String protocol;
    public int statusCode;
}
