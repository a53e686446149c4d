// Stand-in for google-http-client's EmptyContent under the name the app's copy uses: the served empty body.
package httpclient;

import com.google.api.client.http.EmptyContent;

public class EmptyBody extends EmptyContent {
}
