// Stand-in for the measurement SDK's network response callback (not served) under its short name e_2: told the
// outcome of a network request, either as the response code, failure and body (g, the deferred deep link request)
// or with the request's name and the response headers as well (m). ObjectWrapper answers both for the object it
// wraps.
package o5;

import java.util.Map;

public interface e_2 {
    void g(int responseCode, Throwable throwable, byte[] responseBody);

    void m(String name, int status, Throwable error, byte[] body, Map headers);
}
