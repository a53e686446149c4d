// Stands in for Cronet's response info of a redirect (org.chromium.net.UrlResponseInfo, as the impl's UrlResponseInfoImpl extends it) under the name the callbacks use.
package app.dispatch3;

import org.chromium.net.UrlResponseInfo;

public abstract class RedirectResponse extends UrlResponseInfo {
}
