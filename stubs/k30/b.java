// Stands in for the HTTP client's (OkHttp) connection-shutdown exception under a short name: the
// route planner gives up at once on it instead of trying the next route.
package k30;

import java.io.IOException;

public class b extends IOException {
    public b() {
        super();
    }
}
