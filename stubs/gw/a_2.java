/*
 * Stand-in for Sardine's DavResource under the short name a_2 (Sardine is not served): one
 * resource of a WebDAV multistatus answer, its response and its href as a URI (an href that is no
 * valid URI fails the construction).
 */
package gw;

import com.thegrizzlylabs.sardineandroid.model.Response;

import java.net.URI;
import java.net.URISyntaxException;

public final class a_2 {
    public final Response response;
    public final URI href;

    public a_2(Response response) throws URISyntaxException {
        this.response = response;
        this.href = new URI(response.getHref());
    }
}
