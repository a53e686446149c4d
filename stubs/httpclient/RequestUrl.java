// Stand-in for google-http-client's GenericUrl under the name the app's copy uses: the served URL, clone giving the
// same type.
package httpclient;

import com.google.api.client.http.GenericUrl;

public class RequestUrl extends GenericUrl {
    public RequestUrl(String encodedUrl) {
        super(encodedUrl);
    }

    @Override
    public RequestUrl clone() {
        return (RequestUrl) super.clone();
    }
}
