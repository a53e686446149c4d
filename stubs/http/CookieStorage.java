// Stand-in for OkHttp's CookieJar under the name the callers use (the app carries a renamed OkHttp copy): the cookies
// to send to an address, and the cookies an answer from it set.
package http;

import java.util.List;

public interface CookieStorage {
    List loadCookies(WebAddress address);

    void saveCookies(WebAddress address, List cookies);
}
