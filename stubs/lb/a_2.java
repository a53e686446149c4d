/*
 * Stand-in for the Dropbox SDK's JsonReadException factory under the short name a_2: b turns a
 * Jackson parse error into the SDK's JsonReadException.
 */
package lb;

import com.dropbox.core.json.JsonReadException;
import com.fasterxml.jackson.core.JsonProcessingException;

public final class a_2 {
    private a_2() {
    }

    public static JsonReadException b(JsonProcessingException e) {
        return JsonReadException.fromJackson(e);
    }
}
