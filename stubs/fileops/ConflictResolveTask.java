// Stand-in for Jackson's JsonProcessingException under the name the callers use: a processing error with a
// message, the location it was found at (may be null) and its cause; it is that exception.
package fileops;

import com.fasterxml.jackson.core.JsonProcessingException;

public class ConflictResolveTask extends JsonProcessingException {
    public ConflictResolveTask(String msg, FileActions location, Exception cause) {
        super(msg, location, cause);
    }

    public ConflictResolveTask(String msg) {
        super(msg);
    }
}
