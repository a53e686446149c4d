// Stands in for a Cronet URL request (org.chromium.net.UrlRequest, as the impl's requests extend it) under the name the callbacks use.
package app.dispatch3;

import org.chromium.net.UrlRequest;

public abstract class ResponseHandle extends UrlRequest {
}
