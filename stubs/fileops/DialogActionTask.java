// Stand-in for Jackson's JsonParser under the name the callers use: the parser an exception is raised from;
// getActions is its current location, read from the real parser.
package fileops;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;

public class DialogActionTask {
    public final JsonParser parser;

    public DialogActionTask(JsonParser parser) {
        this.parser = parser;
    }

    public FileActions getActions() {
        JsonLocation location = parser.getCurrentLocation();
        return location == null ? null : new FileActions(location);
    }
}
