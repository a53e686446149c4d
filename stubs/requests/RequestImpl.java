/*
 * Stand-in for Cronet's Java URL request (JavaUrlRequest, in cronet-common, not served) under the
 * name the callers use: a served UrlRequest with its state (an AtomicInteger; 1 started, 4 waiting
 * for the response to be read) and the response info of the current response.
 */
package requests;

import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public abstract class RequestImpl extends UrlRequest {
    public final AtomicInteger state = new AtomicInteger();
    public UrlResponseInfo responseInfo;
}
