// Stand-in for google-http-client's HttpHeaders list helper under the name the callers use (the app carries a
// renamed copy): asList gives a header value as the one-element list headers are stored as (empty for null).
package http;

import java.util.ArrayList;
import java.util.List;

public final class Headers {
    private Headers() {
    }

    public static List<Object> asList(Object value) {
        List<Object> list = new ArrayList<>();
        if (value != null) {
            list.add(value);
        }
        return list;
    }
}
