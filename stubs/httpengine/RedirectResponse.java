// Stand-in for Cronet's response info of a redirect under the name the callers use: it is the served
// UrlResponseInfo.
package httpengine;

import org.chromium.net.UrlResponseInfo;

public abstract class RedirectResponse extends UrlResponseInfo {
}
